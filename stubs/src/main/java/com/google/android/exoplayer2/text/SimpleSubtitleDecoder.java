// Stand-in for ExoPlayer (com.google.android.exoplayer2): only the members this project calls.
package com.google.android.exoplayer2.text;

import com.google.android.exoplayer2.decoder.SimpleDecoder;

public class SimpleSubtitleDecoder extends SimpleDecoder {
  public SimpleSubtitleDecoder(int outputBufferCount) {
    super(outputBufferCount);
  }
}
