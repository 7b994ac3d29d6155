// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig): only the members this project calls.
package com.google.firebase.remoteconfig.internal;

public final class ConfigFetchHandler {
  /** Minutes to wait after each successive failed fetch. */
  public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};

  /** The outcome of one fetch. */
  public static final class FetchResponse {}
}
