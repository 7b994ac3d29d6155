/*
 * One video-chat day and the list of time strings offered on it.
 */
package com.selrovel.blappsta_backend_sdk.data.models.videoChat;

import java.util.List;

public class Appointment {

    private String day;
    private List<String> times;

    public String getDay() {
        return day;
    }

    public List<String> getTimes() {
        return times;
    }
}
