/*
 * Routes many unrelated callback interfaces through one class, covering HTTP upload of batched
 * logs, decoder buffer release, crash-report handling, dependency injection and screen updates
 * from observed data. Each constructor stores its argument in target and a fixed kind code, and
 * each callback casts target back to the type it expects. Methods with several uses switch on
 * kind; their default branch serves the last listed kind and any kind not named. Methods a, d, e
 * and g ignore kind and assume the matching constructor was used, so a target of another type
 * makes the cast throw. Both fields are final, so an instance keeps one target and one behaviour
 * for life.
 */
package app.dispatch;

import android.database.Cursor;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.android.datatransport.cct.CctTransportBackend;
import com.google.android.datatransport.cct.internal.AutoValue_LogResponse;
import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.ExoPlayerImplInternal;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.decoder.OutputBuffer;
import com.google.android.exoplayer2.decoder.SimpleDecoder;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;
import com.google.android.exoplayer2.text.cea.CeaDecoder;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.MutableFlags;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.appcheck.interop.InternalAppCheckTokenProvider;
import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.selrovel.androidutils.MessageUtils;
import com.selrovel.blappsta.activitys.MainActivity;
import com.selrovel.blappsta.activitys.MetaInstancesActivity;
import com.selrovel.blappsta.activitys.chat.ChatActivity;
import com.selrovel.blappsta.activitys.chat.ChatMessageListActivity;
import com.selrovel.blappsta.activitys.chat.ChatMessageListActivity$2;
import com.selrovel.blappsta.adapters.utils.PushAdapterItem;
import com.selrovel.blappsta.adapters.utils.VideoChatAppointmentsAdapterItem;
import com.selrovel.blappsta.fragments.NotificationsView;
import com.selrovel.blappsta.fragments.PushCenterView;
import com.selrovel.blappsta.fragments.VideoChatAppointmentView;
import com.selrovel.blappsta.fragments.VideoChatAppointmentsView;
import com.selrovel.blappsta.models.Notifications;
import com.selrovel.blappsta.utils.analytics.AnalyticsTriggerPoints;
import com.selrovel.blappsta.utils.push.PushCategoriesManager;
import com.selrovel.blappsta.viewModels.VideoChatAppointmentsViewModel;
import com.selrovel.blappsta_backend_sdk.data.models.Categories;
import com.selrovel.blappsta_backend_sdk.data.models.CategoriesItem;
import com.selrovel.blappsta_backend_sdk.data.models.enums.IntToBoolean;
import com.selrovel.blappsta_backend_sdk.data.models.nativeChat.Conversation;
import com.selrovel.blappsta_backend_sdk.data.models.nativeChat.Message;
import com.selrovel.blappsta_backend_sdk.data.models.videoChat.Appointment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Each interface below has at least one constructor whose kind selects the branch that implements
 * it; several interfaces share a method name, so one method such as f serves every observer kind.
 */
