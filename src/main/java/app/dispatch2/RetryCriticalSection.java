package app.dispatch2;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * The section UploadRetryRunnable hands the guard when offline: it schedules the same context
 * again with the attempt one higher.
 */
public final class RetryCriticalSection implements SynchronizationGuard.CriticalSection {

    public final Uploader uploader;

    public final TransportContext context;

    public final int attempt;

    @Override
    public Object execute() {
        uploader.d.a(context, attempt + 1);
        return null;
    }

    public RetryCriticalSection(Uploader uploader, TransportContext context, int attempt) {
        this.uploader = uploader;
        this.context = context;
        this.attempt = attempt;
    }
}
