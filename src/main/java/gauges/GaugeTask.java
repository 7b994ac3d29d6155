/*
 * Runnable that invokes one static GaugeManager operation for a fixed session id and application
 * process state, choosing the operation by kind.
 */
package gauges;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final class GaugeTask implements Runnable {
  public final int kind;
  public final GaugeManager gaugeManager;
  public final String sessionId;
  public final ApplicationProcessState appState;
  public GaugeTask(GaugeManager gaugeManager, String sessionId, ApplicationProcessState appState, int kind) {
    this.kind = kind;
    this.gaugeManager = gaugeManager;
    this.sessionId = sessionId;
    this.appState = appState;
  }

  @Override
  public void run() {
    // Kind 0 calls GaugeManager.c, and every other kind, for example 1, calls GaugeManager.a, both
    // with the same manager, session id and state.
    switch (kind) {
      case 0:
        GaugeManager.c(gaugeManager, sessionId, appState);
        break;
      default:
        GaugeManager.a(gaugeManager, sessionId, appState);
        break;
    }
  }
}
