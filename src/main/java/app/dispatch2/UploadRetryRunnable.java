/*
 * Carries out one upload attempt for a transport context. It first runs a guarded step on the
 * uploader's event store, then checks network connectivity. When offline, it runs a
 * RetryCriticalSection under the guard with the same attempt; when online, it calls uploader.a
 * with the context and attempt. If entering the guard fails, the context and the next attempt
 * number go to uploader.d, and the completion callback runs in every outcome.
 */
package app.dispatch2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.dispatch.CallbackDispatcher;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.Objects;

public final class UploadRetryRunnable implements Runnable {
    public final Uploader uploader;

    public final TransportContext context;

    /**
     * Kept as received; only the SynchronizationException path raises it by one.
     */
    public final int attempt;

    public final Runnable callback;

    @Override
    public final void run() {
        Objects.requireNonNull(uploader);
        try {
            SynchronizationGuard synchronizationGuard = uploader.f;
            EventStore eventStore = uploader.c;
            Objects.requireNonNull(eventStore);
            CallbackDispatcher storeCallback = new CallbackDispatcher(eventStore);
            synchronizationGuard.a(storeCallback);
            ConnectivityManager connectivityManager = (ConnectivityManager) uploader.a.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            boolean connected = true;
            // A null result means there is no active network, which is treated as offline just
            // like a disconnected one.
            if (networkInfo == null || !networkInfo.isConnected()) {
                connected = false;
            }
            if (!connected) {
                uploader.f.a(new RetryCriticalSection(uploader, context, attempt));
            } else {
                uploader.a(context, attempt);
            }
        } catch (SynchronizationException e) {
            // Both guard calls in the try can throw this, including the one in the offline branch,
            // and both land here.
            uploader.d.a(context, attempt + 1);
        } finally {
            // Runs after success, after the offline retry or after this exception. It also runs
            // before any unchecked exception propagates, so whoever waits on it is always
            // released.
            callback.run();
        }
    }

    public UploadRetryRunnable(Uploader uploader, TransportContext context,
                               int attempt, Runnable callback) {
        this.uploader = uploader;
        this.context = context;
        this.attempt = attempt;
        this.callback = callback;
    }
}