public final class CallbackDispatcher implements BinarySearchSeeker.SeekTimestampConverter, Continuation,
    Observer, ListenerSet.IterationFinishedEvent,
    MediaCodecUtil.ScoreProvider, OutputBuffer.Owner,
    SQLiteEventStore.Function, Deferred.DeferredHandler, SuccessContinuation,
    SynchronizationGuard.CriticalSection, ExoPlayerImplInternal.PlaybackInfoUpdateListener {
  // Selects which callback this instance performs on its target.
  public final int kind;
  /**
   * Serves two kinds. Kind 0 posts a batched log request and maps the outcome to a
   * CctTransportBackend.HttpResponse. Any other kind (the Map constructor gives 7) drains a Cursor
   * into the target map.
   */
  @Override
  public Object apply(Object obj) {
    // The catch below turns every throwable into an unchecked rethrow, including IOExceptions from
    // getResponseCode or reading the body, which the inner catches do not cover.
    try{switch(kind){
    case 0:
      CctTransportBackend cctTransportBackend = (CctTransportBackend) target;
      CctTransportBackend.HttpRequest httpRequest = (CctTransportBackend.HttpRequest) obj;
      Objects.requireNonNull(cctTransportBackend);
      Logging.a("CctTransportBackend", "Making request to: %s", httpRequest.a);
      HttpURLConnection httpURLConnection =
          (HttpURLConnection) httpRequest.a.openConnection();
      // Connect timeout is fixed at 30000 ms, while the read timeout comes from the backend's g
      // field, so callers tune only the read side.
      httpURLConnection.setConnectTimeout(30000);
      httpURLConnection.setReadTimeout(cctTransportBackend.g);
      httpURLConnection.setDoOutput(true);
      // With redirects not followed automatically, a 301, 302 or 307 reaches the status check
      // below and is handed back with its Location instead of being chased here.
      httpURLConnection.setInstanceFollowRedirects(false);
      httpURLConnection.setRequestMethod("POST");
      httpURLConnection.setRequestProperty(
          "User-Agent", String.format("datatransport/%s android/", "3.1.2"));
      // These headers must match the body: it is JSON written through a GZIPOutputStream, and the
      // server may answer gzip-compressed too.
      httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
      httpURLConnection.setRequestProperty("Content-Type", "application/json");
      httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
      String apiKey = httpRequest.c;
      // The key header is sent only when the request carries one; a null key sends the request
      // without it.
      if (apiKey != null) {
        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
      }
      try {
        // Opening the output stream is what connects, so ConnectException and UnknownHostException
        // surface here and fall to the 500 clause below.
        OutputStream outputStream = httpURLConnection.getOutputStream();
        try {
          GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
          try {
            DataEncoder dataEncoder = cctTransportBackend.a;
            BatchedLogRequest batchedLogRequest = httpRequest.b;
            OutputStreamWriter osw = new OutputStreamWriter(gZIPOutputStream);
            BufferedWriter writer = new BufferedWriter(osw);
            dataEncoder.a(batchedLogRequest, writer);
          } catch (Throwable th) {
            try {
              gZIPOutputStream.close();
            } catch (Throwable th2) {
              th.addSuppressed(th2);
            }
            throw th;
          }
          // Closing the gzip stream writes its trailer; without it the server would get a
          // truncated body.
          gZIPOutputStream.close();
        } catch (Throwable th3) {
          if (outputStream != null) {
            try {
              outputStream.close();
            } catch (Throwable th4) {
              th3.addSuppressed(th4);
            }
          }
          throw th3;
        }
        if (outputStream != null) {
          outputStream.close();
        }
      } catch (ConnectException | UnknownHostException e) {
        Logging.b("CctTransportBackend", "Couldn't open connection, returning with 500", e);
        return new CctTransportBackend.HttpResponse(500, null, 0L);
      } catch (EncodingException | IOException e) {
        Logging.b("CctTransportBackend", "Couldn't encode request, returning with 400", e);
        return new CctTransportBackend.HttpResponse(400, null, 0L);
      }
      // Reading the code sends the request and waits for the reply. The header lookups after it
      // discard their values.
      int responseCode = httpURLConnection.getResponseCode();
      Logging.c("CctTransportBackend");
      httpURLConnection.getHeaderField("Content-Type");
      Logging.c("CctTransportBackend");
      httpURLConnection.getHeaderField("Content-Encoding");
      Logging.c("CctTransportBackend");
      // Example: a 307 with a Location header yields HttpResponse(307, that URL, 0), leaving the
      // caller to retry at the new address.
      if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
        String location = httpURLConnection.getHeaderField("Location");
        return new CctTransportBackend.HttpResponse(responseCode, new URL(location), 0L);
      } else if (responseCode != 200) {
        return new CctTransportBackend.HttpResponse(responseCode, null, 0L);
      } else {
        CctTransportBackend.HttpResponse httpResponse;
        try (InputStream inputStream = httpURLConnection.getInputStream()) {
          InputStream responseStream;
          // The reply is decompressed only when the server labels it gzip; otherwise the raw
          // stream is parsed as is.
          if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
            responseStream = new GZIPInputStream(inputStream);
          } else {
            responseStream = inputStream;
          }
          try {
            BufferedReader bufferedReader = new BufferedReader(
                new InputStreamReader(responseStream));
            // The parsed response's a value becomes the third HttpResponse argument; the status is
            // always 200 on this path.
            AutoValue_LogResponse logResponse = (AutoValue_LogResponse) LogResponse.a(bufferedReader);
            long waitMillis = logResponse.a;
            httpResponse =
                new CctTransportBackend.HttpResponse(responseCode, null, waitMillis);
          } catch (Throwable th5) {
            if (responseStream != null) {
              try {
                responseStream.close();
              } catch (Throwable th6) {
                th5.addSuppressed(th6);
              }
            }
            throw th5;
          }
          if (responseStream != null) {
            responseStream.close();
          }
        }
        return httpResponse;
      }
    // Groups cursor rows by the long in column 0, creating each set the first time its key
    // appears. Example: rows (5,"x","y") and (5,"z","w") leave one entry for key 5 holding two
    // Metadata built from columns 1 and 2.
    default:
      Map map = (Map) target;
      Cursor cursor = (Cursor) obj;
      while (cursor.moveToNext()) {
        long id = cursor.getLong(0);
        Set set = (Set) map.get(id);
        if (set == null) {
          set = new HashSet<>();
          map.put(id, set);
        }
        set.add(new SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2), null));
      }
      // The result is the filled target map; this function returns null and does not close the
      // cursor.
      return null;
    }}catch(Throwable thrown){
throw rethrow(thrown);
}
  }
  /**
   * For kind 16, the report counts as handled (true) when o() holds, even if its file cannot be
   * deleted, because that failure is only logged. Otherwise the exception is logged at warning
   * level when logger.a(Log.WARN) allows it, and false is returned. For kind 17 and any unlisted kind,
   * the latch is counted down whatever the task outcome.
   */
  @Override
  public Object b(Task task) {
    switch (kind) {
      case 16:{
              boolean handled;
              SessionReportingCoordinator target = (SessionReportingCoordinator) this.target;
              Objects.requireNonNull(target);
              if (task.o()) {
                  CrashlyticsReportWithSessionId crashlyticsReportWithSessionId = (CrashlyticsReportWithSessionId)task.getResult();
                  final Logger logger = Logger.a;
                  // The value from c() is discarded; only the report file is acted on here.
                  crashlyticsReportWithSessionId.c();
                  final File file = crashlyticsReportWithSessionId.getReportFile();
                  if (file.delete()) {
                      file.getPath();
                  }
                  else {
                      logger.d("Crashlytics could not delete report file: " + file.getPath());
                  }
                  handled = true;
              }
              else {
                  final Logger logger = Logger.a;
                  final Exception exception = task.getException();
                  if (logger.a(Log.WARN)) {
                      Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", exception);
                  }
                  handled = false;
              }
              return handled;
          }
      default:{
        // Kind 17 ignores success or failure, so a thread awaiting the latch wakes in either case
        // and must check the task itself.
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        countDownLatch.countDown();
        return null;
      }
    }
  }
  /**
   * Invoked with a resolved Provider. Kind 15 stores the native component in the proxy's b holder,
   * 18 stores the app-check provider in a, and any other kind (19) stores the auth provider in a.
   */
  @Override
  public void c(Provider provider) {
    switch (kind) {
        case 15:
            ((CrashlyticsNativeComponentDeferredProxy)this.target).b.set((CrashlyticsNativeComponent)provider.get());
            return;
        case 18:
            ((AndroidAppCheckTokenProvider)this.target).a.set((InternalAppCheckTokenProvider) provider.get());
            break;
        default:
            ((AndroidAuthTokenProvider)this.target).a.set((InternalAuthProvider) provider.get());
            break;
    }
  }
  /**
   * The object every callback casts and acts on; its runtime type must match what the branch for
   * kind expects.
   */
  public final Object target;
  /**
   * Kind 20 is read only by g, which returns this response as an already finished Task.
   */
  public CallbackDispatcher(ConfigFetchHandler.FetchResponse obj) {
    this.kind = 20;
    this.target = obj;
  }

  /**
   * Kind 0 selects the HTTP upload branch of apply.
   */
  public CallbackDispatcher(CctTransportBackend obj) {
    this.kind = 0;
    this.target = obj;
  }

  public CallbackDispatcher(Uploader obj) {
    this.kind = 2;
    this.target = obj;
  }

  public CallbackDispatcher(WorkInitializer obj) {
    this.kind = 4;
    this.target = obj;
  }

  public CallbackDispatcher(ClientHealthMetricsStore obj) {
    this.kind = 3;
    this.target = obj;
  }

  /**
   * Kinds 1 to 4 serve j as a critical section; each constructor picks one of its branches.
   */
  public CallbackDispatcher(EventStore obj) {
    this.kind = 1;
    this.target = obj;
  }

  public CallbackDispatcher(ExoPlayerImpl obj) {
    this.kind = 9;
    this.target = obj;
  }

  /**
   * Kind 12 is for d, which scores decoders against this format.
   */
  public CallbackDispatcher(Format obj) {
    this.kind = 12;
    this.target = obj;
  }

  public CallbackDispatcher(Player obj) {
    this.kind = 8;
    this.target = obj;
  }

  /**
   * Kind 11 is for a, which converts a timestamp through this metadata.
   */
  public CallbackDispatcher(FlacStreamMetadata obj) {
    this.kind = 11;
    this.target = obj;
  }

  /**
   * Kinds 13 and 14 are for h: one returns subtitle buffers to a SimpleDecoder, the other to a
   * CeaDecoder.
   */
  public CallbackDispatcher(SimpleSubtitleDecoder obj) {
    this.kind = 13;
    this.target = obj;
  }

  public CallbackDispatcher(CeaDecoder obj) {
    this.kind = 14;
    this.target = obj;
  }

  public CallbackDispatcher(CrashlyticsNativeComponentDeferredProxy obj) {
    this.kind = 15;
    this.target = obj;
  }

  public CallbackDispatcher(SessionReportingCoordinator obj) {
    this.kind = 16;
    this.target = obj;
  }

  public CallbackDispatcher(AndroidAppCheckTokenProvider obj) {
    this.kind = 18;
    this.target = obj;
  }

  public CallbackDispatcher(AndroidAuthTokenProvider obj) {
    this.kind = 19;
    this.target = obj;
  }

  /**
   * Kinds 21 to 28 select the screen update that f performs when observed data changes.
   */
  public CallbackDispatcher(MainActivity obj) {
    this.kind = 21;
    this.target = obj;
  }

  public CallbackDispatcher(MetaInstancesActivity obj) {
    this.kind = 22;
    this.target = obj;
  }

  public CallbackDispatcher(ChatActivity obj) {
    this.kind = 23;
    this.target = obj;
  }

  public CallbackDispatcher(ChatMessageListActivity obj) {
    this.kind = 24;
    this.target = obj;
  }

  public CallbackDispatcher(NotificationsView obj) {
    this.kind = 25;
    this.target = obj;
  }

  public CallbackDispatcher(PushCenterView obj) {
    this.kind = 26;
    this.target = obj;
  }

  public CallbackDispatcher(VideoChatAppointmentView obj) {
    this.kind = 27;
    this.target = obj;
  }

  public CallbackDispatcher(VideoChatAppointmentsView obj) {
    this.kind = 28;
    this.target = obj;
  }

  /**
   * Kind 7 uses apply's default branch to fill this map from a cursor.
   */
  public CallbackDispatcher(Map obj) {
    this.kind = 7;
    this.target = obj;
  }

  /**
   * Kind 17 uses b's default branch, which counts this latch down once per completed task.
   */
  public CallbackDispatcher(CountDownLatch obj) {
    this.kind = 17;
    this.target = obj;
  }

  /**
   * Ignores kind and passes the value straight to the target's g, so it works only on an instance
   * built from FlacStreamMetadata.
   */
  @Override
  public long a(long j) {
    FlacStreamMetadata streamMetadata = (FlacStreamMetadata) this.target;
    return streamMetadata.g(j);
  }

  /**
   * Scores a codec for the target Format: 1 if e(format) accepts it, 0 if not, and -1 when the
   * query throws, ranking a failing codec below a plain mismatch.
   */
  @Override
  public int d(Object obj) {
    Format format = (Format) this.target;
    MediaCodecInfo mediaCodecInfo = (MediaCodecInfo) obj;
    try {
      return mediaCodecInfo.e(format) ? 1 : 0;
    } catch (MediaCodecUtil.DecoderQueryException unused) {
      return -1;
    }
  }
  /**
   * Forwards one batch of player events to a single listener with the target player; the
   * MutableFlags argument is cast to Player.Events, so it must be that subtype.
   */
  @Override
  public void e(Object obj, MutableFlags mutableFlags) {
    ((Player.EventListener) obj).onEvents((Player) this.target, (Player.Events) mutableFlags);
  }
  /**
   * Receives each new value of an observed data holder and refreshes the screen named by kind;
   * kinds 21 to 27 have cases and the default handles 28 and any other kind.
   */
  @Override
  public void f(Object value) {
    switch(kind){
      case 21:
        final MainActivity mainActivity = (MainActivity)this.target;
        final List<Conversation> conversations = (List<Conversation>)value;
        // The badge counts conversations whose last message is unread for the app user. A count of
        // 0 hides it. A null or empty list leaves the badge
        // unchanged. The badge is hidden when the chat button is missing or k() is false.
        if (mainActivity.unreadBadge != null) {
          FloatingActionButton floatingActionButton = mainActivity.chatButton;
          if (floatingActionButton != null && floatingActionButton.k()) {
              if (conversations != null && conversations.size() > 0) {
                  final Iterator<Conversation> iterator = conversations.iterator();
                  // Example: three conversations with two last messages unread for the app user
                  // show "2"; all read hides the badge.
                  int unreadCount = 0;
                  while (iterator.hasNext()) {
                      if (iterator.next().getLastmessage().getIsUnreadForAppuser()) {
                          ++unreadCount;
                      }
                  }
                  if (unreadCount > 0) {
                      mainActivity.unreadBadge.setText(String.valueOf(unreadCount));
                      mainActivity.unreadBadge.setVisibility(View.VISIBLE);
                  }
                  else {
                      mainActivity.unreadBadge.setVisibility(View.GONE);
                  }
              }
          }
          else {
              mainActivity.unreadBadge.setVisibility(View.GONE);
          }
        }
        return;
      case 22:
        final MetaInstancesActivity metaInstancesActivity = (MetaInstancesActivity)this.target;
        final List instances = (List)value;
        // The adapter's list is replaced wholesale on each emission, so no stale rows remain from
        // the previous value.
        metaInstancesActivity.adapter.items.clear();
        metaInstancesActivity.adapter.items.addAll(instances);
        metaInstancesActivity.adapter.notifyDataSetChanged();
        return;
      case 23:
        final ChatActivity chatActivity = (ChatActivity)this.target;
        final List loadedConversations = (List)value;
        // A pending uid opens the message list for every loaded conversation with that uid; it is
        // then cleared even without a match, so later emissions never reopen it.
        if (chatActivity.viewModel.pendingConversationUid != null) {
            final Iterator conversationIterator = loadedConversations.iterator();
            while (conversationIterator.hasNext()) {
                final Conversation conversation = (Conversation)conversationIterator.next();
                if (conversation.getUid().equals(chatActivity.viewModel.pendingConversationUid)) {
                    chatActivity.startActivity(ChatMessageListActivity.createIntent(chatActivity, conversation.getUid(), conversation.getChannel(), chatActivity.viewModel.chatOptions));
                }
            }
            chatActivity.viewModel.pendingConversationUid = null;
        }
        return;
      case 24:
        final ChatMessageListActivity chatMessageListActivity = (ChatMessageListActivity)this.target;
        final List<Message> messages = (List<Message>)value;
        // An unchanged list skips the rebuild, the tracking and the delayed task, but the loading
        // view is still hidden below.
        if (!chatMessageListActivity.viewModel.getMessages().equals(messages)) {
            trackUnread: {
                if (messages != null && messages.size() > 0) {
                    // A single unread message not from an internal sender counts as a chat the
                    // dealer started; this check runs before the scan below, so both events can
                    // fire for the same list.
                    if (messages.size() == 1) {
                        final Message message = messages.get(0);
                        if (message.getIsUnreadForAppuser() && message.isInternalSender() != IntToBoolean.YES) {
                            chatMessageListActivity.analytics.track(AnalyticsTriggerPoints.CHAT_INITIATED_BY_DEALER);
                        }
                    }
                    // The scan stops at the first message unread for the app user. Example: with
                    // messages read, unread, unread, it stops at the second and the read event is
                    // tracked once; with none unread it leaves the block untracked.
                    final Iterator messageIterator = messages.iterator();
                    while (true) {
                        if (!messageIterator.hasNext()) {
                            break trackUnread;
                        }
                        if (((Message)messageIterator.next()).getIsUnreadForAppuser()) {
                            break;
                        }
                    }
                    chatMessageListActivity.analytics.track(AnalyticsTriggerPoints.CHAT_USER_READ_UNREAD_MESSAGE);
                }
            }
            // The view model's list is refilled in place, since the adapter is notified on that
            // same list rather than given a new one.
            chatMessageListActivity.viewModel.getMessages().clear();
            chatMessageListActivity.viewModel.getMessages().addAll(messages);
            chatMessageListActivity.messageAdapter.notifyDataSetChanged();
            // A Handler made without a Looper uses the current thread's; the task runs 500 ms
            // after the adapter has been told of the new data.
            final Handler handler = new Handler();
            final Runnable runnable = new ChatMessageListActivity$2(chatMessageListActivity);
            handler.postDelayed(runnable, 500L);
        }
        chatMessageListActivity.loadingView.setVisibility(View.GONE);
        return;
      case 25:
        final NotificationsView notificationsView = (NotificationsView)this.target;
        final Notifications notifications = (Notifications)value;
        notificationsView.notifications.clear();
        notificationsView.notifications.addAll(notifications.items);
        notificationsView.adapter.notifyDataSetChanged();
        // The empty view is chosen after the refill, so it reflects the new items only.
        if (notificationsView.notifications != null && notificationsView.notifications.size() > 0) {
            notificationsView.emptyView.setVisibility(View.GONE);
        }
        else {
            notificationsView.emptyView.setVisibility(View.VISIBLE);
        }
        notificationsView.hideLoading();
        return;
      case 26:
        final PushCenterView pushCenterView = (PushCenterView)this.target;
        final Categories categories = (Categories)value;
        // Subscriptions are read once per emission and decide which rows start selected.
        final Set<String> selectedIds = PushCategoriesManager.getSubscribedCategoryIds(pushCenterView.getContext());
        pushCenterView.items.clear();
        // Builds a flat list with each category followed by its subcategories, one level deep.
        // Example: A with subs A1 and A2, then B, gives rows A, A1, A2, B, with A1 and A2 flagged
        // as subcategories. Null categories produce an empty list and show the empty view.
        if (categories.getItems() != null) {
            final Iterator<CategoriesItem> categoryIterator = categories.getItems().iterator();
            while (categoryIterator.hasNext()) {
                final CategoriesItem categoriesItem = categoryIterator.next();
                final PushAdapterItem pushAdapterItem = new PushAdapterItem();
                pushAdapterItem.category = categoriesItem;
                pushCenterView.items.add(pushAdapterItem);
                if (selectedIds.contains(categoriesItem.getId())) {
                    pushAdapterItem.selected = true;
                }
                if (categoriesItem.getSubcategories() == null) {
                    continue;
                }
                final Iterator<CategoriesItem> subcategoryIterator = categoriesItem.getSubcategories().iterator();
                while (subcategoryIterator.hasNext()) {
                    final CategoriesItem subcategory = subcategoryIterator.next();
                    final PushAdapterItem subcategoryItem = new PushAdapterItem();
                    subcategoryItem.category = subcategory;
                    subcategoryItem.isSubcategory = true;
                    pushCenterView.items.add(subcategoryItem);
                    if (!selectedIds.contains(subcategory.getId())) {
                        continue;
                    }
                    subcategoryItem.selected = true;
                }
            }
        }
        pushCenterView.adapter.notifyDataSetChanged();
        if (pushCenterView.items != null && pushCenterView.items.size() > 0) {
            pushCenterView.emptyView.setVisibility(View.GONE);
        }
        else {
            pushCenterView.emptyView.setVisibility(View.VISIBLE);
        }
        pushCenterView.hideLoading();
        return;
      case 27:
        final VideoChatAppointmentView videoChatAppointmentView = (VideoChatAppointmentView)this.target;
        final Boolean sent = (Boolean)value;
        Objects.requireNonNull(videoChatAppointmentView);
        // On success a confirmation is shown and W() is called on u(); on failure only the failure
        // text is shown. Loading is hidden in both cases.
        if (sent) {
            MessageUtils.showMessage(videoChatAppointmentView.u(), videoChatAppointmentView.textsProvider.getTexts().getVideoChat_appointment_appointment_sent_successfully());
            videoChatAppointmentView.u().W();
        }
        else {
            MessageUtils.showMessage(videoChatAppointmentView.u(), videoChatAppointmentView.textsProvider.getTexts().getVideoChat_appointment_appointment_sent_failed());
        }
        videoChatAppointmentView.hideLoading();
        return;
      // The observed value is ignored; rows are rebuilt from the view model's appointments value,
      // keeping only days with at least one time.
      default:
        final VideoChatAppointmentsView videoChatAppointmentsView = (VideoChatAppointmentsView)this.target;
        final VideoChatAppointmentsViewModel viewModel = videoChatAppointmentsView.viewModel;
        Objects.requireNonNull(viewModel);
        final ArrayList<Appointment> withTimes = new ArrayList<Appointment>();
        final LiveData appointments = viewModel.appointments;
        if (appointments != null && appointments.getValue() != null && viewModel.appointments.getValue() != null && viewModel.appointments.getValue().size() > 0) {
            final Iterator<Appointment> appointmentIterator = viewModel.appointments.getValue().iterator();
            while (appointmentIterator.hasNext()) {
                final Appointment appointment = appointmentIterator.next();
                if (appointment.getTimes() != null && appointment.getTimes().size() > 0) {
                    withTimes.add(appointment);
                }
            }
        }
        // Each kept day gives a header row carrying its time count, followed by one row per time.
        // Example: a day with times t1 and t2 yields header(day, 2), time t1, time t2.
        final ArrayList<VideoChatAppointmentsAdapterItem> rows = new ArrayList<VideoChatAppointmentsAdapterItem>();
        final Iterator<Appointment> withTimesIterator = withTimes.iterator();
        while (withTimesIterator.hasNext()) {
            final Appointment appointment = withTimesIterator.next();
            final String day = appointment.getDay();
            final String prettyDate = appointment.getDay();
            final int size = appointment.getTimes().size();
            final VideoChatAppointmentsAdapterItem headerItem = new VideoChatAppointmentsAdapterItem();
            headerItem.day = new VideoChatAppointmentsAdapterItem.Item(day, prettyDate, size);
            headerItem.isHeader = true;
            rows.add(headerItem);
            for (final String time : appointment.getTimes()) {
                final VideoChatAppointmentsAdapterItem timeItem = new VideoChatAppointmentsAdapterItem();
                timeItem.time = new VideoChatAppointmentsAdapterItem.Item(time, time);
                timeItem.day = new VideoChatAppointmentsAdapterItem.Item(day, prettyDate);
                timeItem.isTime = true;
                // A time row is preselected only when both its time and its day match the stored
                // selection, so the same time on another day stays unselected.
                final VideoChatAppointmentsAdapterItem selectedTime = videoChatAppointmentsView.viewModel.selectedTime;
                if (selectedTime != null && selectedTime.time.value.equals(time)
                        && videoChatAppointmentsView.viewModel.selectedTime.day.value.equals(appointment.getDay())) {
                    timeItem.selected = true;
                }
                rows.add(timeItem);
            }
        }
        // The view model's items are replaced in place before the adapter is notified.
        videoChatAppointmentsView.viewModel.getItems().clear();
        videoChatAppointmentsView.viewModel.getItems().addAll(rows);
        videoChatAppointmentsView.adapter.notifyDataSetChanged();
        videoChatAppointmentsView.hideLoading();
    }
  }
  /**
   * Ignores its argument and returns an already finished Task holding the target response, so a
   * continuation chain resumes with it unchanged.
   */
  @Override
  public Task g(Object configContainer) {
    return Tasks.forResult((ConfigFetchHandler.FetchResponse) target);
  }
  /**
   * Returns a released output buffer to its decoder: kind 13 targets a SimpleSubtitleDecoder, any
   * other kind a CeaDecoder.
   */
  public void h(OutputBuffer outputBuffer) {
    switch(kind){
        case 13:
            final SimpleDecoder simpleDecoder = (SimpleSubtitleDecoder) target;
            final SubtitleOutputBuffer subtitleOutputBuffer = (SubtitleOutputBuffer) outputBuffer;
            // The buffer is stored at the current h and h is advanced in one step while holding
            // simpleDecoder.b, and g() is called before the lock is released.
            synchronized(simpleDecoder.b){
                subtitleOutputBuffer.D();
                simpleDecoder.f[simpleDecoder.h++] = subtitleOutputBuffer;
                simpleDecoder.g();
            }
            return;

        default:
            final CeaDecoder ceaDecoder = (CeaDecoder)target;
            final CeaDecoder.CeaOutputBuffer ceaOutputBuffer = (CeaDecoder.CeaOutputBuffer)outputBuffer;
            // Two fields of the buffer are cleared before it is added back to ceaDecoder.b, so a
            // reused buffer carries none of its previous values.
            ceaOutputBuffer.a = 0;
            ceaOutputBuffer.c = null;
            ceaDecoder.b.add(ceaOutputBuffer);
            break;
    }
  }
  /**
   * Body run as a critical section: kind 1 returns eventStore.t(), 2 calls d() on the uploader's i
   * and returns null, 3 returns the metrics store's b(), and any other kind (4) runs the
   * scheduling loop.
   */
  @Override
  public Object j() {
    switch (kind) {
    case 1:
      EventStore eventStore = (EventStore) this.target;
      return eventStore.t();
    case 2:
      final Uploader uploader = (Uploader) this.target;
      uploader.i.d();
      return null;
    case 3:
      ClientHealthMetricsStore clientHealthMetricsStore = (ClientHealthMetricsStore) this.target;
      return clientHealthMetricsStore.b();
    default:
      WorkInitializer workInitializer = (WorkInitializer) this.target;
      // Every transport context from b.b0() is passed to c.a with the same second argument, 1; the
      // section returns null.
      Iterator targetsToSchedule = workInitializer.b.b0().iterator();
      while (targetsToSchedule.hasNext()) {
        workInitializer.c.a((TransportContext) targetsToSchedule.next(), 1);
      }
      return null;
    }
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is unchecked and erased, so the original throwable propagates unchanged; the
    // RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
