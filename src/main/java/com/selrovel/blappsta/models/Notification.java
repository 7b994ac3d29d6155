package com.selrovel.blappsta.models;

/** A notification the user received. */
public class Notification {
    public String title;
}
