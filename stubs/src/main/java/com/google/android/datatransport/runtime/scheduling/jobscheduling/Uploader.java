// Stand-in for Google data transport (com.google.android.datatransport): only the members this project calls.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

public final class Uploader {
  public final Context a;

  public final EventStore c;

  public final WorkScheduler d;

  public final SynchronizationGuard f;

  public final Clock g;

  public final ClientHealthMetricsStore i;

  public Uploader(Context a, EventStore c, WorkScheduler d, SynchronizationGuard f, Clock g,
      ClientHealthMetricsStore i) {
    this.a = a;
    this.c = c;
    this.d = d;
    this.f = f;
    this.g = g;
    this.i = i;
  }

  /**
   * Uploads the context's stored events. The upload endpoint is not rebuilt: the events count as
   * sent with no wait asked for, so they leave the store and the next call may come now.
   */
  public void a(TransportContext context, int attempt) {
    c.n0(c.loadBatch(context));
    c.S(context, g.a());
  }
}
