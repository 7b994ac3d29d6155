/*
 * Static helpers that open the same private preferences file on every call and read or write a
 * single key in it.
 */
package com.selrovel.androidutils;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's one preferences file. */
public class NHSharedPreferences {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("NHSharedPreferences", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // A missing key gives null, not an empty string.
        return preferences(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        // apply writes to disk in the background, but a read straight after it already sees the
        // new value.
        preferences(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        // A missing key reads as false.
        return preferences(context).getBoolean(key, false);
    }
}
