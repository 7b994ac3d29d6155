/*
 * Drives FirebaseInstallations through InstallationTask and TaskRunnable under Robolectric. Each
 * case starts from an entry seeded with store and reads the persisted result back with stored.
 * Every run appends its outcome, an entry or an exception, to installations.results, and ids given
 * to the listener added in the initializer collect in toldIds. Runnable::run keeps all work on the
 * test thread, so results can be checked right after run().
 */
package installation;

import static com.google.firebase.installations.local.PersistedInstallation.RegistrationStatus.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.dispatch2.TaskRunnable;

import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.local.AutoValue_PersistedInstallationEntry;
import com.google.firebase.installations.local.PersistedInstallation.RegistrationStatus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstallationTaskTest {
  private static final String FID = "dGVzdC1pbnN0YWxsYXRpb2";
  private final FirebaseInstallations installations =
      new FirebaseInstallations(new FirebaseApp(RuntimeEnvironment.getApplication()), Runnable::run);
  private final List<String> toldIds = new ArrayList<>();

  {
    installations.k.add(toldIds::add);
  }

  private void store(String fid, RegistrationStatus status, long tokenExpiresAt) {
    // Every seeded entry has the auth token "old", so a renewed token shows up as any other value.
    installations.c.a(new AutoValue_PersistedInstallationEntry(fid, status, "old", tokenExpiresAt));
  }

  private AutoValue_PersistedInstallationEntry stored() {
    return (AutoValue_PersistedInstallationEntry) installations.c.b();
  }

  private void refresh(boolean forceRefresh) {
    new InstallationTask(installations, forceRefresh, 1).run();
  }

  @Test
  public void newEntryIsRegisteredAndItsExpiredTokenRenewed() {
    // An unregistered entry whose token expires at 0 must come back registered with the same id,
    // and that id becomes installations.j.
    store(FID, UNREGISTERED, 0);
    refresh(false);
    AutoValue_PersistedInstallationEntry registered = stored();
    assertEquals(Arrays.asList(FID, REGISTERED), Arrays.asList(registered.b_3, registered.c));
    assertEquals(FID, installations.j);
    assertEquals(1, installations.results.size());
    assertEquals(registered.authToken,
        ((AutoValue_PersistedInstallationEntry) installations.results.get(0)).authToken);

    refresh(false); // token still valid: nothing stored or reported
    assertEquals(registered.authToken, stored().authToken);
    assertEquals(1, installations.results.size());

    // Expiry 1 marks the stored token as expired again, so this run renews it and reports a second
    // result.
    store(FID, REGISTERED, 1);
    refresh(false);
    assertNotEquals("old", stored().authToken);
    assertEquals(2, installations.results.size());
    assertTrue(toldIds.isEmpty());
  }

  @Test
  public void expiredEntryTheServerDoesNotKnowIsCleared() {
    // A REGISTERED entry with an expired token that was not registered earlier in this test is
    // cleared to NOT_GENERATED. The listener hears null, the single result is an IOException, and
    // j stays null.
    store(FID, REGISTERED, 1);
    refresh(false);
    assertEquals(NOT_GENERATED, stored().c);
    assertEquals(Arrays.asList((String) null), toldIds);
    assertEquals(1, installations.results.size());
    assertTrue(installations.results.get(0) instanceof IOException);
    assertNull(installations.j);
  }

  @Test
  public void erroredEntriesReportOneFailure() {
    // An errored entry, and an ungenerated one with a null id even under forceRefresh, both keep
    // their status, and each run still reports one BAD_CONFIG failure.
    store("not an id", REGISTER_ERROR, 0);
    refresh(false);
    assertEquals(REGISTER_ERROR, stored().c);
    store(null, NOT_GENERATED, 0);
    refresh(true);
    assertEquals(NOT_GENERATED, stored().c);
    assertEquals(2, installations.results.size());
    for (Object result : installations.results) {
      assertEquals(FirebaseInstallationsException.Status.BAD_CONFIG,
          ((FirebaseInstallationsException) result).status);
    }
  }

  @Test
  public void idIsGeneratedOnceThenRefreshed() {
    // Starting with no seeded entry, this run generates a 22-character id and registers it. The
    // later forced InstallationTask keeps that id but replaces the token.
    new TaskRunnable(installations).run();
    AutoValue_PersistedInstallationEntry registered = stored();
    assertEquals(REGISTERED, registered.c);
    assertEquals(22, registered.b_3.length());
    new InstallationTask(installations, true, 0).run();
    assertEquals(registered.b_3, stored().b_3);
    assertNotEquals(registered.authToken, stored().authToken);
    assertEquals(2, installations.results.size());
  }
}
