/*
 * Holds the two video-chat request messages, filled from JSON by field name.
 */
package com.selrovel.blappsta.models;

/** The message texts of res/raw/texts.json. */
public class Texts {
    /**
     * Gson matches these field names to the JSON keys exactly, and a key that is absent leaves its
     * field null.
     */
    private String videoChat_appointment_appointment_sent_successfully;
    private String videoChat_appointment_appointment_sent_failed;

    public String getVideoChat_appointment_appointment_sent_successfully() {
        return videoChat_appointment_appointment_sent_successfully;
    }

    public String getVideoChat_appointment_appointment_sent_failed() {
        return videoChat_appointment_appointment_sent_failed;
    }
}
