// Stand-in for ExoPlayer (com.google.android.exoplayer2): only the members this project calls.
package com.google.android.exoplayer2.extractor.ts;

public class DefaultTsPayloadReaderFactory {
  public final int flags;

  public DefaultTsPayloadReaderFactory(int flags) {
    this.flags = flags;
  }
}
