/*
 * Runnable with three behaviours chosen by kind. Kind 0 passes the flag to
 * FirebaseInstallations.b, and kind 1 refreshes the persisted installation entry. Any other kind
 * (the dispatcher constructor sets 2) passes the flag to the dispatcher's audio listener through
 * w. The refresh reads the entry under the static lock m and a cross-process file lock, derives an
 * updated entry, then writes it back under the same two locks. It then notifies fid listeners if
 * the id changed, caches the id when j() holds, and finally reports an error through l or the
 * entry through m.
 */
package installation;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.CrossProcessLock;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.internal.FidListener;
import com.google.firebase.installations.local.AutoValue_PersistedInstallationEntry;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.firebase.installations.local.PersistedInstallationEntry;

import java.io.IOException;
import java.util.Objects;

/**
 * {@link Runnable} that either runs a Firebase installation step or notifies an audio renderer
 * listener, depending on its kind.
 */
public final class InstallationTask implements Runnable {

  @Override
  public void run() {
    switch (kind) {
      case 0: {
        FirebaseInstallations firebaseInstallations = (FirebaseInstallations) target;
        firebaseInstallations.b(flag);
        break;
      }
      case 1: {
        FirebaseInstallations firebaseInstallations = (FirebaseInstallations) target;
        boolean isWaitingForRegistrationOrAuthToken = flag;
        // The same static object m is taken again for the write below, so the read and the write
        // each run under it and under the file lock.
        Object localFidLock = FirebaseInstallations.m;
        Objects.requireNonNull(firebaseInstallations);

        // Read the stored entry while holding both the in-process and cross-process locks.
        PersistedInstallationEntry entry;
        synchronized (localFidLock) {
          FirebaseApp firebaseApp = firebaseInstallations.a;
          firebaseApp.a();
          // The file lock may be null; the finally block then skips release, and the read still
          // happens.
          CrossProcessLock lock = CrossProcessLock.a(firebaseApp.a, "generatefid.lock");
          try {
            entry = firebaseInstallations.c.b();
          } finally {
            if (lock != null) {
              lock.b();
            }
          }
        }

        PersistedInstallationEntry updatedEntry;
        try {
          // Entries for which h() is true or whose status is UNREGISTERED always go through k();
          // all others go through d(), and only when waiting or when d.d(entry) allows it.
          if (!entry.h()
              && ((AutoValue_PersistedInstallationEntry) entry).c
                  != PersistedInstallation.RegistrationStatus.UNREGISTERED) {
            // When the caller is not waiting and d.d(entry) is false, the task ends here without
            // writing, notifying or reporting anything.
            if (!isWaitingForRegistrationOrAuthToken && !firebaseInstallations.d.d(entry)) {
              return;
            }
            updatedEntry = firebaseInstallations.d(entry);
          } else {
            updatedEntry = firebaseInstallations.k(entry);
          }
        } catch (FirebaseInstallationsException e) {
          // A failure from either path is reported through l and nothing is written, so the stored
          // entry stays as it was read.
          firebaseInstallations.l(e);
          return;
        }

        // Store the updated entry under the same locks.
        synchronized (localFidLock) {
          FirebaseApp firebaseApp = firebaseInstallations.a;
          firebaseApp.a();
          CrossProcessLock lock = CrossProcessLock.a(firebaseApp.a, "generatefid.lock");
          try {
            firebaseInstallations.c.a(updatedEntry);
          } finally {
            if (lock != null) {
              lock.b();
            }
          }
        }

        // Tell the listeners when the installation id has changed.
        synchronized (firebaseInstallations) {
          // Listeners are told only when at least one is registered and the id field b_3 differs
          // between the entry read and the updated one. Each listener receives the new id.
          if (firebaseInstallations.k.size() != 0
              && !((AutoValue_PersistedInstallationEntry) entry).b_3
                  .equals(((AutoValue_PersistedInstallationEntry) updatedEntry).b_3)) {
            for (FidListener listener : firebaseInstallations.k) {
              listener.a(((AutoValue_PersistedInstallationEntry) updatedEntry).b_3);
            }
          }
        }

        // When j() holds, the new id is cached in field j under the instance monitor, the same
        // monitor that guards the listener set.
        if (updatedEntry.j()) {
          String fid = ((AutoValue_PersistedInstallationEntry) updatedEntry).b_3;
          synchronized (firebaseInstallations) {
            firebaseInstallations.j = fid;
          }
        }

        // Exactly one outcome is reported. An h() entry becomes a BAD_CONFIG exception, an i()
        // entry becomes an IOException asking for a retry, and any other entry goes to m.
        if (updatedEntry.h()) {
          firebaseInstallations.l(
              new FirebaseInstallationsException(FirebaseInstallationsException.Status.BAD_CONFIG));
        } else if (updatedEntry.i()) {
          firebaseInstallations.l(
              new IOException(
                  "Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
        } else {
          firebaseInstallations.m(updatedEntry);
        }
        break;
      }
      default: {
        AudioRendererEventListener.EventDispatcher eventDispatcher =
            (AudioRendererEventListener.EventDispatcher) target;
        // The listener is read from the dispatcher's field b when the task runs, not when it is
        // constructed.
        AudioRendererEventListener listener = eventDispatcher.b;
        listener.w(flag);
        break;
      }
    }
  }

  /**
   * Kinds 0 and 1 expect target to be a FirebaseInstallations. Any other kind expects an
   * EventDispatcher, and a mismatch fails with ClassCastException inside run.
   */
  public final int kind;

  public final Object target;

  public final boolean flag;

  /**
   * Always uses kind 2, so run takes the audio-listener branch.
   */
  public InstallationTask(AudioRendererEventListener.EventDispatcher eventDispatcher, boolean value) {
    this.kind = 2;
    target = eventDispatcher;
    flag = value;
  }

  /**
   * For this target, kind must be 0 or 1, because any other value sends run to the branch that
   * casts target to an EventDispatcher.
   */
  public InstallationTask(FirebaseInstallations firebaseInstallations, boolean flag, int kind) {
    this.kind = kind;
    target = firebaseInstallations;
    this.flag = flag;
  }
}
