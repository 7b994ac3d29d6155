// Stand-in for ExoPlayer (com.google.android.exoplayer2): only the members this project calls.
package com.google.android.exoplayer2.text;

import com.google.android.exoplayer2.decoder.OutputBuffer;

public class SubtitleOutputBuffer extends OutputBuffer {
  /** The flags. */
  public int a;
  /** The decoded subtitle. */
  public Object c;

  /** Clears the buffer for reuse. */
  public void D() {
    a = 0;
    c = null;
  }
}
