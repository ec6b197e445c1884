/*
 * Opens Home on its requests page against a fresh seeded server for a signed-in driver, then
 * drives it through taps, text input, dialogs and broadcasts. Each test reads the screen as a flat
 * list of visible texts. Tests edit the server's JSON data directly, either to set up a state or
 * to check what the app sent. Waits use Backend.idleUntil, because replies arrive asynchronously.
 */
package app.chat.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixletix.tbsdriver.Backend;
import com.ixletix.tbsdriver.Screens;
import com.ixletix.tbsdriver.ui.home.activity.HomeActivity;
import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.databinding.ChatSearchBinding;
import stubs.server.BackendServer;

/** The driver's requests (the chat page of Home): list, search, new request, pending request, push refresh. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MessageFragmentTest {
    /**
     * This is a new server for each test. Its data object is the live seed, so edits change later
     * replies.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.signIn("D1001");
    }

    /** Home as a request push opens it (pageId 1), with the requests shown. */
    private HomeActivity openRequests() {
        HomeActivity home = Screens.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("pageId", "1"));
        // Waits for both the rows (302 shown) and the categories, since they load separately and
        // the new-request dialog lists the categories.
        Backend.idleUntil(() -> Screens.texts(home).contains("302") && !fragment(home).categories.isEmpty());
        return home;
    }

    private static MessageFragment fragment(HomeActivity home) {
        return (MessageFragment) home.getSupportFragmentManager().findFragmentByTag("MessageFragment");
    }

    private static String day(int minutesAgo) {
        // Formats a time minutesAgo in the past, in the list's date format. Multiplying by 60000L
        // keeps the sum in long: 40000 minutes is 2,400,000,000 ms, which would overflow an int.
        return new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).format(new Date(System.currentTimeMillis() - minutesAgo * 60000L));
    }

    private JsonObject request(int id) {
        for (JsonElement request : server.data.getAsJsonArray("requests")) {
            if (request.getAsJsonObject().get("nRequestId").getAsInt() == id) return request.getAsJsonObject();
        }
        // Throwing names the missing id instead of failing later on a null.
        throw new AssertionError("no request " + id);
    }

    @Test
    public void requestsShowNewestFirstAndTheSearchFiltersByOperator() {
        HomeActivity home = openRequests();
        // operator, date, id, status and, for the accepted chat, its two unread messages
        assertEquals(List.of("Chat", "Day operator", day(90), "301", "accepted", "2", "Day operator", day(200), "303", "Pending",
                "Night operator", day(2900), "302", "resolved", "Send Request"), Screens.texts(home));

        ChatSearchBinding binding = (ChatSearchBinding) fragment(home).binding;
        // Matching ignores case: "NIGHT" keeps "Night operator". The typed text itself appears
        // among the texts.
        binding.searchInput.setText("NIGHT");
        Backend.idleUntil(() -> !Screens.texts(home).contains("301"));
        assertEquals(List.of("Chat", "NIGHT", "Night operator", day(2900), "302", "resolved", "Send Request"), Screens.texts(home));

        binding.searchInput.setText("depot");
        // No operator contains "depot", so the empty-state texts replace the rows.
        Backend.idleUntil(() -> Screens.texts(home).contains("No Messages Yet"));
        assertEquals(List.of("Chat", "depot", "No Messages Yet", "Your conversations will appear here.", "Send Request"), Screens.texts(home));
    }

    @Test
    public void aNewRequestNeedsACategoryAndThenShowsPending() {
        HomeActivity home = openRequests();
        Screens.tap(home, "Send Request");
        // Running the main looper lets the dialog show before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(List.of("Select a Category", "Vehicle issue", "Route change", "Leave request", "Cancel", "Submit"), Screens.texts(dialog));

        Screens.tap(dialog, "Submit");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please select a category", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        Screens.tap(dialog, "Route change");
        Screens.tap(dialog, "Submit");
        Backend.idleUntil(() -> Screens.texts(home).contains("305"));
        assertFalse(dialog.isShowing());
        // subList(1, 5) skips the title, leaving the new request 305 at the top, dated now and
        // pending.
        assertEquals(List.of("Day operator", day(0), "305", "Pending"), Screens.texts(home).subList(1, 5));
        assertEquals(7, request(305).get("nSenderId").getAsInt());
        assertEquals(2, request(305).get("nCategoryId").getAsInt());

        // opened again, nothing is picked: Submit asks for a category and sends nothing
        Screens.tap(home, "Send Request");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog again = ShadowDialog.getLatestDialog();
        // Clearing earlier toasts makes sure the check sees this Submit's toast, not the first
        // dialog's.
        ShadowToast.reset();
        Screens.tap(again, "Submit");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please select a category", ShadowToast.getTextOfLatestToast());
        assertTrue(again.isShowing());
        // There are still five requests, the count after 305 was added, so this Submit sent
        // nothing.
        assertEquals(5, server.data.getAsJsonArray("requests").size());
    }

    @Test
    public void aPendingRequestIsSentAgainThenCancelled() {
        HomeActivity home = openRequests();
        Screens.tap(home, "303");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(List.of("Your request is still pending", "Cancel", "Resend"), Screens.texts(dialog));

        // sent again, it is the newest request
        Screens.tap(dialog, "Resend");
        // Before the resend, 301 was the newest. After it, 303 has to appear above 301.
        Backend.idleUntil(() -> Screens.texts(home).indexOf("303") < Screens.texts(home).indexOf("301"));
        assertFalse(dialog.isShowing());
        assertEquals(0, request(303).get("minutesAgo").getAsInt());

        Screens.tap(home, "303");
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel in the pending dialog cancels the request itself, as the server's status shows
        // below.
        Screens.tap(ShadowDialog.getLatestDialog(), "Cancel");
        Backend.idleUntil(() -> Screens.texts(home).contains("cancelled"));
        assertEquals("cancelled", request(303).get("cStatus").getAsString());
    }

    @Test
    public void aRequestStatusPushReloadsTheList() {
        // as on a device: a receiver registered at run time must say whether other apps reach it
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
        try {
            HomeActivity home = openRequests();
            // an operator takes the pending request
            request(303).addProperty("cStatus", "accepted");
            home.sendBroadcast(new Intent("request_arrive").putExtra("request_status", "accept"));
            Backend.idleUntil(() -> !Screens.texts(home).contains("Pending"));
            // Indices 6 to 9 come after the title and the five texts of row 301 (operator, date,
            // id, status, unread count).
            assertEquals(List.of("Day operator", day(200), "303", "accepted"), Screens.texts(home).subList(6, 10));
        } finally {
            System.clearProperty("robolectric.validateReceiverExportFlags");
        }
    }

    @Test
    public void offlineOpensNoInternetAndItsReturnLoadsTheCategories() {
        Backend.online(false);
        HomeActivity home = Screens.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("pageId", "1"));
        // With no connection, Home asks for NoInternetActivity's result instead of loading.
        ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(NoInternetActivity.class.getName(), asked.intent.getComponent().getClassName());
        Backend.online(true);
        // Coming back with request code 101 while online makes the page load its three categories.
        shadowOf(home).receiveResult(asked.intent, 101, new Intent());
        Backend.idleUntil(() -> fragment(home).categories.size() == 3);
    }

    @Test
    public void aFailedCallOpensNoData() {
        // the request list fails on the server's side: the connection closes without a reply
        server.data.remove("requests");
        HomeActivity home = Screens.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("pageId", "1"));
        Backend.idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(NoDataScreenActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Backend.reported();
    }
}
