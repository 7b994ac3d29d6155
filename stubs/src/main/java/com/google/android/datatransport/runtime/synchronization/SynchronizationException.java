// Stand-in for Google data transport (com.google.android.datatransport): only the members this project calls.
package com.google.android.datatransport.runtime.synchronization;

public final class SynchronizationException extends RuntimeException {
  public SynchronizationException(String message, Throwable cause) {
    super(message, cause);
  }
}
