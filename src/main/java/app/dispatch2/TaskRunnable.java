/*
 * Wraps one of fourteen small actions as a Runnable, so each can be run by anything that accepts
 * one without needing its own class. Each constructor stores its argument as target and fixes
 * kind. run switches on kind, casts target back to that type and performs the action. Most cases
 * are a single call. Kind 7 releases a spherical view's surface, and kind 9 assembles an app start
 * trace with three phase traces and hands it to the performance transport manager's executor.
 */
package app.dispatch2;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.view.Surface;

import app.dispatch.CallbackDispatcher;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.StreamVolumeManager;
import com.google.android.exoplayer2.drm.DefaultDrmSession;
import com.google.android.exoplayer2.source.hls.HlsMediaPeriod;
import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.PerfSession;
import com.google.firebase.perf.v1.TraceMetric;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import transport.TraceMetricSender;

import org.otwebrtc.EglRenderer;
import org.otwebrtc.VideoFileRenderer;
import org.otwebrtc.VideoFrame;

public final class TaskRunnable implements Runnable {
    public final Object target;

    /**
     * Set only by the constructors, which do not follow numeric order: the CountDownLatch one
     * gives 12, EglRenderer 10, I420Buffer 11 and VideoFileRenderer 13, which reaches run through
     * the default branch.
     */
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                WorkInitializer workInitializer = (WorkInitializer) target;
                CallbackDispatcher callback = new CallbackDispatcher(workInitializer);
                workInitializer.d.a(callback);
                break;
            }
            case 1: {
                StreamVolumeManager streamVolumeManager = (StreamVolumeManager) target;
                streamVolumeManager.c();
                break;
            }
            case 2: ((DefaultDrmSession) target).c(null); break;
            case 3: ((MediaCodec) target).start(); break;
            // Target is stored as a callback interface, but this cast means only an HlsMediaPeriod
            // may reach this case.
            case 4: ((HlsMediaPeriod) (HlsSampleStreamWrapper.Callback) target).q(); break;
            case 5: {
                SsMediaSource ssMediaSource = (SsMediaSource) target;
                ssMediaSource.y();
                break;
            }
            case 6: {
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) target;
                defaultTimeBar.g(false);
                break;
            }
            case 7: {
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) target;
                // Nothing is done unless the view still holds a surface. If it does, the surface
                // is first given to the SimpleExoPlayer's O when a video component is attached.
                // The texture and surface are then released and both fields cleared, so running
                // this again finds no surface and does nothing.
                Surface surface = sphericalGLSurfaceView.h;
                if (surface != null) {
                    Player.VideoComponent videoComponent = sphericalGLSurfaceView.i;
                    if (videoComponent != null) {
                        ((SimpleExoPlayer) videoComponent).O(surface);
                    }
                    SurfaceTexture surfaceTexture = sphericalGLSurfaceView.g;
                    if (surfaceTexture != null) {
                        surfaceTexture.release();
                    }
                    if (surface != null) {
                        surface.release();
                    }
                    sphericalGLSurfaceView.g = null;
                    sphericalGLSurfaceView.h = null;
                }
                break;
            }
            case 8: {
                FirebaseInstallations firebaseInstallations = (FirebaseInstallations) target;
                firebaseInstallations.b(false);
                break;
            }
            case 9: {
                final AppStartTrace appStartTrace = (AppStartTrace) target;
                // Fails with NullPointerException before any builder is made.
                Objects.requireNonNull(appStartTrace);
                TraceMetric.Builder traceBuilder = TraceMetric.T();
                traceBuilder.s();
                // The root trace "_as" pairs fields f and i. The three phase traces below pair f
                // with g, g with h, and h with i, so consecutive phases share a field and chain
                // from f to i like the root.
                TraceMetric.B(traceBuilder.b, "_as");
                traceBuilder.x(appStartTrace.f.a);
                traceBuilder.y(appStartTrace.f.b(appStartTrace.i));
                // Sized for the three phases added below.
                ArrayList phases = new ArrayList(3);
                TraceMetric.Builder firstPhaseBuilder = TraceMetric.T();
                firstPhaseBuilder.s();
                TraceMetric.B(firstPhaseBuilder.b, "_astui");
                firstPhaseBuilder.x(appStartTrace.f.a);
                firstPhaseBuilder.y(appStartTrace.f.b(appStartTrace.g));
                phases.add(firstPhaseBuilder.p());
                TraceMetric.Builder secondPhaseBuilder = TraceMetric.T();
                secondPhaseBuilder.s();
                TraceMetric.B(secondPhaseBuilder.b, "_astfd");
                secondPhaseBuilder.x(appStartTrace.g.a);
                secondPhaseBuilder.y(appStartTrace.g.b(appStartTrace.h));
                phases.add(secondPhaseBuilder.p());
                TraceMetric.Builder thirdPhaseBuilder = TraceMetric.T();
                thirdPhaseBuilder.s();
                TraceMetric.B(thirdPhaseBuilder.b, "_asti");
                thirdPhaseBuilder.x(appStartTrace.h.a);
                thirdPhaseBuilder.y(appStartTrace.h.b(appStartTrace.i));
                phases.add(thirdPhaseBuilder.p());
                // s() is called again before each later write to the root builder's b, the same
                // pattern used on every new builder.
                traceBuilder.s();
                TraceMetric.E(traceBuilder.b, phases);
                // The current session taken from j is attached to the root trace before it is
                // built.
                PerfSession session = appStartTrace.j.a();
                traceBuilder.s();
                TraceMetric.G(traceBuilder.b, session);
                TransportManager transportManager = appStartTrace.b;
                TraceMetric metric = traceBuilder.p();
                // The trace is sent with the combined FOREGROUND_BACKGROUND process state.
                ApplicationProcessState state = ApplicationProcessState.FOREGROUND_BACKGROUND;
                // Hand the finished app start trace to the transport manager's executor
                transportManager.i.execute(new TraceMetricSender(transportManager, metric, state));
                break;
            }
            case 10: {
                EglRenderer.f((EglRenderer) target);
                break;
            }
            case 11:
                ((VideoFrame.I420Buffer) target).release();
                break;
            case 12:
                ((CountDownLatch) target).countDown();
                break;
            // Reached by kind 13 from the VideoFileRenderer constructor and by any other value;
            // the cast fails unless target is a VideoFileRenderer.
            default: {
                VideoFileRenderer.c((VideoFileRenderer) target);
                break;
            }
        }
    }

    /**
     * Overloads are chosen by the argument's static type, so a null cast to a different type
     * selects a different kind.
     */
    public TaskRunnable(WorkInitializer workInitializer) {
        kind = 0;
        this.target = workInitializer;
    }

    public TaskRunnable(StreamVolumeManager streamVolumeManager) {
        kind = 1;
        this.target = streamVolumeManager;
    }

    public TaskRunnable(DefaultDrmSession defaultDrmSession) {
        kind = 2;
        this.target = defaultDrmSession;
    }

    public TaskRunnable(MediaCodec mediaCodec) {
        kind = 3;
        this.target = mediaCodec;
    }

    public TaskRunnable(HlsSampleStreamWrapper.Callback callback) {
        kind = 4;
        this.target = callback;
    }

    public TaskRunnable(SsMediaSource ssMediaSource) {
        kind = 5;
        this.target = ssMediaSource;
    }

    public TaskRunnable(DefaultTimeBar defaultTimeBar) {
        kind = 6;
        this.target = defaultTimeBar;
    }

    public TaskRunnable(SphericalGLSurfaceView sphericalGLSurfaceView) {
        kind = 7;
        this.target = sphericalGLSurfaceView;
    }

    public TaskRunnable(FirebaseInstallations firebaseInstallations) {
        kind = 8;
        this.target = firebaseInstallations;
    }

    public TaskRunnable(AppStartTrace appStartTrace) {
        kind = 9;
        this.target = appStartTrace;
    }

    public TaskRunnable(CountDownLatch countDownLatch) {
        kind = 12;
        this.target = countDownLatch;
    }

    public TaskRunnable(EglRenderer eglRenderer) {
        kind = 10;
        this.target = eglRenderer;
    }

    public TaskRunnable(VideoFileRenderer videoFileRenderer) {
        kind = 13;
        this.target = videoFileRenderer;
    }

    public TaskRunnable(VideoFrame.I420Buffer i420Buffer) {
        kind = 11;
        this.target = i420Buffer;
    }

}
