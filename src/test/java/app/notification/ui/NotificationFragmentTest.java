/*
 * Drives Home's notification tab under Robolectric against the test server, whose JSON data each
 * test edits before or during the run. setUp starts the server and signs in duty code D1001. Each
 * test then opens Home, switches the bottom navigation to the notification tab, and idles the main
 * looper until the fragment's adapter holds the expected rows. The tests cover paging and
 * pull-to-refresh, the elapsed-time text, marking a notification seen, where the dialog's View
 * button leads, and the empty, expired-session, offline and failed-call states.
 */
package app.notification.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixletix.tbsdriver.Backend;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.Screens;
import com.ixletix.tbsdriver.ui.alert.activity.AlertActivity;
import com.ixletix.tbsdriver.ui.home.activity.HomeActivity;
import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;
import com.ixletix.tbsdriver.ui.training.activity.TrainingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import app.databinding.NotificationsBinding;
import app.notification.adapter.NotificationAdapter;
import stubs.server.BackendServer;

/** The driver's notifications (Home's notification tab): pages, refresh, reading one and where it leads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class NotificationFragmentTest {
    /**
     * The handle from Backend.start(); tests change its data and sessions directly to shape what
     * the app receives.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        // Start resets the server data and drops the preference store, so it must run before
        // signIn, which writes the token, labels and driver into that store and binds the session.
        server = Backend.start();
        Backend.signIn("D1001");
    }

    /** Home, then its notification tab. */
    private static NotificationFragment open(HomeActivity home) {
        // Selecting the item only posts the fragment transaction; idling the looper commits it, so
        // findFragmentByTag can then find the fragment under the tag "NotificationActivity".
        home.binding.bottomNavigationView.setSelectedItemId(R.id.bottomNotification);
        shadowOf(Looper.getMainLooper()).idle();
        return (NotificationFragment) home.getSupportFragmentManager().findFragmentByTag("NotificationActivity");
    }

    private static HomeActivity home() {
        return Screens.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    }

    /**
     * Returns the live JsonObject rather than a copy, so edits change what the server serves next;
     * fails the test when no entry has that ndtlNotificationId.
     */
    private JsonObject notification(int id) {
        for (JsonElement note : server.data.getAsJsonArray("notifications")) {
            if (note.getAsJsonObject().get("ndtlNotificationId").getAsInt() == id) return note.getAsJsonObject();
        }
        throw new AssertionError("no notification " + id);
    }

    /**
     * The row background's source resource is how the tests tell urgent, unseen and seen rows
     * apart; findViewHolderForAdapterPosition gives null for a row not laid out, so the position
     * must be on screen.
     */
    private static int look(NotificationFragment fragment, int position) {
        View row = ((NotificationsBinding) fragment.binding).recyclerView.findViewHolderForAdapterPosition(position).itemView;
        return shadowOf(row.getBackground()).getCreatedFromResId();
    }

    @Test
    public void tenShowAPageTheNextLoadsNearTheEndAndAPullReloads() {
        HomeActivity home = home();
        NotificationFragment fragment = open(home);
        // Ten rows make up the first page.
        Backend.idleUntil(() -> fragment.adapter.getItemCount() == 10);
        List<String> texts = Screens.texts(home);
        // initial, title, text, time ago; newest first
        assertEquals(List.of("D", "Duty change", "Your duty D-204 now starts at 06:30."), texts.subList(texts.indexOf("Duty change") - 1, texts.indexOf("Duty change") + 2));
        assertTrue(texts.get(texts.indexOf("Duty change") + 2).endsWith(" ago"));
        assertTrue(texts.indexOf("New training video") < texts.indexOf("Speeding alert"));
        // Row 0 is expected to be urgent, row 1 unseen and row 2 seen.
        assertEquals(R.drawable.bg_for_urgent_notify, look(fragment, 0));
        assertEquals(R.drawable.bg_for_notfication, look(fragment, 1));
        assertEquals(R.drawable.bg_for_seen_notifiaction, look(fragment, 2));

        NotificationsBinding binding = (NotificationsBinding) fragment.binding;
        // Scrolling to the last loaded row asks for the next page; the count going from 10 to 12
        // means the second page holds two notifications.
        binding.recyclerView.scrollToPosition(9);
        Backend.idleUntil(() -> fragment.adapter.getItemCount() == 12);
        assertEquals("Payslips", fragment.notifications.get(11).getTitle());

        // a new one arrives; pulled down at the top, the list starts again from its first page
        binding.recyclerView.scrollToPosition(0);
        // Lets the scroll back to the top lay out before the refresh fires.
        shadowOf(Looper.getMainLooper()).idle();
        // A copy of 101 with a new id, title and one minute of age becomes the newest entry, so
        // after the reload it should sit at index 0.
        JsonObject arrived = notification(101).deepCopy();
        arrived.addProperty("ndtlNotificationId", 120);
        arrived.addProperty("cTitle", "Shift swap approved");
        arrived.addProperty("minutesAgo", 1);
        server.data.getAsJsonArray("notifications").add(arrived);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(binding.swiperefresh, "mListener")).onRefresh();
        Backend.idleUntil(() -> "Shift swap approved".equals(fragment.notifications.get(0).getTitle()));
        // Ten again, not thirteen: the refresh replaced the list with the first page instead of
        // appending to it.
        assertEquals(10, fragment.adapter.getItemCount());
        assertFalse(binding.swiperefresh.isRefreshing());
    }

    @Test
    public void theTimeAgoCountsTheTimeElapsed() {
        // Set before Home opens, so the first load carries them; 364 * 24 * 60 = 524160 minutes is
        // expected to read as "12 months ago".
        notification(101).addProperty("minutesAgo", 16);
        notification(113).addProperty("minutesAgo", 364 * 24 * 60);
        HomeActivity home = home();
        NotificationFragment fragment = open(home);
        Backend.idleUntil(() -> fragment.adapter.getItemCount() == 10);
        List<String> texts = Screens.texts(home);
        assertEquals("16 minutes ago", texts.get(texts.indexOf("Duty change") + 2));

        RecyclerView list = ((NotificationsBinding) fragment.binding).recyclerView;
        // Notification 113's time is read from position 11, which needs the second page loaded and
        // that row bound before dateText can be read.
        list.scrollToPosition(9);
        Backend.idleUntil(() -> fragment.adapter.getItemCount() == 12);
        list.scrollToPosition(11);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12 months ago", ((NotificationAdapter.NotificationViewHolder) list.findViewHolderForAdapterPosition(11)).binding.dateText.getText().toString());
    }

    @Test
    public void anUnseenOneIsMarkedSeenThenShownAndViewOpensItsPage() {
        HomeActivity home = home();
        NotificationFragment fragment = open(home);
        Backend.idleUntil(() -> fragment.adapter.getItemCount() == 10);
        Screens.tap(home, "Duty change");
        // For an unseen notification the dialog is awaited, because it is expected only after the
        // seen-marking call returns.
        Backend.idleUntil(() -> fragment.dialog != null && fragment.dialog.isShowing());
        // The server's own record now has isSeen set, and row 0 has switched to the seen
        // background.
        assertTrue(notification(101).get("isSeen").getAsBoolean());
        assertEquals(R.drawable.bg_for_seen_notifiaction, look(fragment, 0));
        assertEquals(List.of("Duty change", "Your duty D-204 now starts at 06:30.", "View"), Screens.texts(fragment.dialog));

        // page 3: the duty list in Home, its tab marked
        Screens.tap(fragment.dialog, "View");
        // Idling lets the fragment switch and the menu check take effect before they are asserted.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.dialog.isShowing());
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("DutyListActivity").isAdded());
        assertTrue(home.binding.bottomNavigationView.getMenu().findItem(R.id.bottomDutyList).isChecked());
    }

    @Test
    public void aSeenOneShowsAtOnceAndViewGoesWhereItsPageSays() {
        HomeActivity home = home();
        NotificationFragment fragment = open(home);
        Backend.idleUntil(() -> fragment.adapter.getItemCount() == 10);
        // Drops activities started while Home opened, so getNextStartedActivity afterwards returns
        // only what View launches.
        shadowOf(home).clearNextStartedActivities();

        // page 5: alerts
        Screens.tap(home, "Speeding alert");
        // A seen notification opens its dialog at once, with no server round trip to wait on.
        assertTrue(fragment.dialog.isShowing());
        Screens.tap(fragment.dialog, "View");
        assertEquals(AlertActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // page 1: View only closes
        Screens.tap(home, "Depot notice");
        // Kept so the later wait can tell a new dialog from this one.
        Dialog depot = fragment.dialog;
        Screens.tap(depot, "View");
        assertFalse(depot.isShowing());
        // Null means View started no activity.
        assertNull(shadowOf(home).getNextStartedActivity());

        // page 4, unseen: training once it is marked seen
        Screens.tap(home, "New training video");
        // Waiting for a dialog other than depot's covers the seen-marking call this unseen
        // notification makes first.
        Backend.idleUntil(() -> fragment.dialog != depot && fragment.dialog.isShowing());
        Screens.tap(fragment.dialog, "View");
        assertEquals(TrainingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noNotificationsShowTheNoDataState() {
        // An empty array makes the list call return no notifications.
        server.data.add("notifications", new JsonArray());
        HomeActivity home = home();
        open(home);
        Backend.idleUntil(() -> Screens.texts(home).contains("No Notifications"));
        // The screen's whole text list must equal these three strings, so no rows are shown.
        assertEquals(List.of("Notifications", "No Notifications", "You don't have any notifications yet."), Screens.texts(home));
    }

    @Test
    public void anExpiredSessionShowsItsDialog() {
        HomeActivity home = home();
        // Home's own startup calls finish first; only then are sessions cleared, so the
        // notification call is the one rejected.
        shadowOf(Looper.getMainLooper()).idle();
        server.sessions.clear();
        open(home);
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && Screens.texts(ShadowDialog.getLatestDialog()).contains("Your session has expired. Please log in again."));
    }

    @Test
    public void offlineOpensNoInternetAndItsReturnLoads() {
        HomeActivity home = home();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(home).clearNextStartedActivities();
        // Going offline before the tab opens makes the fragment start NoInternetActivity for a
        // result instead of calling the server.
        Backend.online(false);
        NotificationFragment fragment = open(home);
        ShadowActivity.IntentForResult noInternet = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(NoInternetActivity.class.getName(), noInternet.intent.getComponent().getClassName());
        assertEquals(0, fragment.adapter.getItemCount());
        // Feeding RESULT_OK back through Home is what makes the fragment load again.
        shadowOf(home).receiveResult(noInternet.intent, Activity.RESULT_OK, null);
        Backend.idleUntil(() -> fragment.adapter.getItemCount() == 10);
    }

    @Test
    public void aFailedCallOpensNoData() {
        HomeActivity home = home();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(home).clearNextStartedActivities();
        // the list fails on the server's side: the connection closes without a reply
        notification(112).remove("minutesAgo");
        open(home);
        // The failure arrives asynchronously, so the test waits until some activity has been
        // started.
        Backend.idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(NoDataScreenActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
