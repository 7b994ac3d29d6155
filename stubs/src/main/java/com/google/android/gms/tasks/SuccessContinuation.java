// Stand-in for Google Play services tasks (com.google.android.gms.tasks): only the members this project calls.
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
  /** Runs with the result of a successful task and gives the next task. */
  Task<TContinuationResult> g(TResult result) throws Exception;
}
