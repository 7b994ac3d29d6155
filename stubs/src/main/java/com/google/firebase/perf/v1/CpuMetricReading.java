// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf): only the members this project calls.
package com.google.firebase.perf.v1;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/**
 * Holds one CPU reading and writes its three microsecond times as varint fields 1 to 3, always,
 * even when zero; it is built with a public constructor, unlike the library's builder-made
 * message.
 */
public final class CpuMetricReading extends GeneratedMessageLite {
  public final long clientTimeUs;
  public final long userTimeUs;
  public final long systemTimeUs;

  public CpuMetricReading(long clientTimeUs, long userTimeUs, long systemTimeUs) {
    this.clientTimeUs = clientTimeUs;
    this.userTimeUs = userTimeUs;
    this.systemTimeUs = systemTimeUs;
  }

  @Override
  public void h(CodedOutputStream output) throws IOException {
    output.writeUInt64(1, clientTimeUs);
    output.writeUInt64(2, userTimeUs);
    output.writeUInt64(3, systemTimeUs);
  }
}
