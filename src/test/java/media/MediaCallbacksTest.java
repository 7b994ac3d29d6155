/*
 * Exercises the dispatch classes against ExoPlayer, WebRTC and platform objects under Robolectric.
 * It covers codec scores from the MultiTypeAdapter filters and CallbackDispatcher, a FLAC sample
 * position, player event forwarding, output buffers handed back to subtitle decoders, and
 * TaskRunnable wrapping player, renderer, frame-buffer and latch objects. Each test builds its own
 * objects, and the only static value it changes, Util.a, is put back afterwards.
 */
package media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import app.dispatch.CallbackDispatcher;
import app.dispatch2.TaskRunnable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.StreamVolumeManager;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.drm.DefaultDrmSession;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.source.hls.HlsMediaPeriod;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;
import com.google.android.exoplayer2.text.cea.CeaDecoder;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView;
import com.google.android.exoplayer2.util.Util;

import installation.InstallationTask;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import multitype.MultiTypeAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.otwebrtc.EglRenderer;
import org.otwebrtc.VideoFileRenderer;
import org.otwebrtc.VideoFrame;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaCallbacksTest {
  /**
   * Every test codec has the audio/raw type, so only the name differs between cases.
   */
  private static MediaCodecInfo codec(String name) {
    return new MediaCodecInfo(name, "audio/raw");
  }

  @Test
  public void codecScores() {
    MultiTypeAdapter software = MultiTypeAdapter.codecInfoFilter;
    assertEquals(1, software.d(codec("OMX.google.aac.decoder")));
    assertEquals(1, software.d(codec("c2.android.aac.decoder")));
    assertEquals(0, MultiTypeAdapter.scoreFactory.d(codec("c2.android.aac.decoder")));
    int sdk = Util.a;
    // Util.a is static and seen by every test, so the finally block restores it even when an
    // assertion fails.
    try {
      Util.a = 25;
      // The same MTK raw decoder name scores -1 when Util.a is 25 and 0 when it is 26.
      assertEquals(-1, software.d(codec("OMX.MTK.AUDIO.DECODER.RAW")));
      Util.a = 26;
      assertEquals(0, software.d(codec("OMX.MTK.AUDIO.DECODER.RAW")));
    } finally {
      Util.a = sdk;
    }
    // Against a Format, a matching audio/raw type scores 1, another type scores 0 and a null type
    // scores -1.
    assertEquals(1, new CallbackDispatcher(new Format("audio/raw")).d(codec("c2.raw")));
    assertEquals(0, new CallbackDispatcher(new Format("video/avc")).d(codec("c2.raw")));
    assertEquals(-1, new CallbackDispatcher(new Format(null)).d(codec("c2.raw")));
  }

  @Test
  public void flacSeekAndPlayerEvents() {
    // 1,500,000 × 44100 / 1,000,000 = 66150, the value the test expects for 1,500,000 with this
    // metadata.
    assertEquals(66150, new CallbackDispatcher(new FlacStreamMetadata(44100, 441000)).a(1_500_000));
    SimpleExoPlayer player = new SimpleExoPlayer();
    Player.Events events = new Player.Events();
    List<Object> told = new ArrayList<>();
    Player.EventListener listener = (p, e) -> { told.add(p); told.add(e); };
    // The listener must receive the player and then the events object, once each.
    new CallbackDispatcher((Player) player).e(listener, events);
    assertEquals(List.of(player, events), told);
  }

  @Test
  public void outputBuffersGoBackCleared() {
    SimpleSubtitleDecoder decoder = new SimpleSubtitleDecoder(2);
    CallbackDispatcher owner = new CallbackDispatcher(decoder);
    // Runs once for each of the decoder's 2 slots. Each returned buffer lands in the next entry of
    // decoder.f, decoder.h counts 1 then 2, and the buffer's a and c are reset.
    for (int i = 0; i < 2; i++) {
      SubtitleOutputBuffer buffer = new SubtitleOutputBuffer();
      buffer.a = 1;
      buffer.c = "cue";
      owner.h(buffer);
      assertSame(buffer, decoder.f[i]);
      assertEquals(i + 1, decoder.h);
      assertEquals(0, buffer.a);
      assertNull(buffer.c);
    }
    CeaDecoder ceaDecoder = new CeaDecoder();
    CeaDecoder.CeaOutputBuffer ceaBuffer = new CeaDecoder.CeaOutputBuffer();
    ceaBuffer.a = 1;
    ceaBuffer.c = "cue";
    // A CEA buffer goes onto ceaDecoder.b's queue instead and is reset the same way.
    new CallbackDispatcher(ceaDecoder).h(ceaBuffer);
    assertSame(ceaBuffer, ceaDecoder.b.poll());
    assertEquals(0, ceaBuffer.a);
    assertNull(ceaBuffer.c);
  }

  @Test
  public void playerTasks() throws Exception {
    // The music volume is set to 7 through the system service before the manager is built, so the
    // task has a known value to read.
    Context context = RuntimeEnvironment.getApplication();
    ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE))
        .setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
    StreamVolumeManager volumeManager = new StreamVolumeManager(context, AudioManager.STREAM_MUSIC);
    new TaskRunnable(volumeManager).run();
    assertEquals(7, volumeManager.volume);
    DefaultDrmSession drmSession = new DefaultDrmSession();
    new TaskRunnable(drmSession).run();
    assertEquals(4, drmSession.state);
    MediaCodec mediaCodec = MediaCodec.createByCodecName("c2.android.raw.decoder");
    // The codec is configured before the task runs, and a non-negative input index afterwards
    // shows it was left ready to take input.
    mediaCodec.configure(MediaFormat.createAudioFormat("audio/raw", 44100, 2), null, null, 0);
    new TaskRunnable(mediaCodec).run();
    assertTrue(mediaCodec.dequeueInputBuffer(0) >= 0);
    HlsMediaPeriod period = new HlsMediaPeriod();
    new TaskRunnable(period).run();
    assertEquals(1, period.playlistRefreshes);
    SsMediaSource ssMediaSource = new SsMediaSource();
    new TaskRunnable(ssMediaSource).run();
    assertEquals(1, ssMediaSource.manifestLoads);
    DefaultTimeBar timeBar = new DefaultTimeBar();
    new TaskRunnable(timeBar).run();
    assertFalse(timeBar.scrubberShown);
  }

  @Test
  public void sphericalViewReleasesOnce() {
    SphericalGLSurfaceView view = new SphericalGLSurfaceView();
    SimpleExoPlayer player = new SimpleExoPlayer();
    view.g = new SurfaceTexture(0);
    view.h = new Surface(view.g);
    view.i = player;
    player.videoSurface = view.h;
    Surface surface = view.h;
    TaskRunnable release = new TaskRunnable(view);
    // The first run detaches the surface from the player, releases it and clears both fields. The
    // second run then finds nothing to release and must not throw.
    release.run();
    assertNull(player.videoSurface);
    assertFalse(surface.isValid());
    assertNull(view.g);
    assertNull(view.h);
    release.run();
  }

  @Test
  public void videoRendererTasksAndAudioListener() {
    EglRenderer eglRenderer = new EglRenderer();
    new TaskRunnable(eglRenderer).run();
    assertEquals(1, eglRenderer.tasksRun);
    VideoFileRenderer fileRenderer = new VideoFileRenderer();
    new TaskRunnable(fileRenderer).run();
    assertEquals(1, fileRenderer.tasksRun);
    int[] released = {0};
    // The lambda counts its releases, so the task must release the buffer exactly once.
    new TaskRunnable((VideoFrame.I420Buffer) () -> released[0]++).run();
    assertEquals(1, released[0]);
    CountDownLatch latch = new CountDownLatch(1);
    new TaskRunnable(latch).run();
    assertEquals(0, latch.getCount());
    List<Boolean> skipSilence = new ArrayList<>();
    // The dispatcher passes the boolean on to the listener it was given, here once with true.
    new InstallationTask(new AudioRendererEventListener.EventDispatcher(skipSilence::add), true).run();
    assertEquals(List.of(true), skipSilence);
  }
}
