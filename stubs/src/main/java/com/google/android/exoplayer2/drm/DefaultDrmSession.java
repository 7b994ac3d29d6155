// Stand-in for ExoPlayer (com.google.android.exoplayer2): only the members this project calls.
package com.google.android.exoplayer2.drm;

public class DefaultDrmSession {
  /** 2 while provisioning, 4 once opened, 1 on error. */
  public int state = 2;
  public Exception error;

  /** Ends provisioning: null when it succeeded, else its error. */
  public void c(Exception provisioningError) {
    error = provisioningError;
    state = provisioningError == null ? 4 : 1;
  }
}
