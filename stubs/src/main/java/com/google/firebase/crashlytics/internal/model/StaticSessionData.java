// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics): only the members this project calls.
package com.google.firebase.crashlytics.internal.model;

/** The app, OS and device data of a session. */
public final class StaticSessionData {}
