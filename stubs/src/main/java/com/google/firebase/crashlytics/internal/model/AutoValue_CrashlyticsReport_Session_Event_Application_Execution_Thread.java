// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics): only the members this project calls.
package com.google.firebase.crashlytics.internal.model;

import java.util.List;

/** A thread of a crash, with its frames. */
public final class AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Thread {
  public final String name;
  public final Integer importance;
  public final List<CrashlyticsReport.Frame> frames;

  private AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Thread(
      String name, Integer importance, List<CrashlyticsReport.Frame> frames) {
    this.name = name;
    this.importance = importance;
    this.frames = frames;
  }

  public static final class Builder {
    /** Name. */
    public String a;
    /** Importance. */
    public Integer b_3;
    /** Frames. */
    public List c;

    /** Builds. */
    @SuppressWarnings("unchecked")
    public AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Thread a() {
      return new AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Thread(a, b_3, c);
    }
  }
}
