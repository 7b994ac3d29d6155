// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf): only the members this project calls.
package com.google.firebase.perf.util;

/** A point in time: a in wall-clock microseconds, plus the monotonic clock when it was made. */
public final class Timer {
  public final long a;
  private final long createdNanos = System.nanoTime();

  public Timer(long a) {
    this.a = a;
  }

  /** Microseconds from this point to end. */
  public long b(Timer end) {
    return end.a - a;
  }

  /** Wall-clock microseconds now, counted on from a. */
  public long currentTimestampMicros() {
    return a + (System.nanoTime() - createdNanos) / 1000;
  }
}
