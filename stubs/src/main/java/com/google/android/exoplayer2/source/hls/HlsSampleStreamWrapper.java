// Stand-in for ExoPlayer (com.google.android.exoplayer2): only the members this project calls.
package com.google.android.exoplayer2.source.hls;

public class HlsSampleStreamWrapper {
  public interface Callback {}
}
