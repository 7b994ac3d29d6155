// Stand-in for ExoPlayer (com.google.android.exoplayer2): only the members this project calls.
package com.google.android.exoplayer2.text.cea;

import com.google.android.exoplayer2.text.SubtitleOutputBuffer;

import java.util.ArrayDeque;

public class CeaDecoder {
  public static final class CeaOutputBuffer extends SubtitleOutputBuffer {}

  /** The free output buffers. */
  public final ArrayDeque<CeaOutputBuffer> b = new ArrayDeque<>();
}
