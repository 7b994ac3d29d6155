// Stand-in for ExoPlayer (com.google.android.exoplayer2): only the members this project calls.
package com.google.android.exoplayer2.util;

import android.os.Build;

public final class Util {
  /** The device's SDK level; not final, so a test can play an older device. */
  public static int a = Build.VERSION.SDK_INT;
}
