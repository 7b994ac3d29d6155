// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics): only the members this project calls.
package com.google.firebase.crashlytics.internal.common;

/** Sends the stored session reports. */
public final class SessionReportingCoordinator {}
