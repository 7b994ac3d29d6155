// Stand-in for Google Play services tasks (com.google.android.gms.tasks): only the members this project calls.
package com.google.android.gms.tasks;

/** A finished task: it holds either a result or the exception it failed with. */
public class Task<TResult> {
  private final TResult result;

  private final Exception exception;

  public Task(TResult result, Exception exception) {
    this.result = result;
    this.exception = exception;
  }

  /** Whether the task succeeded. */
  public boolean o() {
    return exception == null;
  }

  public TResult getResult() {
    return result;
  }

  public Exception getException() {
    return exception;
  }
}
