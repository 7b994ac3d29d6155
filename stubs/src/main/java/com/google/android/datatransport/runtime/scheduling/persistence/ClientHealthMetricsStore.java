// Stand-in for Google data transport (com.google.android.datatransport): only the members this project calls.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface ClientHealthMetricsStore {
  /** The number of events dropped since the last reset. */
  long b();

  /** Resets the metrics. */
  void d();
}
