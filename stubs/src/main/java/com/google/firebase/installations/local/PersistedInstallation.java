// Stand-in for Firebase Installations (com.google.firebase.installations): only the members this project calls.
package com.google.firebase.installations.local;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

/** The installation entry, stored as JSON in the app's files folder. */
public final class PersistedInstallation {
  public enum RegistrationStatus { NOT_GENERATED, UNREGISTERED, REGISTERED, REGISTER_ERROR }

  private final File file;

  public PersistedInstallation(FirebaseApp app) {
    file = new File(app.a.getFilesDir(), "PersistedInstallation.json");
  }

  /** Stores the entry. */
  public void a(PersistedInstallationEntry entry) {
    try {
      Files.writeString(file.toPath(), new Gson().toJson(entry));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /** The stored entry, or one without an installation ID when none is stored. */
  public PersistedInstallationEntry b() {
    if (!file.exists()) {
      return new AutoValue_PersistedInstallationEntry(null, RegistrationStatus.NOT_GENERATED, null, 0);
    }
    try {
      return new Gson().fromJson(Files.readString(file.toPath()), AutoValue_PersistedInstallationEntry.class);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
