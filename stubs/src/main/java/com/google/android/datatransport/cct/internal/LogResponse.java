// Stand-in for Google data transport (com.google.android.datatransport): only the members this project calls.
package com.google.android.datatransport.cct.internal;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.Reader;

public abstract class LogResponse {
  /** Reads the JSON answer; its nextRequestWaitMillis (0 when absent) is the wait millis. */
  public static LogResponse a(Reader reader) {
    JsonElement wait = JsonParser.parseReader(reader).getAsJsonObject().get("nextRequestWaitMillis");
    return new AutoValue_LogResponse(wait == null ? 0L : wait.getAsLong());
  }
}
