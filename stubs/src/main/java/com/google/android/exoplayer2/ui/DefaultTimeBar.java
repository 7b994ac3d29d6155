// Stand-in for ExoPlayer (com.google.android.exoplayer2): only the members this project calls.
package com.google.android.exoplayer2.ui;

public class DefaultTimeBar {
  public boolean scrubberShown = true;

  /** Hides the scrubber. */
  public void g(boolean animate) {
    scrubberShown = false;
  }
}
