/*
 * Runs an AppStartTrace through TaskRunnable, then compares the metric handed to the transport,
 * serialized with Gson, against the expected JSON.
 */
package gauges;

import static org.junit.Assert.assertEquals;

import app.dispatch2.TaskRunnable;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Timer;
import com.google.gson.Gson;
import org.junit.Test;

public class AppStartTraceTest {
  @Test
  public void appStartTraceWithItsThreePhasesReachesTheTransport() {
    // Runnable::run runs each task on the calling thread, so transport.metrics is already filled
    // when run() returns.
    TransportManager transport = new TransportManager(Runnable::run);
    new TaskRunnable(new AppStartTrace(transport, new PerfSession("s1"),
        new Timer(100), new Timer(150), new Timer(170), new Timer(400))).run();
    // With timers 100, 150, 170 and 400, the whole trace lasts 400-100=300, and the three phases
    // last 150-100=50, 170-150=20 and 400-170=230, each starting where the previous one ended.
    String phase = "'clientStartTimeUs':%d,'durationUs':%d,'subtraces':[],'perfSessions':[]}";
    assertEquals(("[{'traceMetric':{'name':'_as','clientStartTimeUs':100,'durationUs':300,'subtraces':["
        + "{'name':'_astui'," + phase.formatted(100, 50) + ",{'name':'_astfd'," + phase.formatted(150, 20)
        + ",{'name':'_asti'," + phase.formatted(170, 230) + "],'perfSessions':[{'sessionId':'s1'}]},"
        + "'applicationProcessState':'FOREGROUND_BACKGROUND'}]").replace('\'', '"'),
        new Gson().toJson(transport.metrics));
  }
}
