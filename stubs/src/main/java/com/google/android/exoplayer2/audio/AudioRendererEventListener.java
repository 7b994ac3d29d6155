// Stand-in for ExoPlayer (com.google.android.exoplayer2): only the members this project calls.
package com.google.android.exoplayer2.audio;

public interface AudioRendererEventListener {
  /** Skipping silence was turned on or off. */
  void w(boolean skipSilenceEnabled);

  final class EventDispatcher {
    public final AudioRendererEventListener b;

    public EventDispatcher(AudioRendererEventListener listener) {
      this.b = listener;
    }
  }
}
