// Stand-in for ExoPlayer (com.google.android.exoplayer2): only the members this project calls.
package com.google.android.exoplayer2.source.hls;

public class HlsMediaPeriod implements HlsSampleStreamWrapper.Callback {
  public int playlistRefreshes;

  /** A playlist needs refreshing. */
  public void q() {
    playlistRefreshes++;
  }
}
