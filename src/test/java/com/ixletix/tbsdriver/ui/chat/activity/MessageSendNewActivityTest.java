/*
 * Tests a request's chat screen against the backend's socket chat host. It covers the history and
 * its layout for an accepted and a resolved request, sending, typing signals in both directions, a
 * refresh requested through the room, leaving, and the offline and failed-history branches. Chats
 * are built through ActivityController and kept in chats, so tearDown can destroy any still alive.
 * operatorJoins connects a second Socket.IO client as the other side and records each updatechat,
 * typing and stoptyping event it gets in operatorGot. Most tests reach the chat by tapping a
 * request on Home's request page, so the intent under test is the one the app builds.
 */
package com.ixletix.tbsdriver.ui.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixletix.tbsdriver.Backend;
import com.ixletix.tbsdriver.Screens;
import com.ixletix.tbsdriver.ui.home.activity.HomeActivity;
import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.chat.adapter.ChatAdapter;
import app.databinding.NotificationFragmentBinding;
import io.socket.client.IO;
import io.socket.client.Socket;
import stubs.server.BackendServer;

/** The chat of a request, reached from the request list, against the chat host. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MessageSendNewActivityTest {
    private BackendServer server;
    /**
     * The second client stays null until operatorJoins, and is closed in tearDown.
     */
    private Socket operator;
    /**
     * Socket listeners run off the test thread, so a CopyOnWriteArrayList lets the test thread
     * read the list while events are being added.
     */
    private final List<String> operatorGot = new CopyOnWriteArrayList<>();
    /**
     * Every controller open builds, so tearDown can reach each chat a test opened.
     */
    private final List<ActivityController<MessageSendNewActivity>> chats = new ArrayList<>();

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.signIn("D1001");
    }

    /** Each chat a test opens is closed after it, its socket with it. */
    @After
    public void tearDown() {
        if (operator != null) operator.close();
        // Chats are paused, stopped and destroyed in lifecycle order. A chat the test already
        // destroyed is skipped, so it is not taken through its lifecycle a second time.
        for (ActivityController<MessageSendNewActivity> chat : chats) {
            if (!chat.get().isDestroyed()) chat.pause().stop().destroy();
        }
    }

    private MessageSendNewActivity open(Intent intent) {
        // setup() takes the chat to resumed, and the controller is kept so the test and tearDown
        // can drive its lifecycle.
        chats.add(Robolectric.buildActivity(MessageSendNewActivity.class, intent).setup());
        return chats.get(chats.size() - 1).get();
    }

    /** The request list, and the intent a tap on this request's row starts. */
    private Intent tapRequest(String requestId) {
        // The pageId extra "1" opens Home on its request page.
        HomeActivity home = Screens.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("pageId", "1"));
        // The tap waits until the request's id shows as a text.
        Backend.idleUntil(() -> Screens.texts(home).contains(requestId));
        Screens.tap(home, requestId);
        // Only the started intent is taken, so the caller can open it later, after changing the
        // backend or going offline.
        return shadowOf(home).getNextStartedActivity();
    }

    /** The chat of this request opened from the list, its history shown and its socket in the room. */
    private MessageSendNewActivity openChat(String requestId, String room) {
        MessageSendNewActivity chat = open(tapRequest(requestId));
        // Both the history rows and the socket's joining the room are waited for, so each test
        // starts from a settled chat.
        Backend.idleUntil(() -> chat.chatAdapter.getItemCount() > 0 && inRoom(chat.socket, room));
        return chat;
    }

    /** The operator of the chat, connected to the room and noting the events it gets. */
    private void operatorJoins(String room) throws Exception {
        // The operator client connects to the URL of the chat host Backend.chat() gives.
        operator = IO.socket(Backend.chat().url());
        for (String event : new String[] {"updatechat", "typing", "stoptyping"}) {
            // Each event is noted as its name, a space and its first argument as a string, for
            // example typing {"id":7}. The listeners are registered before connect, so no event is
            // missed.
            operator.on(event, args -> operatorGot.add(event + " " + args[0]));
        }
        // Joining happens in the connect handler, so a reconnect joins the room again.
        operator.on(Socket.EVENT_CONNECT, args -> operator.emit("switchRoom", room));
        operator.connect();
        Backend.idleUntil(() -> inRoom(operator, room));
    }

    private static boolean inRoom(Socket socket, String room) {
        // Membership is read from the host's list of socket ids in the room. A socket that has not
        // connected has no id there, so it is not found.
        return Backend.chat().inRoom(room).contains(socket.id());
    }

    private static NotificationFragmentBinding binding(MessageSendNewActivity chat) {
        // The chat's binding is cast to the layout's binding class to reach its views.
        return (NotificationFragmentBinding) chat.binding;
    }

    private JsonObject lastMessage() {
        // The last stored message is the one a send appended.
        JsonArray messages = server.data.getAsJsonArray("chatMessages");
        return messages.get(messages.size() - 1).getAsJsonObject();
    }

    @Test
    public void anAcceptedChatShowsItsHistoryOwnMessagesOnTheRight() {
        // Request 301 is an accepted request, chatting in room 41.
        MessageSendNewActivity chat = openChat("301", "41");
        List<String> texts = Screens.texts(chat);
        // Index 0 is the operator's name. The messages are at indexes 1, 3 and 5, each followed by
        // its time, so index 2 is the first message's time in hh:mm AM/PM form.
        assertEquals("Day operator", texts.get(0));
        assertEquals(List.of("The rear door of bus 214 does not close.", "Thanks, a mechanic is on the way.", "Please wait at the next stop."),
                List.of(texts.get(1), texts.get(3), texts.get(5)));
        assertTrue(texts.get(2).matches("\\d\\d:\\d\\d [AP]M"));
        // The driver's first message uses the own-message holder, and the operator's reply the
        // other one.
        assertTrue(binding(chat).recyclerList.findViewHolderForAdapterPosition(0) instanceof ChatAdapter.OwnMessageViewHolder);
        assertTrue(binding(chat).recyclerList.findViewHolderForAdapterPosition(1) instanceof ChatAdapter.OtherMessageViewHolder);
        // An accepted request keeps the message editor visible.
        assertEquals(View.VISIBLE, binding(chat).cardContainer.getVisibility());
        // opened with unread messages, the chat has them marked read
        assertTrue(server.data.getAsJsonArray("chatMessages").get(2).getAsJsonObject().get("isRead").getAsBoolean());
    }

    @Test
    public void aResolvedChatShowsItsFooterAndNoEditor() {
        // Request 302 is resolved and chats in room 42.
        MessageSendNewActivity chat = openChat("302", "42");
        assertEquals(List.of("Night operator", "May I take Friday off?"), Screens.texts(chat).subList(0, 2));
        assertTrue(Screens.texts(chat).contains("This request has been resolved. You can no longer reply."));
        // A resolved request hides the editor.
        assertEquals(View.GONE, binding(chat).cardContainer.getVisibility());
    }

    @Test
    public void aSentMessageIsStoredAndDeliveredToTheRoom() throws Exception {
        MessageSendNewActivity chat = openChat("301", "41");
        operatorJoins("41");
        // Leading and trailing spaces are trimmed, so "  On my way " is shown and stored as "On my
        // way".
        binding(chat).etSearch.setText("  On my way ");
        binding(chat).imageRight.performClick();
        Backend.idleUntil(() -> Screens.texts(chat).contains("On my way"));
        // Sending clears the editor.
        assertEquals("", binding(chat).etSearch.getText().toString());
        // The new message takes position 3, after the three of the history, as the driver's own.
        assertTrue(binding(chat).recyclerList.findViewHolderForAdapterPosition(3) instanceof ChatAdapter.OwnMessageViewHolder);
        assertEquals("On my way", lastMessage().get("cMessage").getAsString());
        // The driver is sender 7 and the operator is recipient 501, the same ids the typing events
        // carry.
        assertEquals(7, lastMessage().get("nSenderId").getAsInt());
        assertEquals(501, lastMessage().get("nRecipientId").getAsInt());
        // The operator gets the sent message through an updatechat event.
        Backend.idleUntil(() -> operatorGot.stream().anyMatch(event -> event.startsWith("updatechat") && event.contains("On my way")));
    }

    @Test
    public void eachSideSeesTheOtherTypingAndARefreshReloads() throws Exception {
        MessageSendNewActivity chat = openChat("301", "41");
        operatorJoins("41");
        // The operator's istyping with its id 501 shows the chat's typing indicator, and
        // istypingstop hides it again.
        operator.emit("istyping", new JSONObject().put("id", 501));
        Backend.idleUntil(() -> binding(chat).relativeContainer.getVisibility() == View.VISIBLE);
        operator.emit("istypingstop", new JSONObject().put("id", 501));
        Backend.idleUntil(() -> binding(chat).relativeContainer.getVisibility() == View.GONE);

        // A non-empty editor sends typing with the driver's id 7, and emptying it sends
        // stoptyping.
        binding(chat).etSearch.setText("O");
        Backend.idleUntil(() -> operatorGot.contains("typing {\"id\":7}"));
        binding(chat).etSearch.setText("");
        Backend.idleUntil(() -> operatorGot.contains("stoptyping {\"id\":7}"));

        // a message stored meanwhile shows once the operator asks the room to refresh
        JsonObject message = server.data.getAsJsonArray("chatMessages").get(2).getAsJsonObject().deepCopy();
        message.addProperty("cMessage", "Bus 230 is yours now.");
        server.data.getAsJsonArray("chatMessages").add(message);
        operator.emit("refreshrequest", "request");
        Backend.idleUntil(() -> Screens.texts(chat).contains("Bus 230 is yours now."));
    }

    @Test
    public void backClosesTheChatAndDisconnects() {
        // The chat is opened without waiting for its history, since only the room matters here.
        MessageSendNewActivity chat = open(tapRequest("301"));
        Backend.idleUntil(() -> inRoom(chat.socket, "41"));
        // The id is read while the socket is still connected, and is used after the disconnect to
        // check the room.
        String id = chat.socket.id();
        binding(chat).imageLeft.performClick();
        assertTrue(chat.isFinishing());
        // Finishing alone does not destroy the activity under Robolectric, so the controller takes
        // it through pause, stop and destroy.
        chats.get(0).pause().stop().destroy();
        Backend.idleUntil(() -> !Backend.chat().inRoom("41").contains(id));
        // Destroying the chat disconnects its socket and takes it out of room 41.
        assertFalse(chat.socket.connected());
    }

    @Test
    public void offlineOpensNoInternetAndItsReturnLoadsTheHistory() {
        // The intent is taken while still online, because reaching it needs Home's request list.
        Intent open = tapRequest("301");
        Backend.online(false);
        MessageSendNewActivity chat = open(open);
        ShadowActivity.IntentForResult noInternet = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(NoInternetActivity.class.getName(), noInternet.intent.getComponent().getClassName());
        assertEquals(101, noInternet.requestCode);
        // Offline, the chat loads no history.
        assertEquals(0, chat.chatAdapter.getItemCount());
        chats.get(0).pause();  // the no-internet screen covers the chat
        // Covered by the no-internet screen, the chat stays alive and does not finish.
        assertFalse(chat.isFinishing());
        // As on a device, the result arrives before the chat resumes, and the three history
        // messages load afterwards.
        shadowOf(chat).receiveResult(noInternet.intent, Activity.RESULT_OK, null);
        chats.get(0).resume();
        Backend.idleUntil(() -> chat.chatAdapter.getItemCount() == 3);
    }

    @Test
    public void aFailedHistoryOpensNoData() {
        // The intent is taken before the history is removed, so the request list loads as usual.
        Intent open = tapRequest("301");
        // the chat host fails on the history: the connection closes without a reply
        server.data.remove("chatMessages");
        // With chatMessages removed, the history call fails and the chat opens the no-data screen.
        MessageSendNewActivity chat = open(open);
        Backend.idleUntil(() -> shadowOf(chat).peekNextStartedActivity() != null);
        assertEquals(NoDataScreenActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        Backend.reported();
    }
}
