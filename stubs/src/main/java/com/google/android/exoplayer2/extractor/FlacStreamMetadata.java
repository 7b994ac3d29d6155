// Stand-in for ExoPlayer (com.google.android.exoplayer2): only the members this project calls.
package com.google.android.exoplayer2.extractor;

public class FlacStreamMetadata {
  public final int sampleRate;
  public final long totalSamples;

  public FlacStreamMetadata(int sampleRate, long totalSamples) {
    this.sampleRate = sampleRate;
    this.totalSamples = totalSamples;
  }

  /** The number of the sample playing at timeUs, within the stream. */
  public long g(long timeUs) {
    long sample = timeUs * sampleRate / 1_000_000L;
    return Math.max(0, Math.min(sample, totalSamples - 1));
  }
}
