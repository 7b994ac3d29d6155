// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf): only the members this project calls.
package com.google.firebase.perf.v1;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class TraceMetric extends GeneratedMessageLite {
  public String name;
  public long clientStartTimeUs;
  public long durationUs;
  public final List<TraceMetric> subtraces = new ArrayList<>();
  public final List<PerfSession> perfSessions = new ArrayList<>();

  /** New builder. */
  public static Builder T() {
    return new Builder();
  }

  /** Sets the name. */
  public static void B(TraceMetric metric, String name) {
    metric.name = name;
  }

  /** Adds subtraces. */
  public static void E(TraceMetric metric, Iterable<TraceMetric> values) {
    for (TraceMetric value : values) {
      metric.subtraces.add(value);
    }
  }

  /** Adds a session. */
  public static void G(TraceMetric metric, PerfSession session) {
    metric.perfSessions.add(session);
  }

  @Override
  public void h(CodedOutputStream output) throws IOException {
    if (name != null) {
      output.writeString(1, name);
    }
    output.writeUInt64(2, clientStartTimeUs);
    output.writeUInt64(3, durationUs);
    for (TraceMetric subtrace : subtraces) {
      output.writeMessage(4, subtrace);
    }
    for (PerfSession session : perfSessions) {
      output.writeMessage(5, session);
    }
  }

  public static final class Builder {
    /** The message being built. */
    public final TraceMetric b = new TraceMetric();

    /** Readies b for writing; this stand-in writes b in place. */
    public void s() {}

    /** Sets the client start time in microseconds. */
    public void x(long value) {
      b.clientStartTimeUs = value;
    }

    /** Sets the duration in microseconds. */
    public void y(long value) {
      b.durationUs = value;
    }

    /** Builds. */
    public TraceMetric p() {
      return b;
    }
  }
}
