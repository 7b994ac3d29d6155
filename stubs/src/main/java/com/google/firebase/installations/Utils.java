// Stand-in for Firebase Installations (com.google.firebase.installations): only the members this project calls.
package com.google.firebase.installations;

import com.google.firebase.installations.local.AutoValue_PersistedInstallationEntry;
import com.google.firebase.installations.local.PersistedInstallationEntry;

public final class Utils {
  /** Whether the entry's auth token has expired. */
  public boolean d(PersistedInstallationEntry entry) {
    return ((AutoValue_PersistedInstallationEntry) entry).tokenExpiresAt <= System.currentTimeMillis();
  }
}
