package com.selrovel.blappsta.utils.analytics;

/** The events the app tracks. */
public enum AnalyticsTriggerPoints {
    CHAT_INITIATED_BY_DEALER,
    CHAT_USER_READ_UNREAD_MESSAGE
}
