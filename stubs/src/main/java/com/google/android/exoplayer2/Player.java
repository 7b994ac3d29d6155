// Stand-in for ExoPlayer (com.google.android.exoplayer2): only the members this project calls.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.MutableFlags;

public interface Player {
  interface EventListener {
    void onEvents(Player player, Events events);
  }

  /** The events of one looper message. */
  class Events extends MutableFlags {}

  interface VideoComponent {}
}
