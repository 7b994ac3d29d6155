// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf): only the members this project calls.
package com.google.firebase.perf.v1;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

public final class PerfSession extends GeneratedMessageLite {
  public final String sessionId;

  public PerfSession(String sessionId) {
    this.sessionId = sessionId;
  }

  @Override
  public void h(CodedOutputStream output) throws IOException {
    output.writeString(1, sessionId);
  }
}
