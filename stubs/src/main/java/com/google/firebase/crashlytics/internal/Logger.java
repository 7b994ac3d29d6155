// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics): only the members this project calls.
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public final class Logger {
  public static final Logger a = new Logger("FirebaseCrashlytics");

  private final String tag;

  public Logger(String tag) {
    this.tag = tag;
  }

  /** Whether messages of the given android.util.Log level are logged. */
  public boolean a(int level) {
    return Log.isLoggable(tag, level);
  }

  /** Logs a warning. */
  public void d(String message) {
    if (a(Log.WARN)) {
      Log.w(tag, message);
    }
  }
}
