package com.selrovel.androidutils;

public class AppUpdate {

    /** Marker interface; no caller needs a method from it. */
    public interface OnSuccessListener {
    }
}
