// Stand-in for Google data transport (com.google.android.datatransport): only the members this project calls.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

public interface WorkScheduler {
  /** Schedules an upload of the context's events, counting attempts from 1. */
  void a(TransportContext context, int attempt);
}
