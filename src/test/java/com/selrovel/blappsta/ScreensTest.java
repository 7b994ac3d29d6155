/*
 * Runs the app's screens under Robolectric against a loopback HTTP server, with each test setting
 * the server's answer per path, then waits on the main looper for the screens to react. Screens
 * hosted as fragments are opened through MainActivity, with the fragment's class name passed as an
 * extra. The tests cover the unread badge, opening a pending conversation, lists of meta
 * instances, messages, notifications and push categories, video-chat slots and sending an
 * appointment request.
 */
package com.selrovel.blappsta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.selrovel.blappsta.activitys.MainActivity;
import com.selrovel.blappsta.activitys.MetaInstancesActivity;
import com.selrovel.blappsta.activitys.chat.ChatActivity;
import com.selrovel.blappsta.activitys.chat.ChatMessageListActivity;
import com.selrovel.blappsta.fragments.NotificationsView;
import com.selrovel.blappsta.fragments.PushCenterView;
import com.selrovel.blappsta.fragments.VideoChatAppointmentView;
import com.selrovel.blappsta.fragments.VideoChatAppointmentsView;
import com.selrovel.blappsta.utils.BackendProvider;
import com.selrovel.blappsta.utils.push.PushCategoriesManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/** Each screen started as Android starts it, its data from a server this test runs on loopback. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * This is the conversation list path; both the main screen and the chat screen are answered
     * from it.
     */
    private static final String CONVERSATIONS = "/api/2.0/messenger/conversations";
    /**
     * Maps each path to its response body; it is concurrent because the server thread reads it
     * while the test thread writes it.
     */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Any path without an answer gets a 404 with body {}, which the notifications test
            // expects to surface as an error toast.
            String body = answers.get(exchange.getRequestURI().getPath());
            byte[] bytes = (body == null ? "{}" : body).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        // Replaces the shared API with one aimed at this server; the first address ends in a slash
        // and the second does not.
        BackendProvider.api = BackendProvider.create(RuntimeEnvironment.getApplication(), url + "/", url);
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Cleared so the API never points at a stopped server.
        BackendProvider.api = null;
    }

    /** Runs the main looper until done holds; fails after 5 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Runs at most 500 rounds of 10 ms, about 5 s; each round idles the main looper so that
        // posted results and UI updates run.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more so that a timeout fails while the condition is still false.
        assertTrue(done.getAsBoolean());
    }

    private static <T extends Fragment> T show(Class<T> type, Intent intent) {
        // setup creates, starts and resumes the activity, so the fragment is attached before it is
        // looked up.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent.putExtra(MainActivity.EXTRA_FRAGMENT, type.getName())).setup().get();
        return type.cast(activity.getFragmentManager().findFragmentById(R.id.container));
    }

    /** A conversation c0, c1, ... per flag; the flag says whether its last message is unread. */
    private static String conversations(int... unread) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < unread.length; i++) {
            // E.g. conversations(1, 0) gives c0 with isUnreadForAppuser 1 and c1 with 0, both on
            // channel ch.
            list.append(i == 0 ? "" : ",").append("{\"uid\":\"c").append(i).append("\",\"channel\":\"ch\",\"lastmessage\":{\"isUnreadForAppuser\":").append(unread[i]).append("}}");
        }
        return "{\"data\":{\"conversations\":[" + list + "]}}";
    }

    @Test
    public void mainScreenBadgeCountsUnreadConversations() throws Exception {
        answers.put(CONVERSATIONS, conversations(1, 0, 1));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Flags 1, 0, 1 mean two unread conversations, so the badge must show 2.
        await(() -> activity.unreadBadge.getVisibility() == View.VISIBLE && "2".contentEquals(activity.unreadBadge.getText()));
        answers.put(CONVERSATIONS, conversations(0));
        // After pause and resume, the badge must reflect the new answer, which has no unread
        // conversation, and hide.
        controller.pause().resume();
        await(() -> activity.unreadBadge.getVisibility() == View.GONE);
        activity.chatButton.performClick();
        // The chat button must start ChatActivity.
        assertEquals(ChatActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chatOpensPendingConversationOnce() throws Exception {
        answers.put(CONVERSATIONS, conversations(0, 0));
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class,
                new Intent().putExtra(ChatActivity.EXTRA_CONVERSATION_UID, "c1").putExtra(ChatActivity.EXTRA_CHAT_OPTIONS, "o")).setup().get();
        // Waits until the pending conversation c1 is opened in the message list.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("c1", started.getStringExtra(ChatMessageListActivity.EXTRA_CONVERSATION_UID));
        // The chat options extra must be passed on under the same key.
        assertEquals("o", started.getStringExtra(ChatActivity.EXTRA_CHAT_OPTIONS));
        // Posting the same list again must not open the conversation a second time.
        activity.viewModel.conversations.setValue(activity.viewModel.conversations.getValue());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void metaInstancesListed() throws Exception {
        // This is served at the server root, not under the api/2.0 prefix.
        answers.put("/metadatainstances", "{\"instances\":[\"a\",\"b\"]}");
        MetaInstancesActivity activity = Robolectric.buildActivity(MetaInstancesActivity.class).setup().get();
        // Two instances mean two adapter rows.
        await(() -> activity.adapter.getCount() == 2);
    }

    @Test
    public void messagesReplacedAndTracked() throws Exception {
        answers.put("/api/2.0/messenger/messages", "{\"data\":{\"messages\":[{\"text\":\"hi\",\"isUnreadForAppuser\":1,\"isInternalSender\":0}]}}");
        ChatMessageListActivity activity = Robolectric.buildActivity(ChatMessageListActivity.class,
                ChatMessageListActivity.createIntent(RuntimeEnvironment.getApplication(), "c1", "ch", null)).setup().get();
        // A hidden loading view means the load has finished.
        await(() -> activity.loadingView.getVisibility() == View.GONE);
        assertEquals("hi", activity.messageAdapter.getItem(0).getText());
        // The single message, unread and from a non-internal sender, must log exactly these two
        // analytics events in this order.
        assertEquals("[chat_initiated_by_dealer, chat_user_read_unread_message]",
                ShadowLog.getLogsForTag("FirebaseAnalytics").stream().map(log -> log.msg).collect(Collectors.toList()).toString());
    }

    @Test
    public void notificationsShowEmptyViewWhenNone() throws Exception {
        show(NotificationsView.class, new Intent());
        // No answer is set yet, so the 404 must surface as this toast.
        await(() -> "The server could not be reached (SERVER_ERROR).".equals(ShadowToast.getTextOfLatestToast()));
        answers.put("/notifications", "{\"items\":[]}");
        NotificationsView view = show(NotificationsView.class, new Intent());
        await(() -> view.loadingView.getVisibility() == View.GONE);
        // An empty item list must show the empty view.
        assertEquals(View.VISIBLE, view.emptyView.getVisibility());
    }

    @Test
    public void pushCentreRowsWithSubscribedSelectedAndTapToggling() throws Exception {
        answers.put("/categories", "{\"items\":[{\"id\":\"A\",\"subcategories\":[{\"id\":\"A1\"},{\"id\":\"A2\"}]},{\"id\":\"B\"}]}");
        // A1 and B are stored as already subscribed before the screen opens.
        RuntimeEnvironment.getApplication().getSharedPreferences(PushCategoriesManager.PREFERENCES, 0).edit()
                .putStringSet(PushCategoriesManager.SUBSCRIBED_IDS, Set.of("A1", "B")).commit();
        PushCenterView view = show(PushCenterView.class, new Intent());
        await(() -> view.loadingView.getVisibility() == View.GONE);
        // Subcategories carry a - prefix and follow their parent, and * marks subscribed rows, so
        // A itself starts unselected.
        assertEquals("[A, -A1*, -A2, B*]", view.items.stream()
                .map(item -> (item.isSubcategory ? "-" : "") + item.category.getId() + (item.selected ? "*" : "")).collect(Collectors.toList()).toString());
        assertEquals(View.GONE, view.emptyView.getVisibility());
        for (boolean ticked : new boolean[] {true, false}) {
            // Tapping row 0 ticks A on the first pass and clears it on the second, and the stored
            // set must follow each time.
            view.listView.performItemClick(null, 0, 0);
            assertEquals(ticked, view.items.get(0).selected);
            assertEquals(ticked, PushCategoriesManager.getSubscribedCategoryIds(view.getContext()).contains("A"));
        }
        // After the two taps, only the earlier subscriptions remain.
        assertEquals(Set.of("A1", "B"), PushCategoriesManager.getSubscribedCategoryIds(view.getContext()));
    }

    @Test
    public void appointmentRequestSentOrFailed() throws Exception {
        VideoChatAppointmentView view = show(VideoChatAppointmentView.class,
                new Intent().putExtra(VideoChatAppointmentView.ARGUMENT_DAY, "2024-05-02").putExtra(VideoChatAppointmentView.ARGUMENT_TIME, "10:00"));
        View send = view.getView().findViewById(R.id.send);
        // null leaves the request path unanswered, so the first send gets a 404; false and true
        // are then sent as the success flag.
        for (String success : new String[] {null, "false", "true"}) {
            if (success != null) answers.put("/api/2.0/videochat/request", "{\"data\":{\"success\":" + success + "}}");
            send.performClick();
            await(() -> view.loadingView.getVisibility() == View.GONE);
            assertEquals("true".equals(success) ? "Appointment request sent." : "Appointment request failed.", ShadowToast.getTextOfLatestToast());
            // isFinishing must be true only on the pass where success is "true".
            assertEquals("true".equals(success), view.u().isFinishing());
        }
    }

    @Test
    public void appointmentSlotsWithSelectionMarkedAndRequested() throws Exception {
        // d3 has no times, so it gets no header row in the list.
        answers.put("/api/2.0/videochat/appointments", "{\"data\":{\"videoChatAppointments\":[{\"day\":\"d1\",\"times\":[\"10\",\"11\"]},"
                + "{\"day\":\"d2\",\"times\":[\"10\"]},{\"day\":\"d3\",\"times\":[]}]}}");
        VideoChatAppointmentsView view = show(VideoChatAppointmentsView.class, new Intent());
        await(() -> view.loadingView.getVisibility() == View.GONE);
        // Position 1 is the first time row, 10 of d1, right after the d1 header.
        view.listView.performItemClick(null, 1, 1);
        // Header rows show the day and its slot count; time rows show the time and day, with *
        // when selected.
        assertEquals("[d1 2, 10 d1*, 11 d1, d2 1, 10 d2]", view.viewModel.getItems().stream().map(item -> item.isHeader
                ? item.day.value + " " + item.day.count : item.time.value + " " + item.day.value + (item.selected ? "*" : "")).collect(Collectors.toList()).toString());
        // The tapped slot's request screen shows; once the request is sent, going back shows the slots again.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment request = view.getFragmentManager().findFragmentById(R.id.container);
        // The request screen must receive the tapped slot's day and time.
        assertEquals("d1 10", request.getArguments().getString(VideoChatAppointmentView.ARGUMENT_DAY) + " " + request.getArguments().getString(VideoChatAppointmentView.ARGUMENT_TIME));
        answers.put("/api/2.0/videochat/request", "{\"data\":{\"success\":true}}");
        request.getView().findViewById(R.id.send).performClick();
        // After a successful send, the slots fragment must be back in the container.
        await(() -> view.getFragmentManager().findFragmentById(R.id.container) == view);
    }
}
