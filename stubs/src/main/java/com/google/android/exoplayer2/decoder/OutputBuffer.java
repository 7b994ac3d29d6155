// Stand-in for ExoPlayer (com.google.android.exoplayer2): only the members this project calls.
package com.google.android.exoplayer2.decoder;

public abstract class OutputBuffer {
  /** Takes back the buffers it handed out. */
  public interface Owner {
    void h(OutputBuffer outputBuffer);
  }
}
