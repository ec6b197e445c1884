/*
 * Checks HomeActivity under Robolectric against a backend started fresh for each test and signed
 * in as duty code D1001. The tests cover which page the "pageId" extra opens, what the drawer
 * header and items do, how the bottom tabs swap the fragment in R.id.container, how the
 * notification badge follows the server's notification list, and the two-step back press on the
 * dashboard. The helpers home, page and started open the screen, read the fragment it currently
 * shows and drain the screens it started, and every test goes through them.
 */
package com.ixletix.tbsdriver.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.material.badge.BadgeDrawable;
import com.google.gson.JsonObject;
import com.ixletix.tbsdriver.Backend;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.Screens;
import com.ixletix.tbsdriver.ui.alert.activity.AlertActivity;
import com.ixletix.tbsdriver.ui.profile.activity.ProfileActivity;
import com.ixletix.tbsdriver.ui.training.activity.TrainingActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.chat.callbacks.MessageFragment;
import app.dashboard.DashboardFragment;
import app.databinding.BaseCardBinding;
import app.duties.ui.DutyListFragment;
import app.notification.ui.NotificationFragment;
import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        // The server is kept so a test can edit its data directly, as the badge test does when it
        // adds a notification.
        server = Backend.start();
        Backend.signIn("D1001");
    }

    /**
     * A null pageId leaves the extra out entirely, so the activity's default page is exercised
     * rather than an empty or null value.
     */
    private static HomeActivity home(String pageId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        return Screens.open(pageId == null ? intent : intent.putExtra("pageId", pageId));
    }

    private static Fragment page(HomeActivity home) {
        // Fragment transactions the activity committed may still be pending, so running them first
        // makes findFragmentById return the page just chosen rather than the one before it.
        home.getSupportFragmentManager().executePendingTransactions();
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The screens the given one has started since the last look (the dashboard also asks for permissions). */
    private static List<String> started(HomeActivity home) {
        List<String> names = new ArrayList<>();
        // Each getNextStartedActivity call removes the intent it returns, so the loop empties the
        // queue and a second call with nothing new started returns an empty list.
        for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) names.add(next.getComponent().getClassName());
        return names;
    }

    @Test
    public void opensTheDashboardOrThePageItsPageIdNames() {
        // The ids checked: none gives the dashboard, "1" messages, "3" the duty list with its tab
        // checked, "4" the dashboard plus TrainingActivity started on top, and "5" AlertActivity
        // started.
        assertTrue(page(home(null)) instanceof DashboardFragment);
        assertTrue(page(home("1")) instanceof MessageFragment);
        HomeActivity duties = home("3");
        assertTrue(page(duties) instanceof DutyListFragment);
        assertTrue(duties.binding.bottomNavigationView.getMenu().findItem(R.id.bottomDutyList).isChecked());
        HomeActivity training = home("4");
        assertTrue(page(training) instanceof DashboardFragment);
        // contains rather than equals, because the dashboard starts other screens of its own when
        // it opens.
        assertTrue(started(training).contains(TrainingActivity.class.getName()));
        assertTrue(started(home("5")).contains(AlertActivity.class.getName()));
    }

    @Test
    public void theDrawerShowsTheDriverAndItsItemsOpenTheirScreens() {
        HomeActivity home = home(null);
        // The header is the drawer's first header view, whose data binding holds the driver's name
        // and the version line.
        BaseCardBinding header = androidx.databinding.DataBindingUtil.getBinding(home.binding.navigationView.getHeaderView(0));
        assertEquals("Sam Carter", header.tvValue.getText().toString());
        assertEquals("Version 1.9", header.tvTitle.getText().toString());
        assertEquals("Profile", home.binding.navigationView.getMenu().getItem(1).getTitle().toString());

        // Discards what the dashboard started on opening, so each drawer item below is checked
        // against only the screen it starts itself.
        started(home);
        int[] screens = {R.id.nav_profile, R.id.nav_alert, R.id.nav_training, R.id.nav_setting};
        Class<?>[] opened = {ProfileActivity.class, AlertActivity.class, TrainingActivity.class, SettingActivity.class};
        for (int i = 0; i < screens.length; i++) {
            home.binding.navigationView.getMenu().performIdentifierAction(screens[i], 0);
            // Comparing with a one-element list means each item must start exactly one screen, the
            // matching entry of opened.
            assertEquals(Arrays.asList(opened[i].getName()), started(home));
        }
        // These three drawer items change the fragment in the container instead of starting an
        // activity.
        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_duty_list, 0);
        assertTrue(page(home) instanceof DutyListFragment);
        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_notification, 0);
        assertTrue(page(home) instanceof NotificationFragment);
        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_dashboard, 0);
        assertTrue(page(home) instanceof DashboardFragment);
    }

    @Test
    public void theBottomNavigationSwitchesPages() {
        HomeActivity home = home(null);
        // The order ends on the home tab, so the dashboard is reselected after leaving it; each
        // click must also leave its own tab checked.
        int[] tabs = {R.id.bottomDutyList, R.id.bottomChat, R.id.bottomNotification, R.id.bottomhome};
        Class<?>[] pages = {DutyListFragment.class, MessageFragment.class, NotificationFragment.class, DashboardFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            home.binding.bottomNavigationView.findViewById(tabs[i]).performClick();
            assertEquals(pages[i], page(home).getClass());
            assertTrue(home.binding.bottomNavigationView.getMenu().findItem(tabs[i]).isChecked());
        }
    }

    @Test
    public void theBadgeShowsTheUnseenCountAndARequestArriveReloadsIt() {
        HomeActivity home = home(null);
        BadgeDrawable badge = home.binding.bottomNavigationView.getOrCreateBadge(R.id.bottomNotification);
        // The badge count arrives asynchronously, so the test waits until the badge is visible and
        // shows 2, the unseen count in the server's starting data.
        Backend.idleUntil(() -> badge.isVisible() && badge.getNumber() == 2);

        // A copy of an existing notification with the new id 199 makes the server list one more,
        // so the count should move from 2 to 3 only after the broadcast below makes the activity
        // load it again.
        JsonObject note = server.data.getAsJsonArray("notifications").get(0).getAsJsonObject().deepCopy();
        note.addProperty("ndtlNotificationId", 199);
        server.data.getAsJsonArray("notifications").add(note);
        home.sendBroadcast(new Intent("request_arrive").putExtra("request_status", "accept"));
        Backend.idleUntil(() -> badge.getNumber() == 3);
    }

    @Test
    public void backOnTheDashboardAsksAgainThenCloses() {
        HomeActivity home = home(null);
        // The first back press only shows a toast and leaves the activity running; the second
        // finishes it.
        home.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
