/*
 * A chat message whose two flags are read as IntToBoolean and whose text is read as a string.
 */
package com.selrovel.blappsta_backend_sdk.data.models.nativeChat;

import com.selrovel.blappsta_backend_sdk.data.models.enums.IntToBoolean;

public class Message {

    private IntToBoolean isUnreadForAppuser;
    private IntToBoolean isInternalSender;
    private String text;

    /**
     * A missing flag (null) counts as read, so this returns false.
     */
    public boolean getIsUnreadForAppuser() {
        return isUnreadForAppuser == IntToBoolean.YES;
    }

    public IntToBoolean isInternalSender() {
        return isInternalSender;
    }

    public String getText() {
        return text;
    }
}
