// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig): only the members this project calls.
package com.google.firebase.remoteconfig.internal;

public final class ConfigFetchHandler {
  /** The outcome of one fetch. */
  public static final class FetchResponse {}
}
