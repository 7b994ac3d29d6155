// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics): only the members this project calls.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.crashlytics.internal.model.StaticSessionData;

/** The native crash component is not rebuilt: this stand-in keeps the session it was told to open. */
public class CrashlyticsNativeComponent {
  public String sessionId;
  public String generator;
  public long startedAtSeconds;
  public StaticSessionData sessionData;

  /** Opens a native session. */
  public void c(String sessionId, String generator, long startedAtSeconds, StaticSessionData sessionData) {
    this.sessionId = sessionId;
    this.generator = generator;
    this.startedAtSeconds = startedAtSeconds;
    this.sessionData = sessionData;
  }
}
