// Stand-in for ExoPlayer (com.google.android.exoplayer2): only the members this project calls.
package com.google.android.exoplayer2.decoder;

public abstract class SimpleDecoder {
  /** The lock guarding the buffer queues. */
  public final Object b = new Object();
  /** The free output buffers, f[0] to f[h - 1]. */
  public final OutputBuffer[] f;
  public int h;

  /** All output buffers start handed out. */
  protected SimpleDecoder(int outputBufferCount) {
    f = new OutputBuffer[outputBufferCount];
  }

  /** Wakes the decode thread, which waits on b. */
  public void g() {
    b.notify();
  }
}
