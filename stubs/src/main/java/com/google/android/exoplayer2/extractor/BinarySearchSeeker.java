// Stand-in for ExoPlayer (com.google.android.exoplayer2): only the members this project calls.
package com.google.android.exoplayer2.extractor;

public class BinarySearchSeeker {
  /** Turns a time in microseconds into the timestamp the stream seeks by. */
  public interface SeekTimestampConverter {
    long a(long timeUs);
  }

  public interface TimestampSeeker {}
}
