/*
 * Checks that BackendApi hands each kind of result to its callback, using an in-process HttpServer
 * on a free loopback port. The server records every request's decoded URI and body in lastRequest.
 * It answers with the body mapped to the path, or "{}", under the shared status. Every call goes
 * through run, which pumps the main looper until the callback reports an online flag or an error.
 * The first test walks successful calls and the requests they sent. The second switches the status
 * to 500 and counts error-listener notifications and log lines tagged BackendApi.
 */
package com.selrovel.blappsta_backend_sdk.data;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selrovel.androidutils.MD5Utils;
import com.selrovel.androidutils.NHSharedPreferences;
import com.selrovel.blappsta_backend_sdk.data.models.RootBaseModel;
import com.selrovel.blappsta_backend_sdk.data.models.Settings;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class BackendApiCallsTest {

    /**
     * Maps a request path to its reply body; an entry must be put before the call, because the
     * handler reads it while serving the request.
     */
    private final Map<String, String> answers = new HashMap<>();
    /**
     * Collects every error the API passes to its error listener, which is registered in setUp.
     */
    private final List<Callback.Error> notified = new ArrayList<>();
    /**
     * Volatile because the server thread writes lastRequest and reads status, while the test
     * thread does the opposite.
     */
    private volatile String lastRequest;
    private volatile int status = 200;
    private HttpServer server;
    private BackendApi api;

    /**
     * The failure model is ignored here; run treats a non-null online flag or error as the end of
     * the call.
     */
    static class Result implements Callback<Object> {
        Object value;
        Boolean online;
        Callback.Error error;

        @Override
        public void onSuccess(Object result, Boolean finishedOnline) {
            value = result;
            online = finishedOnline;
        }

        @Override
        public void onFailure(Callback.Error failure, RootBaseModel model) {
            error = failure;
        }
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and backlog 0 asks for the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
            // Decoding lets assertions match plain text such as "hash=u1&key=..."; the body
            // follows after a single space.
            lastRequest = URLDecoder.decode(exchange.getRequestURI().toString(), UTF_8) + " " + body;
            // The lookup uses only the path, so query parameters do not change which answer is
            // sent.
            byte[] bytes = answers.getOrDefault(exchange.getRequestURI().getPath(), "{}").getBytes(UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        api = new BackendApi(RuntimeEnvironment.getApplication(), url + "/", 0, url, "2.0", "app1", "1.0", new Gson());
        api.setErrorListener(notified::add);
        // Stored so signed requests carry hash=u1 with a key derived from it, as the first test
        // checks.
        NHSharedPreferences.putString(api.context, "userhash", "u1");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Pumps at most 500 rounds of idle plus 10 ms, about 5 s, and then returns whatever arrived; a
     * timeout shows up as null fields rather than an exception.
     */
    private static Result run(Consumer<Result> call) throws InterruptedException {
        Result result = new Result();
        call.accept(result);
        for (int i = 0; i < 500 && result.online == null && result.error == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result;
    }

    @Test
    public void eachKindOfCallbackHandsOnItsResult() throws Exception {
        // Parsed model with the transport's flag: online, then from the stored body offline.
        Result settings = run(r -> api.getSettings(false, (Callback) r));
        assertTrue(settings.value instanceof Settings);
        assertEquals(Boolean.TRUE, settings.online);
        // The key is the MD5 of the stored userhash followed by api.secret.
        assertTrue(lastRequest, lastRequest.contains("hash=u1&key=" + MD5Utils.md5("u1" + api.secret)));
        assertEquals(Boolean.FALSE, run(r -> api.getSettings(true, (Callback) r)).online);

        answers.put("/imprint", "<p>Imprint</p>");
        // The imprint body is handed on as the raw string, not parsed as JSON.
        assertEquals("<p>Imprint</p>", run(r -> api.getImprint(false, (Callback) r)).value);
        answers.put("/feedback", "sent");
        Result feedback = run(r -> api.getFeedback(new JsonObject(), (Callback) r));
        assertEquals("sent", feedback.value);
        assertEquals(Boolean.TRUE, feedback.online);

        // The root-model calls of the app screens hand on the RootBaseModel itself.
        answers.put("/api/2.0/messenger/messages", "{\"data\":{\"messages\":[{\"isUnreadForAppuser\":1}]}}");
        // The answer gives isUnreadForAppuser as 1, and the model reads it back as true on the
        // next line.
        RootBaseModel messages = (RootBaseModel) run(r -> api.getMessengerMessages("app1", "c1", (Callback) r)).value;
        assertTrue(messages.getData().getMessages().get(0).getIsUnreadForAppuser());
        assertTrue(lastRequest, lastRequest.contains("id=c1") && lastRequest.contains("appid=app1"));
        answers.put("/api/2.0/videochat/appointments", "{\"data\":{\"videoChatAppointments\":[{\"day\":\"2024-05-02\",\"times\":[\"10:00\"]}]}}");
        RootBaseModel slots = (RootBaseModel) run(r -> api.getVideoChatAppointments("app1", (Callback) r)).value;
        assertEquals("10:00", slots.getData().getVideoChatAppointments().get(0).getTimes().get(0));
        answers.put("/api/2.0/videochat/request", "{\"data\":{\"success\":true}}");
        RootBaseModel sent = (RootBaseModel) run(r -> api.requestVideoChatAppointment("app1", "2024-05-02", "10:00", (Callback) r)).value;
        assertTrue(sent.getData().isSuccess());
        // The chosen day and time are posted as a JSON body, which must close the request text.
        assertTrue(lastRequest, lastRequest.endsWith("{\"day\":\"2024-05-02\",\"time\":\"10:00\"}"));

        // The test-drive registration posts the serialised make and hands on data.success.
        answers.put("/v2/testdriveAppointment/registerAppointment", "{\"data\":{\"success\":true}}");
        Map<String, String> make = Map.of("make", "VW");
        assertEquals(Boolean.TRUE, run(r -> api.registerTestdriveAppointment("u", "l", "9", "10", "11", make, (Callback) r)).value);
        // The assertion pins the exact key order and spellings, including "lcationID" and
        // "checkInTime_", so changing the request's field names or order breaks it.
        assertTrue(lastRequest, lastRequest.contains("\"uid\":\"u\",\"lcationID\":\"l\",\"checkInTime_\":\"9\",\"checkInTime\":\"10\",\"checkOutTime\":\"11\",\"makeObj\":{\"make\":\"VW\"}"));
        // With no make, "makeObj" is posted as an explicit null.
        assertEquals(Boolean.TRUE, run(r -> api.registerTestdriveAppointment("u", "l", "9", "10", "11", null, (Callback) r)).value);
        assertTrue(lastRequest, lastRequest.endsWith("\"makeObj\":null}"));
    }

    @Test
    public void failuresAreNotifiedAndReportedWhereTheCallbackSaysSo() throws Exception {
        // The handler reads status on every exchange, so every later request in this test gets
        // 500.
        status = 500;
        // Clearing first means the log counts below include only these calls.
        ShadowLog.clear();
        assertEquals(Callback.Error.SERVER_ERROR, run(r -> api.getSettings(false, (Callback) r)).error);
        run(r -> api.getInvoices(false, false, (Callback) r));
        // After the first two failures, nothing has been logged under BackendApi.
        assertEquals(0, ShadowLog.getLogsForTag("BackendApi").size());
        run(r -> api.getHomepresets(false, (Callback) r));
        run(r -> api.getInvoices(true, false, (Callback) r));
        // The last two calls together add two log lines, so whether a failure is logged depends on
        // the call and, for invoices, on its first argument.
        assertEquals(2, ShadowLog.getLogsForTag("BackendApi").size());
        // All four failures reached the error listener, including the ones that were not logged.
        assertEquals(4, notified.size());
    }
}
