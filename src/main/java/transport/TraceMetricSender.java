package transport;

import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;

/**
 * Hands a finished trace and the process state it was taken in to the transport manager.
 */
public final class TraceMetricSender implements Runnable {
  public final TransportManager transportManager;
  public final TraceMetric metric;
  public final ApplicationProcessState state;

  public TraceMetricSender(TransportManager transportManager, TraceMetric metric, ApplicationProcessState state) {
    this.transportManager = transportManager;
    this.metric = metric;
    this.state = state;
  }

  @Override
  public void run() {
    transportManager.log(metric, state);
  }
}
