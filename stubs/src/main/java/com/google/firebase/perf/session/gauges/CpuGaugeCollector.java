// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf): only the members this project calls.
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.CpuMetricReading;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.ConcurrentLinkedQueue;

/** Reads this process's CPU time from /proc/self/stat. */
public final class CpuGaugeCollector {
  public static final AndroidLogger g = new AndroidLogger();
  public final ConcurrentLinkedQueue<CpuMetricReading> a = new ConcurrentLinkedQueue<>();

  /** A reading now, or null when the stat file can't be read. */
  public CpuMetricReading b(Timer timer) {
    try {
      String stat = new String(Files.readAllBytes(Paths.get("/proc/self/stat")), StandardCharsets.UTF_8);
      // Fields after the command name: state is field 3, utime 14, stime 15.
      String[] fields = stat.substring(stat.lastIndexOf(')') + 2).split(" ");
      // The kernel counts these in USER_HZ, 100 a second on every Android ABI.
      long microsPerTick = 10_000;
      return new CpuMetricReading(
          timer.currentTimestampMicros(),
          Long.parseLong(fields[11]) * microsPerTick,
          Long.parseLong(fields[12]) * microsPerTick);
    } catch (IOException | RuntimeException e) {
      g.warn("Unable to read /proc/self/stat: " + e);
      return null;
    }
  }
}
