// Stand-in for ExoPlayer (com.google.android.exoplayer2): only the members this project calls.
package com.google.android.exoplayer2.metadata.id3;

public class Id3Decoder {
  /** Decides which ID3 frames are decoded. */
  public interface FramePredicate {
    boolean a(int tagId, int majorVersion, int tagFrameId, int frameSize, int frameFlags);
  }
}
