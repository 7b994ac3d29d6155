// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf): only the members this project calls.
package com.google.firebase.perf.transport;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.perf.v1.TraceMetric;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/** Keeps the metrics it is given; the upload endpoint is not rebuilt. */
public final class TransportManager {
  public final Executor i;
  public final List<PerfMetric> metrics = new CopyOnWriteArrayList<>();

  public TransportManager(Executor i) {
    this.i = i;
  }

  public void log(TraceMetric trace, ApplicationProcessState state) {
    metrics.add(new PerfMetric(trace, null, state));
  }

  public void log(GaugeMetric gauge, ApplicationProcessState state) {
    metrics.add(new PerfMetric(null, gauge, state));
  }
}
