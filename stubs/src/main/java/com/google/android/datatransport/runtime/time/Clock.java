// Stand-in for Google data transport (com.google.android.datatransport): only the members this project calls.
package com.google.android.datatransport.runtime.time;

public interface Clock {
  /** The current time in milliseconds. */
  long a();
}
