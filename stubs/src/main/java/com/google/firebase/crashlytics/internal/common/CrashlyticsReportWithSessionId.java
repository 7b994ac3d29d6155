// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics): only the members this project calls.
package com.google.firebase.crashlytics.internal.common;

import java.io.File;

/** A report of one session and the file it is stored in. */
public final class CrashlyticsReportWithSessionId {
  private final String sessionId;
  private final File reportFile;

  public CrashlyticsReportWithSessionId(String sessionId, File reportFile) {
    this.sessionId = sessionId;
    this.reportFile = reportFile;
  }

  /** The session id. */
  public String c() {
    return sessionId;
  }

  public File getReportFile() {
    return reportFile;
  }
}
