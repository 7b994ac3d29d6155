/*
 * Runnable that takes one memory reading from the collector, stamped through the given timer, and
 * appends it to the collector's list b when a reading is produced.
 */
package gauges;

import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.AndroidMemoryReading;

public final class MemoryGaugeTask implements Runnable {
  public final int kind;
  public final MemoryGaugeCollector collector;
  public final Timer timer;
  public MemoryGaugeTask(MemoryGaugeCollector memoryGaugeCollector, Timer timer, int kind) {
    this.kind = kind;
    collector = memoryGaugeCollector;
    this.timer = timer;
  }

  @Override
  public void run() {
    // Both branches run identical steps, so the value of kind never changes what run does.
    switch (kind) {
      case 0: {
        AndroidMemoryReading memoryReading = collector.b(timer);
        // A null reading is skipped, so the list only receives non-null readings.
        if (memoryReading != null) {
          collector.b.add(memoryReading);
        }
        break;
      }
      default: {
        AndroidMemoryReading memoryReading = collector.b(timer);
        if (memoryReading != null) {
          collector.b.add(memoryReading);
        }
        break;
      }
    }
  }
}
