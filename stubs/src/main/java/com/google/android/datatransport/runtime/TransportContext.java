// Stand-in for Google data transport (com.google.android.datatransport): only the members this project calls.
package com.google.android.datatransport.runtime;

/** The backend events go to; events and call times are kept per context. */
public final class TransportContext {
  public final String backendName;

  public TransportContext(String backendName) {
    this.backendName = backendName;
  }
}
