// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf): only the members this project calls.
package com.google.firebase.perf.v1;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/**
 * Set through a public constructor, unlike the generated Performance Monitoring message, which is
 * built through newBuilder().
 */
public final class AndroidMemoryReading extends GeneratedMessageLite {
  public final long clientTimeUs;
  public final long usedAppJavaHeapMemoryKb;

  public AndroidMemoryReading(long clientTimeUs, long usedAppJavaHeapMemoryKb) {
    this.clientTimeUs = clientTimeUs;
    this.usedAppJavaHeapMemoryKb = usedAppJavaHeapMemoryKb;
  }

  @Override
  public void h(CodedOutputStream output) throws IOException {
    output.writeUInt64(1, clientTimeUs);
    output.writeUInt64(2, usedAppJavaHeapMemoryKb);
  }
}
