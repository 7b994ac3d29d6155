/*
 * Checks crash-reporting callbacks. A CriticalTask opens a native session with its id, generator,
 * start time and session data. CallbackDispatcher hands a component to a deferred proxy, handles
 * the results of sending a report, counts down a latch and passes a fetch response on.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import app.dispatch2.CriticalTask;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import java.io.File;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashCallbacksTest {
  @Test
  public void nativeComponentOpensTheSessionAndReachesTheProxy() {
    CrashlyticsNativeComponent component = new CrashlyticsNativeComponent();
    StaticSessionData data = new StaticSessionData();
    new CriticalTask("s1", "gen", 1700L, data).handle(() -> component);
    // The four values are joined into one string so a single assertion covers them; true means the
    // very same data object was kept.
    assertEquals("s1 gen 1700 true", component.sessionId + " " + component.generator + " "
        + component.startedAtSeconds + " " + (component.sessionData == data));
    CrashlyticsNativeComponentDeferredProxy proxy = new CrashlyticsNativeComponentDeferredProxy();
    new CallbackDispatcher(proxy).handle(() -> component);
    // The component handed to the dispatcher must be the one the proxy now yields.
    assertSame(component, proxy.b.get());
  }

  @Test
  public void sentReportFileIsDeletedAndFailureGivesFalse() throws Exception {
    File file = File.createTempFile("report", ".json");
    CallbackDispatcher sent = new CallbackDispatcher(new SessionReportingCoordinator());
    CrashlyticsReportWithSessionId report = new CrashlyticsReportWithSessionId("s1", file);
    // A successful task carrying the report gives true, and the temp file must be gone afterwards.
    assertEquals(true, sent.b(Tasks.forResult(report)));
    assertFalse(file.exists());
    assertEquals(true, sent.b(Tasks.forResult(report))); // the failed delete is only logged
    // A failed task gives false.
    assertEquals(false, sent.b(Tasks.forException(new Exception())));
  }

  @Test
  public void latchIsCountedDownAndFetchResponseHandedOn() {
    CountDownLatch latch = new CountDownLatch(1);
    // Even a failed task must count the latch down, so that a thread waiting on it is released.
    new CallbackDispatcher(latch).b(Tasks.forException(new Exception()));
    assertEquals(0, latch.getCount());
    ConfigFetchHandler.FetchResponse response = new ConfigFetchHandler.FetchResponse();
    assertSame(response, new CallbackDispatcher(response).g(null).getResult());
  }
}
