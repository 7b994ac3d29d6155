/*
 * Shows a message to the user as a toast with the long duration.
 */
package com.selrovel.androidutils;

import android.content.Context;
import android.widget.Toast;

public class MessageUtils {

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
