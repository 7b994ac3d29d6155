/*
 * Checks upload scheduling. UploadRetryRunnable uploads when a network is present and reschedules
 * otherwise, TaskRunnable schedules each context that has events, and CriticalTask records a
 * finished upload. A shared store with a hand-moved clock, plus a scheduler that records
 * backend:attempt strings, lets each test read back what happened.
 */
package app.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UploadTasksTest {
  /**
   * This clock is shared by the store and every uploader; the tests check times against its 1000.
   */
  private final long[] now = {1000};
  private final EventStore store = new EventStore(() -> now[0], 60000);
  private final TransportContext context = new TransportContext("cct");
  private final List<String> scheduled = new ArrayList<>();
  /**
   * Holds the sections the recording guard ran, newest last.
   */
  private final List<Object> sections = new ArrayList<>();
  private final Context app = RuntimeEnvironment.getApplication();

  /** A guard that records the sections it runs, or fails every one. */
  private SynchronizationGuard guard(boolean failing) {
    return new SynchronizationGuard(1000) {
      @Override
      public <T> T a(CriticalSection<T> section) {
        if (failing) {
          // Failing every section before it is recorded lets a test see the path taken when the
          // guard cannot be entered.
          throw new SynchronizationException("locked", null);
        }
        sections.add(section);
        return super.a(section);
      }
    };
  }

  private Uploader uploader(boolean failing) {
    // The scheduler stub records the backend name and attempt, e.g. cct:3.
    return new Uploader(app, store, (scheduledContext, attempt) -> scheduled.add(scheduledContext.backendName + ":" + attempt),
        guard(failing), () -> now[0], store);
  }

  @Test
  public void uploadRetryRunnableUploadsOnlineAndReschedulesOtherwise() {
    int[] callbacks = {0};
    store.persist(context, "event");
    new UploadRetryRunnable(uploader(false), context, 2, () -> callbacks[0]++).run();
    assertTrue(store.loadBatch(context).isEmpty());
    // When online, the event is uploaded, the next call time is set to the clock's 1000 and
    // nothing is rescheduled.
    assertEquals(1000, store.getNextCallTime(context));
    assertEquals(List.of(), scheduled);

    store.persist(context, "event");
    // Removing the active network makes the runnable take the retry path.
    shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    new UploadRetryRunnable(uploader(false), context, 2, () -> callbacks[0]++).run();
    assertTrue(sections.get(sections.size() - 1) instanceof RetryCriticalSection);
    // Attempt 2 is rescheduled as cct:3, and the event stays stored.
    assertEquals(List.of("cct:3"), scheduled);
    assertEquals(1, store.loadBatch(context).size());

    new UploadRetryRunnable(uploader(true), context, 5, () -> callbacks[0]++).run();
    // With the guard failing, attempt 5 is rescheduled as 6.
    assertEquals(List.of("cct:3", "cct:6"), scheduled);
    // Each of the three runs calls the callback once.
    assertEquals(3, callbacks[0]);
  }

  @Test
  public void taskRunnable0SchedulesEveryContextWithEvents() {
    TransportContext other = new TransportContext("other");
    store.persist(context, "event");
    store.persist(other, "event");
    Uploader uploader = uploader(false);
    new TaskRunnable(new WorkInitializer(store, uploader.d, uploader.f)).run();
    // Both contexts that have events are scheduled at attempt 1, with cct first.
    assertEquals(List.of("cct:1", "other:1"), scheduled);
  }

  @Test
  public void criticalTaskRecordsSuccessAndNextCallTime() {
    store.persist(context, "event");
    Uploader uploader = uploader(false);
    uploader.f.a(new CriticalTask(uploader, store.loadBatch(context), context, 500));
    assertTrue(store.loadBatch(context).isEmpty());
    // 1500 is the clock's 1000 plus the 500 passed to the task.
    assertEquals(1500, store.getNextCallTime(context));
  }
}
