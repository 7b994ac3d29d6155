/*
 * Holds the sections a response's data object can carry: a profile, appointment data, chat
 * channels, conversations, locations and messages, search results, a success flag and video-chat
 * slots. Every field is private and has only a getter, so nothing outside the class sets it. A
 * section that was never set reads as null, and success reads false.
 */
package com.selrovel.blappsta_backend_sdk.data.models;

import com.selrovel.blappsta_backend_sdk.data.models.appointment.AppointmentOperations;
import com.selrovel.blappsta_backend_sdk.data.models.appointment.Appointments;
import com.selrovel.blappsta_backend_sdk.data.models.nativeChat.Channel;
import com.selrovel.blappsta_backend_sdk.data.models.nativeChat.Conversation;
import com.selrovel.blappsta_backend_sdk.data.models.nativeChat.Location;
import com.selrovel.blappsta_backend_sdk.data.models.nativeChat.Message;
import com.selrovel.blappsta_backend_sdk.data.models.videoChat.Appointment;

import java.util.List;

/** The data section of RootBaseModel. */
public class RootData {

    private Profile profile;
    private Appointments appointments;
    private AppointmentOperations appointmentOperations;
    private List<Channel> channels;
    private List<Conversation> conversations;
    private List<Location> locations;
    private Search search;
    /**
     * This is a primitive, so it is never null; ScreensTest treats a "success": false answer as a
     * failed appointment request.
     */
    private boolean success;
    private List<Message> messages;
    /**
     * ScreensTest sends this under the videoChatAppointments key, as a list of days that each
     * carry their times.
     */
    private List<Appointment> videoChatAppointments;

    public Profile getProfile() {
        return profile;
    }

    public Appointments getAppointments() {
        return appointments;
    }

    public AppointmentOperations getAppointmentOperations() {
        return appointmentOperations;
    }

    public List<Channel> getChannels() {
        return channels;
    }

    public List<Conversation> getConversations() {
        return conversations;
    }

    public List<Location> getLocations() {
        return locations;
    }

    public Search getSearch() {
        return search;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public List<Appointment> getVideoChatAppointments() {
        return videoChatAppointments;
    }
}
