// Stand-in for ExoPlayer (com.google.android.exoplayer2): only the members this project calls.
package com.google.android.exoplayer2;

import android.view.Surface;

public class SimpleExoPlayer implements Player, Player.VideoComponent {
  public Surface videoSurface;

  /** Clears the video surface if it is the given one. */
  public void O(Surface surface) {
    if (surface != null && surface == videoSurface) {
      videoSurface = null;
    }
  }
}
