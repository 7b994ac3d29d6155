// Stand-in for ExoPlayer (com.google.android.exoplayer2): only the members this project calls.
package com.google.android.exoplayer2.ui.spherical;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.google.android.exoplayer2.Player;

public class SphericalGLSurfaceView {
  public SurfaceTexture g;
  public Surface h;
  public Player.VideoComponent i;
}
