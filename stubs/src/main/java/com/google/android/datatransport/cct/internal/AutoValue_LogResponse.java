// Stand-in for Google data transport (com.google.android.datatransport): only the members this project calls.
package com.google.android.datatransport.cct.internal;

public final class AutoValue_LogResponse extends LogResponse {
  /** The milliseconds to wait before the next request. */
  public final long a;

  AutoValue_LogResponse(long a) {
    this.a = a;
  }
}
