/*
 * Treats a null string and a zero-length string alike as empty.
 */
package com.selrovel.androidutils;

public class StringUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
