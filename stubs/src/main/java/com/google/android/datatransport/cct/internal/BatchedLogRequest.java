// Stand-in for Google data transport (com.google.android.datatransport): only the members this project calls.
package com.google.android.datatransport.cct.internal;

import java.util.List;

/** The events sent in one request. */
public final class BatchedLogRequest {
  public final List<Object> logRequests;

  public BatchedLogRequest(List<Object> logRequests) {
    this.logRequests = logRequests;
  }
}
