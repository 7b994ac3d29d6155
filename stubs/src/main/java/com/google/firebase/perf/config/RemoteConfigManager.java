// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf): only the members this project calls.
package com.google.firebase.perf.config;

/** Keeps the outcome of the last remote config fetch. */
public final class RemoteConfigManager {
  public Boolean activated;
  public Exception fetchFailure;

  /** The fetch succeeded; activated tells whether new values were activated. */
  public static void a(RemoteConfigManager manager, Boolean activated) {
    manager.activated = activated;
    manager.fetchFailure = null;
  }

  /** The fetch failed. */
  public static void b(RemoteConfigManager manager, Exception exception) {
    manager.fetchFailure = exception;
  }
}
