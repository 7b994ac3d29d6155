/*
 * A conversation's uid, channel and last message, each read through a getter; any of them may be
 * null.
 */
package com.selrovel.blappsta_backend_sdk.data.models.nativeChat;

public class Conversation {

    private String uid;
    private String channel;
    private Message lastmessage;

    public String getUid() {
        return uid;
    }

    public String getChannel() {
        return channel;
    }

    public Message getLastmessage() {
        return lastmessage;
    }
}
