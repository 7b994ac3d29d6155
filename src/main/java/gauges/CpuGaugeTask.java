/*
 * Runnable that takes one CPU reading from the collector, stamped through the given timer, and
 * appends it to the collector's list a when a reading is produced.
 */
package gauges;

import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.CpuMetricReading;

public final class CpuGaugeTask implements Runnable {
  public final int kind;
  public final CpuGaugeCollector collector;
  public final Timer timer;
  public CpuGaugeTask(CpuGaugeCollector collector, Timer timer, int kind) {
    this.kind = kind;
    this.collector = collector;
    this.timer = timer;
  }

  @Override
  public void run() {
    // Both branches run identical steps, so the value of kind never changes what run does.
    switch (kind) {
      case 0: {
        CpuMetricReading cpuMetricReading = collector.b(timer);
        // A null reading is dropped, so the list only ever gains real readings.
        if (cpuMetricReading != null) {
          collector.a.add(cpuMetricReading);
        }
        break;
      }
      default: {
        CpuMetricReading cpuMetricReading = collector.b(timer);
        if (cpuMetricReading != null) {
          collector.a.add(cpuMetricReading);
        }
        break;
      }
    }
  }
}
