// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf): only the members this project calls.
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;

/** Hands the collectors' readings and the gauge metadata of a session to the transport. */
public final class GaugeManager {
  private final TransportManager transportManager;
  private final CpuGaugeCollector cpuGaugeCollector;
  private final MemoryGaugeCollector memoryGaugeCollector;

  public GaugeManager(TransportManager transportManager, CpuGaugeCollector cpuGaugeCollector,
      MemoryGaugeCollector memoryGaugeCollector) {
    this.transportManager = transportManager;
    this.cpuGaugeCollector = cpuGaugeCollector;
    this.memoryGaugeCollector = memoryGaugeCollector;
  }

  /** Sends the readings collected so far, taking them out of the collectors. */
  public static void c(GaugeManager manager, String sessionId, ApplicationProcessState state) {
    GaugeMetric metric = new GaugeMetric(sessionId);
    while (!manager.cpuGaugeCollector.a.isEmpty()) {
      metric.cpuMetricReadings.add(manager.cpuGaugeCollector.a.poll());
    }
    while (!manager.memoryGaugeCollector.b.isEmpty()) {
      metric.androidMemoryReadings.add(manager.memoryGaugeCollector.b.poll());
    }
    manager.transportManager.log(metric, state);
  }

  /** Sends the session's gauge metadata: the most Java heap the process may use. */
  public static void a(GaugeManager manager, String sessionId, ApplicationProcessState state) {
    GaugeMetric metric = new GaugeMetric(sessionId);
    metric.maxAppJavaHeapMemoryKb = Runtime.getRuntime().maxMemory() / 1024;
    manager.transportManager.log(metric, state);
  }
}
