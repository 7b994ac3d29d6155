// Stand-in for Google Play services tasks (com.google.android.gms.tasks): only the members this project calls.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
  /** Runs when the task finishes, successful or not. */
  TContinuationResult b(Task<TResult> task) throws Exception;
}
