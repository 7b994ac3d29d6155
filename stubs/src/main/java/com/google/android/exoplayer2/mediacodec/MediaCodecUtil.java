// Stand-in for ExoPlayer (com.google.android.exoplayer2): only the members this project calls.
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecUtil {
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
