// Stand-in for ExoPlayer (com.google.android.exoplayer2): only the members this project calls.
package com.google.android.exoplayer2.ui;

public class DefaultTimeBar {
  public static int a0;
  public boolean scrubberShown = true;

  /** Hides the scrubber. */
  public void g(boolean animate) {
    scrubberShown = false;
  }
}
