/*
 * Checks CallbackDispatcher in three roles within data transport: sending a batch over HTTP and
 * mapping the reply, grouping event metadata from a cursor, and running store cleanup and the
 * loading and resetting of metrics as SynchronizationGuard sections. The HTTP test uses a loopback
 * server with one success path and one redirect path, then tries a port where nothing listens.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.MatrixCursor;

import com.google.android.datatransport.cct.CctTransportBackend;
import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder$1;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransportCallbacksTest {

  @Test
  public void kind0PostsGzipJsonAndMapsTheAnswer() throws Exception {
    // Port 0 lets the system pick a free port, which is read back below to build the base URL.
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    Map<String, String> received = new HashMap<>();
    server.createContext("/ok", exchange -> {
      // The request body is gunzipped and kept, along with three headers, so the assertions can
      // check what was sent.
      received.put("body", new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes()));
      for (String name : new String[] {"Content-Encoding", "Content-Type", "X-Goog-Api-Key"}) {
        received.put(name, exchange.getRequestHeaders().getFirst(name));
      }
      ByteArrayOutputStream answer = new ByteArrayOutputStream();
      try (GZIPOutputStream gzip = new GZIPOutputStream(answer)) {
        // The wait time is sent as a JSON string; the response must still yield the number 1234.
        gzip.write("{\"nextRequestWaitMillis\":\"1234\"}".getBytes());
      }
      exchange.getResponseHeaders().add("Content-Encoding", "gzip");
      exchange.sendResponseHeaders(200, answer.size());
      exchange.getResponseBody().write(answer.toByteArray());
      exchange.close();
    });
    server.createContext("/moved", exchange -> {
      exchange.getResponseHeaders().add("Location", "http://localhost/new");
      // A content length of -1 sends the 302 with no body.
      exchange.sendResponseHeaders(302, -1);
      exchange.close();
    });
    server.start();
    CallbackDispatcher send = new CallbackDispatcher(new CctTransportBackend(new JsonDataEncoderBuilder$1(), 5000));
    String base = "http://127.0.0.1:" + server.getAddress().getPort();
    BatchedLogRequest batch = new BatchedLogRequest(List.of("event"));
    try {
      CctTransportBackend.HttpResponse ok = (CctTransportBackend.HttpResponse) send.apply(
          new CctTransportBackend.HttpRequest(new URL(base + "/ok"), batch, "key"));
      assertEquals(200, ok.code);
      assertEquals(1234, ok.nextRequestMillis);
      assertEquals("{\"logRequests\":[\"event\"]}", received.get("body"));
      // The expected headers are a gzip content encoding, a JSON content type and the given API
      // key in its own header.
      assertEquals("gzip application/json key", received.get("Content-Encoding") + " "
          + received.get("Content-Type") + " " + received.get("X-Goog-Api-Key"));

      CctTransportBackend.HttpResponse moved = (CctTransportBackend.HttpResponse) send.apply(
          new CctTransportBackend.HttpRequest(new URL(base + "/moved"), batch, null));
      assertEquals(302, moved.code);
      // The Location header must become the response's redirect URL.
      assertEquals(new URL("http://localhost/new"), moved.redirectUrl);

      // NaN has no JSON form, so the body can't be encoded.
      assertEquals(400, ((CctTransportBackend.HttpResponse) send.apply(new CctTransportBackend.HttpRequest(
          new URL(base + "/ok"), new BatchedLogRequest(List.of(Double.NaN)), null))).code);
    } finally {
      // Stopping the server in finally frees the port even when an assertion fails.
      server.stop(0);
    }
    int closedPort;
    // A socket bound to a free port and closed at once leaves a port with no listener, so the
    // request cannot connect and must report 500.
    try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
      closedPort = socket.getLocalPort();
    }
    assertEquals(500, ((CctTransportBackend.HttpResponse) send.apply(
        new CctTransportBackend.HttpRequest(new URL("http://127.0.0.1:" + closedPort + "/ok"), batch, null))).code);
  }

  @Test
  public void kind7GroupsCursorRowsById() {
    // Rows 1 and 3 share event id 1, so id 1 must collect two metadata entries and id 2 must
    // collect one.
    MatrixCursor cursor = new MatrixCursor(new String[] {"event_id", "name", "value"});
    cursor.addRow(new Object[] {1L, "a", "x"});
    cursor.addRow(new Object[] {2L, "b", "y"});
    cursor.addRow(new Object[] {1L, "c", "z"});
    Map<Long, Set<SQLiteEventStore.Metadata>> byId = new HashMap<>();
    // The callback returns null; its result is found only in the map the dispatcher was built
    // with.
    assertNull(new CallbackDispatcher(byId).apply(cursor));
    cursor.close();
    assertEquals(Set.of("a=x", "c=z"), keys(byId.get(1L)));
    assertEquals(Set.of("b=y"), keys(byId.get(2L)));
  }

  private static Set<String> keys(Set<SQLiteEventStore.Metadata> metadata) {
    // Each entry becomes key=value, e.g. a=x, so the sets compare as plain strings.
    return metadata.stream().map(entry -> entry.key + "=" + entry.value).collect(Collectors.toSet());
  }

  @Test
  public void kinds1To3RunAsGuardSections() {
    long[] now = {0};
    // Both events share one context: old is stored at time 0 and new at 100, and the clock stays
    // at 100 for the cleanup below.
    EventStore store = new EventStore(() -> now[0], 50);
    TransportContext context = new TransportContext("cct");
    store.persist(context, "old");
    now[0] = 100;
    store.persist(context, "new");
    SynchronizationGuard guard = new SynchronizationGuard(1000);
    // Kind 1 cleans the store up: the event past its age is dropped.
    assertEquals(1, guard.a(new CallbackDispatcher(store)));
    // Only new remains in the batch.
    assertEquals(1, store.loadBatch(context).size());
    // Kind 3 loads the client metrics, kind 2 resets them through the uploader.
    assertEquals(1L, guard.a(new CallbackDispatcher((ClientHealthMetricsStore) store)));
    Uploader uploader = new Uploader(null, store, null, guard, () -> now[0], store);
    // The uploader's section returns null, and the load after it must read 0.
    assertNull(guard.a(new CallbackDispatcher(uploader)));
    assertEquals(0L, guard.a(new CallbackDispatcher((ClientHealthMetricsStore) store)));
  }
}
