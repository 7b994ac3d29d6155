// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf): only the members this project calls.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Timer;

/** The app start: f process start, g first activity created, h started, i resumed. */
public final class AppStartTrace {
  public final TransportManager b;
  public final Timer f, g, h, i;
  public final PerfSession j;

  public AppStartTrace(TransportManager b, PerfSession j, Timer f, Timer g, Timer h, Timer i) {
    this.b = b;
    this.j = j;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
  }
}
