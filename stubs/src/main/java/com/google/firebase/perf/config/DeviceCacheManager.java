// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf): only the members this project calls.
package com.google.firebase.perf.config;

import android.content.SharedPreferences;

/** Caches config values on the device. */
public final class DeviceCacheManager {
  private final SharedPreferences preferences;

  public DeviceCacheManager(SharedPreferences preferences) {
    this.preferences = preferences;
  }

  /** Stores a long value under key. */
  public void d(String key, Long value) {
    preferences.edit().putLong(key, value).apply();
  }
}
