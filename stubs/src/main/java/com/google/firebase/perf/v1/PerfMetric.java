// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf): only the members this project calls.
package com.google.firebase.perf.v1;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** One trace or gauge metric with the process state it was taken in. */
public final class PerfMetric extends GeneratedMessageLite {
  public final TraceMetric traceMetric;
  public final GaugeMetric gaugeMetric;
  public final ApplicationProcessState applicationProcessState;

  public PerfMetric(TraceMetric traceMetric, GaugeMetric gaugeMetric, ApplicationProcessState state) {
    this.traceMetric = traceMetric;
    this.gaugeMetric = gaugeMetric;
    this.applicationProcessState = state;
  }

  @Override
  public void h(CodedOutputStream output) throws IOException {
    if (traceMetric != null) {
      output.writeMessage(1, traceMetric);
    }
    if (gaugeMetric != null) {
      output.writeMessage(2, gaugeMetric);
    }
    output.writeUInt64(3, applicationProcessState.number);
  }
}
