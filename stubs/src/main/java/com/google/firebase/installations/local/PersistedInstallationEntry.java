// Stand-in for Firebase Installations (com.google.firebase.installations): only the members this project calls.
package com.google.firebase.installations.local;

public abstract class PersistedInstallationEntry {
  /** Registration was refused. */
  public abstract boolean h();

  /** No installation ID is generated. */
  public abstract boolean i();

  /** Registered with the server. */
  public abstract boolean j();
}
