/*
 * Adapts a Play services task's outcome back to the stored RemoteConfigManager. A success casts
 * the task result to Boolean and passes it to RemoteConfigManager.a, and a failure passes the
 * exception to RemoteConfigManager.b.
 */
package dranetec;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

/**
 * Listener which forwards the success or failure of a task to {@link RemoteConfigManager}.
 */
public final class RemoteConfigCallback implements OnSuccessListener, OnFailureListener {
  public final RemoteConfigManager manager;
  public RemoteConfigCallback(RemoteConfigManager manager, int i) {
    this.manager = manager;
  }

  @Override
  public void a(Object result) {
    // The cast throws ClassCastException if the task's result is not a Boolean or null.
    RemoteConfigManager.a(manager, (Boolean) result);
  }

  @Override
  public void b(Exception exception) {
    RemoteConfigManager.b(manager, exception);
  }
}
