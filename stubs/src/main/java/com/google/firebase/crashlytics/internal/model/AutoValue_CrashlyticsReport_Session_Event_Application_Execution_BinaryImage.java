// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics): only the members this project calls.
package com.google.firebase.crashlytics.internal.model;

/** A binary image loaded in the crashed process. */
public final class AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage {
  public final Long baseAddress;
  public final Long size;
  public final String name;
  public final String uuid;

  private AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage(
      Long baseAddress, Long size, String name, String uuid) {
    this.baseAddress = baseAddress;
    this.size = size;
    this.name = name;
    this.uuid = uuid;
  }

  public static final class Builder {
    /** Base address. */
    public Long a;
    /** Size. */
    public Long b_3;
    /** Name. */
    public String c;
    /** Uuid. */
    public String d;

    /** Builds. */
    public AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage a() {
      return new AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage(a, b_3, c, d);
    }
  }
}
