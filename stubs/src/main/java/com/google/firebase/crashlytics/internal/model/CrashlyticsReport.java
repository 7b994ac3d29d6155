// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics): only the members this project calls.
package com.google.firebase.crashlytics.internal.model;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Keeps three strings set by a public constructor, unlike Crashlytics, where this is an abstract
 * AutoValue class made through a builder.
 */
public final class CrashlyticsReport {
  public static final Charset a = StandardCharsets.UTF_8;

  public final String sdkVersion;
  public final String gmpAppId;
  public final String installationUuid;

  public CrashlyticsReport(String sdkVersion, String gmpAppId, String installationUuid) {
    this.sdkVersion = sdkVersion;
    this.gmpAppId = gmpAppId;
    this.installationUuid = installationUuid;
  }

  /** One event of a session. */
  public static final class Event {
    public final long timestamp;
    public final String type;

    public Event(long timestamp, String type) {
      this.timestamp = timestamp;
      this.type = type;
    }
  }

  /** One stack frame of a thread. */
  public static final class Frame {
    public final long pc;
    public final String symbol;
    public final String file;
    public final long offset;
    public final int importance;

    public Frame(long pc, String symbol, String file, long offset, int importance) {
      this.pc = pc;
      this.symbol = symbol;
      this.file = file;
      this.offset = offset;
      this.importance = importance;
    }
  }
}
