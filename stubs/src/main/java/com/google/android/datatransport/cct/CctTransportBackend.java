// Stand-in for Google data transport (com.google.android.datatransport): only the members this project calls.
package com.google.android.datatransport.cct;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.firebase.encoders.DataEncoder;

import java.net.URL;

/** The backend that sends batched events as JSON over HTTP. */
public final class CctTransportBackend {
  public final DataEncoder a;

  /** The read timeout in milliseconds. */
  public final int g;

  public CctTransportBackend(DataEncoder a, int g) {
    this.a = a;
    this.g = g;
  }

  public static final class HttpRequest {
    public final URL a;

    public final BatchedLogRequest b;

    /** The API key, or null. */
    public final String c;

    public HttpRequest(URL a, BatchedLogRequest b, String c) {
      this.a = a;
      this.b = b;
      this.c = c;
    }
  }

  public static final class HttpResponse {
    public final int code;

    public final URL redirectUrl;

    public final long nextRequestMillis;

    public HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
      this.code = code;
      this.redirectUrl = redirectUrl;
      this.nextRequestMillis = nextRequestMillis;
    }
  }
}
