// Stand-in for Google data transport (com.google.android.datatransport): only the members this project calls.
package com.google.android.datatransport.runtime.logging;

import android.util.Log;

public final class Logging {
  private Logging() {}

  public static void a(String tag, String format, Object argument) {
    Log.d(tag, String.format(format, argument));
  }

  public static void b(String tag, String message, Throwable throwable) {
    Log.e(tag, message, throwable);
  }

  /** Logs that a part of the response was read. */
  public static void c(String tag) {
    Log.d(tag, "Reading response");
  }
}
