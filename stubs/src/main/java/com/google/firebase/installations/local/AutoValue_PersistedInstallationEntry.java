// Stand-in for Firebase Installations (com.google.firebase.installations): only the members this project calls.
package com.google.firebase.installations.local;

import com.google.firebase.installations.local.PersistedInstallation.RegistrationStatus;

public final class AutoValue_PersistedInstallationEntry extends PersistedInstallationEntry {
  /** The installation ID; null when none is generated. */
  public final String b_3;
  public final RegistrationStatus c;
  public final String authToken;
  /** When the auth token expires, in epoch milliseconds. */
  public final long tokenExpiresAt;

  public AutoValue_PersistedInstallationEntry(
      String fid, RegistrationStatus status, String authToken, long tokenExpiresAt) {
    b_3 = fid;
    c = status;
    this.authToken = authToken;
    this.tokenExpiresAt = tokenExpiresAt;
  }

  @Override
  public boolean h() {
    return c == RegistrationStatus.REGISTER_ERROR;
  }

  @Override
  public boolean i() {
    return c == RegistrationStatus.NOT_GENERATED;
  }

  @Override
  public boolean j() {
    return c == RegistrationStatus.REGISTERED;
  }
}
