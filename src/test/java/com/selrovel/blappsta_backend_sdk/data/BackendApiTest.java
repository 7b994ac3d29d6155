/*
 * Drives BackendApi's profile, appointment, messenger, search, loyalty and offline paths against a
 * loopback HttpServer. Its answers are keyed by method plus path, and unknown requests get a 404
 * with an empty body. Each request is appended to requests as method, decoded URI and body, and
 * tests inspect the newest one. A call is begun with start, which only invokes the API, and
 * finished with await, which pumps the main looper until the callback sets done; call does both.
 * key rebuilds the expected signature from a userhash, reported looks for a "reportError" log, and
 * notified counts error-listener notifications.
 */
package com.selrovel.blappsta_backend_sdk.data;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selrovel.androidutils.MD5Utils;
import com.selrovel.androidutils.NHSharedPreferences;
import com.selrovel.blappsta_backend_sdk.data.Callback.Error;
import com.selrovel.blappsta_backend_sdk.data.models.Profile;
import com.selrovel.blappsta_backend_sdk.data.models.RootBaseModel;
import com.selrovel.blappsta_backend_sdk.data.models.enums.IntToBoolean;
import com.selrovel.blappsta_backend_sdk.data.models.enums.JsonCode;
import com.selrovel.blappsta_backend_sdk.data.models.nativeChat.Conversation;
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
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class BackendApiTest {

    /**
     * Keys are "METHOD /path", and values are a status string followed by the body.
     */
    private final Map<String, String[]> answers = new HashMap<>();
    /**
     * A copy-on-write list, because the server thread appends while the test thread reads the size
     * and the last entry.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final List<Error> notified = new ArrayList<>();
    private HttpServer server;
    private Context context;
    private BackendApi api;

    /**
     * done is set by either callback, so await can stop on success or failure alike; errorModel
     * keeps the parsed error body for checking internal codes.
     */
    static class Result<T> implements Callback<T> {
        T value;
        Boolean online;
        Error error;
        RootBaseModel errorModel;
        boolean done;

        @Override
        public void onSuccess(T result, Boolean finishedOnline) {
            value = result;
            online = finishedOnline;
            done = true;
        }

        @Override
        public void onFailure(Error failure, RootBaseModel model) {
            error = failure;
            errorModel = model;
            done = true;
        }
    }

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String method = exchange.getRequestMethod() + " ";
            String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
            requests.add(method + URLDecoder.decode(exchange.getRequestURI().toString(), UTF_8) + " " + body);
            String[] answer = answers.getOrDefault(method + exchange.getRequestURI().getPath(), new String[] {"404", ""});
            byte[] bytes = answer[1].getBytes(UTF_8);
            // For an empty body the length is 0, which HttpServer treats as a chunked reply, so
            // the default 404 still ends cleanly when the exchange closes.
            exchange.sendResponseHeaders(Integer.parseInt(answer[0]), bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        context = RuntimeEnvironment.getApplication();
        api = new BackendApi(context, url + "/", 0, url, "2.0", "app1", "1.0", new Gson());
        api.setErrorListener(notified::add);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void answer(String request, int status, String body) {
        answers.put(request, new String[] {String.valueOf(status), body});
    }

    private static Result call(Call call) throws InterruptedException {
        return await(start(call));
    }

    /**
     * Waits at most 500 rounds of idle plus 10 ms, about 5 s, and then fails with "no answer" if
     * no callback fired.
     */
    private static Result await(Result result) throws InterruptedException {
        for (int i = 0; i < 500 && !result.done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer", result.done);
        return result;
    }

    private String lastRequest() {
        // Throws IndexOutOfBoundsException if no request has been sent yet.
        return requests.get(requests.size() - 1);
    }

    /**
     * Java string concatenation turns a null userhash into "null", so key(null) is the signature
     * expected while no hash is stored.
     */
    private static String key(String userhash) {
        return MD5Utils.md5(userhash + "local-secret");
    }

    private boolean reported() {
        // Only messages that begin with "reportError" count; other BackendApi log lines are
        // ignored.
        return ShadowLog.getLogsForTag("BackendApi").stream().anyMatch(log -> log.msg.startsWith("reportError"));
    }

    @Test
    public void profileJobs() throws Exception {
        // The POST reply wraps the profile under data.profile, while the GET reply further down is
        // the bare profile.
        answer("POST /profile", 200, "{\"data\":{\"profile\":{\"hash\":\"h2\",\"locationid\":\"7\"}}}");
        // With no stored hash the save is an add, and the callback gets the inner profile object,
        // whose hash and locationid are then written to preferences.
        assertEquals("{\"hash\":\"h2\",\"locationid\":\"7\"}", call(r -> api.saveProfile(new JsonObject(), null, null, r)).value.toString());
        assertTrue(lastRequest().contains("action=add") && lastRequest().contains("key=" + key(null)));
        assertEquals("h2", NHSharedPreferences.getString(context, "userhash"));
        assertEquals("7", NHSharedPreferences.getString(context, "userlocationid"));
        assertFalse(api.saveInProgress);
        // Now that h2 is stored, the same call becomes a save that carries hash=h2.
        call(r -> api.saveProfile(new JsonObject(), null, null, r));
        assertTrue(lastRequest().contains("action=save") && lastRequest().contains("hash=h2"));
        // Passing a code turns the request into a code login with code=c1.
        call(r -> api.saveProfile(new JsonObject(), "c1", null, r));
        assertTrue(lastRequest().contains("action=codelogin") && lastRequest().contains("code=c1"));

        answer("GET /profile", 200, "{\"hash\":\"h3\",\"locationid\":\"8\"}");
        // The request is signed with the stored h2, and the reply's h3 then replaces the stored
        // userhash.
        Result<Profile> profile = call(r -> api.getProfile(true, false, null, r));
        assertTrue(lastRequest().contains("key=" + key("h2")));
        assertEquals("8", profile.value.getLocationid());
        assertEquals("h3", NHSharedPreferences.getString(context, "userhash"));
        assertTrue(call(r -> api.getProfileObject(false, null, r)).value.toString().contains("h3"));

        // The result shows h2 because the POST answer still holds it, while the body posted is the
        // profile just fetched, serialised with hash first.
        assertTrue(call(r -> api.uploadProfile(profile.value, null, r)).value.toString().contains("h2"));
        assertTrue(lastRequest().contains("sendmail=true") && lastRequest().endsWith("{\"hash\":\"h3\",\"locationid\":\"8\"}"));
    }

    @Test
    public void appointmentJobs() throws Exception {
        answer("POST /api/2.0/appointments/dates", 200, "{\"data\":{\"appointments\":{}}}");
        answer("POST /api/2.0/appointments/services", 200, "{\"data\":{\"appointmentOperations\":{}}}");
        answer("POST /v2/testdriveAppointment/appointmentlist", 200, "{\"data\":{\"appointments\":{}}}");
        // Stored so the appointment bodies carry privatekey computed from h1.
        NHSharedPreferences.putString(context, "userhash", "h1");
        assertNotNull(call(r -> api.getAppointmentDates("g1", "l1", "u1", "v1", List.of("op1"), null, r)).value);
        // The group id goes into the query string, and the operations list goes into the JSON body
        // under "Operations".
        assertTrue(lastRequest().contains("?groupid=g1") && lastRequest().contains("\"Operations\":[\"op1\"]"));
        assertTrue(lastRequest().contains("\"privatekey\":\"" + key("h1")));
        assertNotNull(call(r -> api.getAppointmentServices("l2", "u1", "v1", r)).value);
        assertTrue(lastRequest().contains("\"LocationID\":\"l2\""));
        assertNotNull(call(r -> api.getTestdriveAppointments("u1", "l1", null, r)).value);
        // The list request signs its query with the key and sends makeObj as an explicit null when
        // no make is given.
        assertTrue(lastRequest().contains("key=" + key("h1")) && lastRequest().contains("\"makeObj\":null"));
    }

    @Test
    public void messengerJobs() throws Exception {
        answer("GET /api/2.0/messenger/channels", 200, "{\"data\":{\"channels\":[{}]}}");
        answer("GET /api/2.0/messenger/conversations", 200,
                "{\"data\":{\"conversations\":[{\"uid\":\"c1\",\"lastmessage\":{\"isUnreadForAppuser\":1,\"isInternalSender\":0}}]}}");
        answer("GET /api/2.0/locations/locations", 200, "{\"data\":{\"locations\":[]}}");
        assertNotNull(call(r -> api.getMessengerChannels("app1", r)).value);
        // No userhash is stored in this test, so the key is the one for null.
        assertTrue(lastRequest().contains("appid=app1") && lastRequest().contains("key=" + key(null)));
        Result<List<Conversation>> conversations = call(r -> api.getMessengerConversations("app1", r));
        Conversation conversation = conversations.value.get(0);
        assertEquals("c1", conversation.getUid());
        assertTrue(conversation.getLastmessage().getIsUnreadForAppuser());
        assertEquals(IntToBoolean.NO, conversation.getLastmessage().isInternalSender());
        assertNotNull(call(r -> api.getLocations("app1", r)).value);
    }

    @Test
    public void searchSendsFeaturesAsQuery() throws Exception {
        answer("GET /api/2.0/vehiclemarket/search", 200, "{\"data\":{\"search\":{}}}");
        JsonObject features = JsonParser.parseString("{\"make\":{\"id\":3},\"colors\":[\"red\",\"blue\"]}").getAsJsonObject();
        // Features are flattened into bracketed parameters: make.id becomes make[id]=3, and the
        // array becomes colors[0]=red and colors[1]=blue. "cars" and "price" are joined as
        // cars/price, and offset and limit are 2 and 20.
        assertNotNull(call(r -> api.searchVehicles("cars", 2, 20, "price", features, r)).value);
        String query = lastRequest();
        for (String param : new String[] {"extraRequestParam=cars/price", "offset=2", "limit=20", "make[id]=3", "colors[0]=red", "colors[1]=blue"}) {
            // Each parameter may come first or later in the query, so either prefix is accepted.
            assertTrue(param, query.contains("&" + param) || query.contains("?" + param));
        }
    }

    @Test
    public void smartLoyaltyJob() throws Exception {
        answer("GET /v1/loyalityCard", 200, "{}");
        assertNotNull(call(r -> api.getSmartLoyaltyData("balance", null, Map.of("card", "42"), r)).value);
        // Entries of the parameter map become query parameters next to the action.
        assertTrue(lastRequest().contains("action=balance") && lastRequest().contains("card=42"));
        assertNotNull(call(r -> api.getSmartLoyaltyData("balance", "7", null, r)).value);
        // When the map is null, the second argument is sent as groupid.
        assertTrue(lastRequest(), lastRequest().contains("action=balance") && lastRequest().contains("groupid=7"));
    }

    @Test
    public void saveFlagRefusesProfileUntilSaveEnds() throws Exception {
        answer("POST /profile", 500, "{\"code\":\"PROFILE_NOT_FOUND\"}");
        // Started without await, so the save is still in flight when the next two calls arrive.
        Result<JsonObject> save = start(r -> api.saveProfile(new JsonObject(), null, null, r));
        // These failures are read straight from start, without pumping, so the refusal is
        // delivered at once and no request is sent.
        assertEquals(Error.SAVEREQUEST_ISRUNNING, start(r -> api.getProfile(true, false, null, r)).error);
        assertEquals(Error.SAVEREQUEST_ISRUNNING, start(r -> api.getProfileObject(false, null, r)).error);
        await(save);
        assertEquals(Error.SERVER_ERROR, save.error);
        assertEquals(JsonCode.PROFILE_NOT_FOUND, save.errorModel.getInternalCodeStatus());
        // The flag is cleared even when the save fails; otherwise every later profile fetch would
        // be refused.
        assertFalse(api.saveInProgress);
    }

    @Test
    public void profileNotFoundIsNotReported() throws Exception {
        answer("GET /profile", 404, "{\"code\":\"PROFILE_NOT_FOUND\"}");
        // A 404 reply whose code is PROFILE_NOT_FOUND still reaches the callback with its parsed
        // model, but it is not reported.
        assertEquals(JsonCode.PROFILE_NOT_FOUND, call(r -> api.getProfile(true, false, null, r)).errorModel.getInternalCodeStatus());
        assertFalse(reported());
        answer("GET /profile", 500, "not json");
        Result broken = call(r -> api.getProfile(true, false, null, r));
        // A body that is not JSON yields SERVER_ERROR with no model, and it is not reported
        // either.
        assertTrue(broken.error == Error.SERVER_ERROR && broken.errorModel == null);
        assertFalse(reported());
        answer("GET /profile", 500, "{\"code\":\"OTHER\"}");
        call(r -> api.getProfile(true, false, null, r));
        assertTrue(reported());
        // The error listener saw all three failures, whether they were reported or not.
        assertEquals(3, notified.size());
    }

    @Test
    public void offlineFetchAnswersFromStoredBody() throws Exception {
        NHSharedPreferences.putString(context, "userhash", "h1");
        // With nothing stored, the offline fetch fails at once with NO_OFFLINE_DATA.
        assertEquals(Error.NO_OFFLINE_DATA, start(r -> api.getProfile(true, true, null, r)).error);
        answer("GET /profile", 200, "{\"hash\":\"h1\",\"locationid\":\"1\"}");
        // The successful online fetch stores the body that later offline fetches use.
        assertEquals(Boolean.TRUE, call(r -> api.getProfile(true, false, null, r)).online);
        answer("GET /profile", 200, "{\"hash\":\"h1\",\"locationid\":\"2\"}");
        int sent = requests.size();
        Result<Profile> offline = start(r -> api.getProfile(true, true, null, r));
        assertEquals(Boolean.FALSE, offline.online);
        assertEquals("1", offline.value.getLocationid());
        // The offline answer keeps locationid 1 even though the server now says 2, arrives without
        // pumping, and sends no request.
        assertEquals(sent, requests.size());
        server.stop(0);
        // With the server stopped, the connection fails and the callback gets NETWORK_ERROR.
        assertEquals(Error.NETWORK_ERROR, call(r -> api.getProfile(true, false, null, r)).error);
    }

    interface Call {
        /**
         * Takes a raw Result, so one lambda shape can pass r to API methods with any result type.
         */
        void run(Result result);
    }

    /**
     * Does not wait; only callbacks delivered during the call itself are visible in the returned
     * Result.
     */
    private static Result start(Call call) {
        Result result = new Result<>();
        call.run(result);
        return result;
    }
}
