// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf): only the members this project calls.
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.AndroidMemoryReading;
import java.util.concurrent.ConcurrentLinkedQueue;

/** Reads the Java heap this process uses. */
public final class MemoryGaugeCollector {
  public final ConcurrentLinkedQueue<AndroidMemoryReading> b = new ConcurrentLinkedQueue<>();

  /** A reading now. */
  public AndroidMemoryReading b(Timer timer) {
    Runtime runtime = Runtime.getRuntime();
    return new AndroidMemoryReading(
        timer.currentTimestampMicros(), (runtime.totalMemory() - runtime.freeMemory()) / 1024);
  }
}
