// Stand-in for ExoPlayer (com.google.android.exoplayer2): only the members this project calls.
package com.google.android.exoplayer2.source.smoothstreaming;

public class SsMediaSource {
  public int manifestLoads;

  /** Starts loading the manifest. */
  public void y() {
    manifestLoads++;
  }
}
