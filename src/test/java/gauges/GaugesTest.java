/*
 * Runs CPU and memory gauge tasks against real collectors, then two kinds of GaugeTask that drain
 * the queued readings into a GaugeManager's transport. The second test calls the first to fill the
 * collectors. JUnit builds a new test instance for each method, so the collector fields start
 * empty in each test.
 */
package gauges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.ApplicationProcessState;
import org.junit.Test;

public class GaugesTest {
  private final CpuGaugeCollector cpu = new CpuGaugeCollector();
  private final MemoryGaugeCollector memory = new MemoryGaugeCollector();

  @Test
  public void cpuAndMemoryTasksAddAReadingOfThisProcess() {
    new CpuGaugeTask(cpu, new Timer(5_000_000), 0).run();
    new MemoryGaugeTask(memory, new Timer(5_000_000), 1).run();
    var reading = cpu.a.peek();
    // The reading cannot be earlier than the 5,000,000 Timer passed in, and this process must have
    // spent some CPU time.
    assertTrue(reading.clientTimeUs >= 5_000_000 && reading.userTimeUs + reading.systemTimeUs > 0);
    assertTrue(memory.b.peek().usedAppJavaHeapMemoryKb > 0);
  }

  @Test
  public void gaugeTaskKindsSendTheReadingsThenTheMetadata() {
    cpuAndMemoryTasksAddAReadingOfThisProcess();
    TransportManager transport = new TransportManager(Runnable::run);
    // Kind 0 is expected to send the queued readings and kind 1 the metadata, in that order,
    // giving metrics 0 and 1.
    for (int kind = 0; kind < 2; kind++) {
      new GaugeTask(new GaugeManager(transport, cpu, memory), "s1", ApplicationProcessState.FOREGROUND_BACKGROUND, kind).run();
    }
    var readings = transport.metrics.get(0).gaugeMetric;
    var metadata = transport.metrics.get(1).gaugeMetric;
    assertTrue(cpu.a.isEmpty() && memory.b.isEmpty() && metadata.maxAppJavaHeapMemoryKb > 0);
    // The readings carry one CPU and one memory reading and a heap maximum of 0, while the
    // metadata carries no CPU readings.
    assertEquals("s1 1 1 0 s1 0", readings.sessionId + " " + readings.cpuMetricReadings.size() + " "
        + readings.androidMemoryReadings.size() + " " + readings.maxAppJavaHeapMemoryKb + " "
        + metadata.sessionId + " " + metadata.cpuMetricReadings.size());
  }
}
