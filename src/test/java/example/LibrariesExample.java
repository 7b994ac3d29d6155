package example;

import static org.robolectric.Shadows.shadowOf;
import android.database.MatrixCursor;
import android.os.Looper;
import android.util.JsonReader;
import app.dispatch.CallbackDispatcher;
import app.dispatch2.TaskRunnable;
import com.google.android.datatransport.cct.CctTransportBackend;
import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.firebase.FirebaseApp;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder$1;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.local.AutoValue_PersistedInstallationEntry;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Timer;
import com.google.gson.Gson;
import com.selrovel.blappsta.utils.BackendProvider;
import com.selrovel.blappsta_backend_sdk.data.Callback;
import com.selrovel.blappsta_backend_sdk.data.models.RootBaseModel;
import com.selrovel.blappsta_backend_sdk.data.models.nativeChat.Conversation;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.util.*;
import java.util.zip.*;
import multitype.MultiTypeAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Plays the libraries' part with the stand-ins; prints what each callback gives back. */
@RunWith(RobolectricTestRunner.class)
public class LibrariesExample {
  @Test
  public void run() throws Exception {
    var gson = new Gson();
    // CCT upload (kind 0) to a local server.
    var server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      var answer = new ByteArrayOutputStream();
      // Closing the GZIP stream finishes it and writes the trailer, so the buffer is complete
      // before its size is sent.
      try (var gzip = new GZIPOutputStream(answer)) {
        gzip.write("{\"nextRequestWaitMillis\":\"60000\"}".getBytes());
      }
      // Marks the reply as gzip, so the client has to inflate it before reading the JSON.
      exchange.getResponseHeaders().add("Content-Encoding", "gzip");
      // The declared length is the compressed size.
      exchange.sendResponseHeaders(200, answer.size());
      answer.writeTo(exchange.getResponseBody());
      exchange.close();
    });
    server.start();
    // apply returns a general type, so the reply is cast to the backend's HttpResponse.
    var response = (CctTransportBackend.HttpResponse)
        new CallbackDispatcher(new CctTransportBackend(new JsonDataEncoderBuilder$1(), 5000)).apply(
            new CctTransportBackend.HttpRequest(new URL("http://127.0.0.1:" + server.getAddress().getPort()),
                new BatchedLogRequest(List.of("event")), null));
    // Stopping here assumes apply has finished the upload before it returns.
    server.stop(0);
    System.out.println("CCT upload: code " + response.code + ", wait " + response.nextRequestMillis + " ms");

    // Event-store cursor grouping (kind 7).
    var cursor = new MatrixCursor(new String[] {"event_id", "name", "value"});
    cursor.addRow(List.of(1L, "a", "x"));
    cursor.addRow(List.of(2L, "b", "y"));
    // This row repeats event_id 1, so the grouping has a duplicate id to merge with the first row.
    cursor.addRow(List.of(1L, "c", "z"));
    var byId = new HashMap<>();
    // The dispatcher wraps byId and fills it from the cursor, which is closed afterwards.
    new CallbackDispatcher(byId).apply(cursor);
    cursor.close();
    System.out.println("Event metadata: " + gson.toJson(byId));

    // Installation refresh (InstallationTask kind 1).
    var context = RuntimeEnvironment.getApplication();
    // The inline executor runs installation work on this thread.
    var installations = new FirebaseInstallations(new FirebaseApp(context), Runnable::run);
    installations.b(false);
    var entry = (AutoValue_PersistedInstallationEntry) installations.c.b();
    System.out.println("Installation: id " + entry.b_3 + ", " + entry.c);

    // App-start trace (TaskRunnable kind 9).
    var transport = new TransportManager(Runnable::run);
    new TaskRunnable(new AppStartTrace(transport, new PerfSession("s1"),
        new Timer(100), new Timer(150), new Timer(170), new Timer(400))).run();
    // Throws IndexOutOfBoundsException if the trace recorded no metric.
    var trace = transport.metrics.get(0).traceMetric;
    System.out.println("App-start trace: " + trace.name + " " + trace.durationUs + " us, children "
        + trace.subtraces.stream().map(child -> child.name + " " + child.durationUs).toList());

    // Crash report thread from JSON (kind 16).
    System.out.println("Crash thread: " + gson.toJson(MultiTypeAdapter.threadParser.e(new JsonReader(
        new StringReader("{\"name\":\"main\",\"frames\":[{\"pc\":7,\"symbol\":\"run\"}]}")))));

    // One SDK call to the backend in the settings.
    var result = new String[1];
    // BackendProvider supplies the API and app id from the app's settings, so the server contacted
    // is whatever those name.
    BackendProvider.get(context).getMessengerConversations(BackendProvider.appId(context), new Callback<List<Conversation>>() {
      @Override
      public void onSuccess(List<Conversation> conversations, Boolean finishedOnline) {
        result[0] = "online " + finishedOnline + ", " + gson.toJson(conversations);
      }

      @Override
      public void onFailure(Error error, RootBaseModel errorModel) {
        result[0] = "error " + error;
      }
    });
    // Pumps at most 500 rounds, about 5 s; "null" is printed if no callback arrived.
    for (int i = 0; i < 500 && result[0] == null; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    System.out.println("Conversations: " + result[0]);
  }
}
