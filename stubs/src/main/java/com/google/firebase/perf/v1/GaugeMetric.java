// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf): only the members this project calls.
package com.google.firebase.perf.v1;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The gauge readings of one session, or (with maxAppJavaHeapMemoryKb) its gauge metadata. */
public final class GaugeMetric extends GeneratedMessageLite {
  public final String sessionId;
  public final List<CpuMetricReading> cpuMetricReadings = new ArrayList<>();
  public final List<AndroidMemoryReading> androidMemoryReadings = new ArrayList<>();
  public long maxAppJavaHeapMemoryKb;

  public GaugeMetric(String sessionId) {
    this.sessionId = sessionId;
  }

  @Override
  public void h(CodedOutputStream output) throws IOException {
    output.writeString(1, sessionId);
    for (CpuMetricReading reading : cpuMetricReadings) {
      output.writeMessage(2, reading);
    }
    for (AndroidMemoryReading reading : androidMemoryReadings) {
      output.writeMessage(3, reading);
    }
    if (maxAppJavaHeapMemoryKb != 0) {
      output.writeUInt64(4, maxAppJavaHeapMemoryKb);
    }
  }
}
