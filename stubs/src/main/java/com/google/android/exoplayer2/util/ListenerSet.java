// Stand-in for ExoPlayer (com.google.android.exoplayer2): only the members this project calls.
package com.google.android.exoplayer2.util;

public class ListenerSet {
  /** Told, per listener, of the events gathered in one iteration. */
  public interface IterationFinishedEvent {
    void e(Object listener, MutableFlags eventFlags);
  }
}
