// Stand-in for ExoPlayer (com.google.android.exoplayer2): only the members this project calls.
package com.google.android.exoplayer2.extractor.ts;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.util.TimestampAdjuster;

/**
 * Only keeps its four constructor arguments in public fields and reads nothing, unlike ExoPlayer's
 * TsExtractor, which parses MPEG transport streams.
 */
public class TsExtractor implements Extractor {
  public final int mode;
  public final TimestampAdjuster timestampAdjuster;
  public final DefaultTsPayloadReaderFactory payloadReaderFactory;
  public final int timestampSearchBytes;

  public TsExtractor(int mode, TimestampAdjuster timestampAdjuster,
      DefaultTsPayloadReaderFactory payloadReaderFactory, int timestampSearchBytes) {
    this.mode = mode;
    this.timestampAdjuster = timestampAdjuster;
    this.payloadReaderFactory = payloadReaderFactory;
    this.timestampSearchBytes = timestampSearchBytes;
  }
}
