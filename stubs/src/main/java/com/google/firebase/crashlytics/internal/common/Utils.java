// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics): only the members this project calls.
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Utils {
  /** Runs the continuations of report sending. */
  public static final ExecutorService a = Executors.newCachedThreadPool();
}
