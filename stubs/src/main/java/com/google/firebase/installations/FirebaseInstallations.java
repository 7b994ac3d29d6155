// Stand-in for Firebase Installations (com.google.firebase.installations): only the members this project calls.
package com.google.firebase.installations;

import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.internal.FidListener;
import com.google.firebase.installations.local.AutoValue_PersistedInstallationEntry;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.firebase.installations.local.PersistedInstallation.RegistrationStatus;
import com.google.firebase.installations.local.PersistedInstallationEntry;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

import installation.InstallationTask;

/**
 * The installation ID and its auth token. Registration and token calls go to a plain stand-in of
 * the installation server: it registers well-formed IDs and gives tokens for the IDs it registered.
 */
public class FirebaseInstallations {
  /** Guards the stored entry in this process; CrossProcessLock guards it between processes. */
  public static final Object m = new Object();

  private static final long TOKEN_LIFETIME_MILLIS = 60 * 60 * 1000;

  public final FirebaseApp a;
  public final PersistedInstallation c;
  public final Utils d = new Utils();
  /** Told when the installation ID changes. */
  public final Set<FidListener> k = new CopyOnWriteArraySet<>();
  /** The last registered installation ID. */
  public String j;
  /** Every outcome reported, an entry or an exception, in order. */
  public final List<Object> results = Collections.synchronizedList(new ArrayList<>());

  private final Executor executor;
  /** The installation server's registered IDs. */
  private final Set<String> serverIds = ConcurrentHashMap.newKeySet();

  public FirebaseInstallations(FirebaseApp app, Executor executor) {
    a = app;
    c = new PersistedInstallation(app);
    this.executor = executor;
  }

  /** Makes sure a stored entry with a generated ID exists, then refreshes it on the executor. */
  public void b(boolean forceRefresh) {
    synchronized (m) {
      CrossProcessLock lock = CrossProcessLock.a(a.a, "generatefid.lock");
      try {
        if (c.b().i()) {
          byte[] bytes = new byte[16];
          new SecureRandom().nextBytes(bytes);
          String fid = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
          c.a(new AutoValue_PersistedInstallationEntry(fid, RegistrationStatus.UNREGISTERED, null, 0));
        }
      } finally {
        if (lock != null) {
          lock.b();
        }
      }
    }
    executor.execute(new InstallationTask(this, forceRefresh, 1));
  }

  /**
   * Asks the server for a new auth token. The server clears an ID it did not register; a request
   * without an ID fails.
   */
  public PersistedInstallationEntry d(PersistedInstallationEntry entry)
      throws FirebaseInstallationsException {
    String fid = ((AutoValue_PersistedInstallationEntry) entry).b_3;
    if (fid == null) {
      throw new FirebaseInstallationsException(FirebaseInstallationsException.Status.BAD_CONFIG);
    }
    if (!serverIds.contains(fid)) {
      return new AutoValue_PersistedInstallationEntry(null, RegistrationStatus.NOT_GENERATED, null, 0);
    }
    return registered(fid);
  }

  /** Registers the ID with the server, which refuses one that is not 22 URL-safe Base64 characters. */
  public PersistedInstallationEntry k(PersistedInstallationEntry entry) {
    String fid = ((AutoValue_PersistedInstallationEntry) entry).b_3;
    if (fid == null || !fid.matches("[A-Za-z0-9_-]{22}")) {
      return new AutoValue_PersistedInstallationEntry(fid, RegistrationStatus.REGISTER_ERROR, null, 0);
    }
    serverIds.add(fid);
    return registered(fid);
  }

  private static PersistedInstallationEntry registered(String fid) {
    return new AutoValue_PersistedInstallationEntry(fid, RegistrationStatus.REGISTERED,
        UUID.randomUUID().toString(), System.currentTimeMillis() + TOKEN_LIFETIME_MILLIS);
  }

  /** Reports a failure. */
  public void l(Exception e) {
    results.add(e);
  }

  /** Reports the entry reached. */
  public void m(PersistedInstallationEntry entry) {
    results.add(entry);
  }
}
