// Stand-in for Google Play services tasks (com.google.android.gms.tasks): only the members this project calls.
package com.google.android.gms.tasks;

public final class Tasks {
  private Tasks() {}

  public static <TResult> Task<TResult> forResult(TResult result) {
    return new Task<>(result, null);
  }

  /** The shortened name of forResult. */
  public static <TResult> Task<TResult> e(TResult result) {
    return forResult(result);
  }

  public static <TResult> Task<TResult> forException(Exception exception) {
    return new Task<>(null, exception);
  }
}
