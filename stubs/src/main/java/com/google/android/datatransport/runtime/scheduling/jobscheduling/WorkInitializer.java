// Stand-in for Google data transport (com.google.android.datatransport): only the members this project calls.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/** Schedules an upload for every context that has stored events. */
public final class WorkInitializer {
  public final EventStore b;

  public final WorkScheduler c;

  public final SynchronizationGuard d;

  public WorkInitializer(EventStore b, WorkScheduler c, SynchronizationGuard d) {
    this.b = b;
    this.c = c;
    this.d = d;
  }
}
