/*
 * Serves two unrelated callbacks from one class, and the constructor used decides which method is
 * valid. The Uploader constructor prepares execute, which runs as a synchronization-guarded
 * critical section. The String constructor prepares handle, which runs with a deferred provider.
 * Calling the other method casts the fields to the wrong types and throws ClassCastException.
 */
package app.dispatch2;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class CriticalTask implements SynchronizationGuard.CriticalSection, Deferred.DeferredHandler {

    /**
     * Untyped so both constructors can share them; their real types are those of the constructor
     * that filled them.
     */
    public final Object first, second, third;

    public final long timestamp;

    @Override
    public void handle(Provider provider) {
        ((CrashlyticsNativeComponent) provider.get()).c(
                (String) first,
                (String) second,
                timestamp,
                (StaticSessionData) third
        );
    }

    @Override
    public Object execute() {
        ((Uploader) first).c.n0((Iterable) second);
        ((Uploader) first).c.S((TransportContext) third, timestamp + ((Uploader) first).g.a());
        // The critical section contract needs a return value, and this section has none to give.
        return null;
    }

    public CriticalTask(Uploader first,
                        Iterable second,
                        TransportContext third, long timestamp) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.timestamp = timestamp;
    }

    public CriticalTask(String first, String second, long timestamp, StaticSessionData third) {
        this.first = first;
        this.second = second;
        this.timestamp = timestamp;
        this.third = third;
    }
}
