// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf): only the members this project calls.
package com.google.firebase.perf.logging;

import android.util.Log;

public final class AndroidLogger {
  public void warn(String message) {
    Log.w("FirebasePerformance", message);
  }
}
