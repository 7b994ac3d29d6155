/*
 * Logs trigger points as analytics events with no parameters.
 */
package com.selrovel.blappsta.utils.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

/** Sends each tracked event to analytics under its lower-case name. */
public class Analytics {
    private final FirebaseAnalytics firebaseAnalytics;

    public Analytics(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void track(AnalyticsTriggerPoints triggerPoint) {
        // The enum name is lower-cased with the root locale so the event name does not depend on
        // the device language. For example, CHAT_INITIATED_BY_DEALER becomes
        // chat_initiated_by_dealer.
        firebaseAnalytics.logEvent(triggerPoint.name().toLowerCase(Locale.ROOT), null);
    }
}
