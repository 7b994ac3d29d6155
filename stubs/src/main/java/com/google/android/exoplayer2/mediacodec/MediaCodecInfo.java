// Stand-in for ExoPlayer (com.google.android.exoplayer2): only the members this project calls.
package com.google.android.exoplayer2.mediacodec;

import com.google.android.exoplayer2.Format;

public class MediaCodecInfo {
  /** The codec's name. */
  public final String a;
  public final String mimeType;

  public MediaCodecInfo(String name, String mimeType) {
    this.a = name;
    this.mimeType = mimeType;
  }

  /** Whether the codec decodes the format's sample type. */
  public boolean e(Format format) throws MediaCodecUtil.DecoderQueryException {
    if (format.sampleMimeType == null) {
      throw new MediaCodecUtil.DecoderQueryException("No sample type to query " + a + " for");
    }
    return format.sampleMimeType.equals(mimeType);
  }
}
