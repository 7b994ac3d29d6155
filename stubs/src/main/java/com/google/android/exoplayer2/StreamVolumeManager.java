// Stand-in for ExoPlayer (com.google.android.exoplayer2): only the members this project calls.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.AudioManager;

public class StreamVolumeManager {
  private final AudioManager audioManager;
  private final int streamType;
  public int volume;

  public StreamVolumeManager(Context context, int streamType) {
    this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    this.streamType = streamType;
  }

  /** Reads the stream's current volume. */
  public void c() {
    volume = audioManager.getStreamVolume(streamType);
  }
}
