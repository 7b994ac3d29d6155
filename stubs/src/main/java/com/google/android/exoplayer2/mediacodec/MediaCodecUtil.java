// Stand-in for ExoPlayer (com.google.android.exoplayer2): only the members this project calls.
package com.google.android.exoplayer2.mediacodec;

import java.util.regex.Pattern;

public final class MediaCodecUtil {
  /** The profile number at the end of a codecs string. */
  public static final Pattern a = Pattern.compile("(\\d+)$");

  /** Ranks a codec; higher is preferred. */
  public interface ScoreProvider {
    int d(Object codecInfo);
  }

  public static class DecoderQueryException extends Exception {
    public DecoderQueryException(String message) {
      super(message);
    }
  }
}
