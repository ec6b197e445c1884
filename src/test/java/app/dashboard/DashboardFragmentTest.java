/*
 * Drives Home's dashboard fragment against a fresh seeded server, using simulated device locations
 * and a shadow geocoder. The tests cover the duty card, the location and time rules for signing on
 * and off, the forced update prompt, the location permission dialog, the tiles, the badges,
 * session expiry and offline start. Most tests edit the server's JSON to set a case, then wait
 * with Backend.idleUntil on the fragment's fields or binding, because replies and location fixes
 * arrive asynchronously.
 */
package app.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.DetailedState;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixletix.tbsdriver.Backend;
import com.ixletix.tbsdriver.Device;
import com.ixletix.tbsdriver.DeviceGeocoder;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.Screens;
import com.ixletix.tbsdriver.ui.home.activity.HomeActivity;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.databinding.BaseMainBinding;
import app.databinding.ProfileScreenBinding;
import app.duty.DutyRecord;
import app.duty.viewmodel2.MainViewModel;
import stubs.server.BackendServer;

/**
 * DeviceGeocoder is installed as a Robolectric shadow, so address lookups go through it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class DashboardFragmentTest {
    /**
     * The parking point that sign-on distance is measured from. One degree of latitude is about
     * 111 km, so 0.0005 is about 55 m and 0.01 about 1.1 km.
     */
    private static final double PARK_LAT = 24.4539, PARK_LNG = 54.3773;
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.signIn("D1001");
    }

    /** Home as the driver reaches it after login, location permission granted (or not) on its request screen. */
    private HomeActivity home(boolean grant) {
        // When granted, the device gets a location fix before Home opens.
        if (grant) Device.at(0, 0);
        HomeActivity home = Screens.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // The first screen Home starts is the location permission request.
        Activity request = Screens.next(home);
        if (!grant) deny(request);
        return home;
    }

    private static void deny(Activity request) {
        // The arguments are request code 1000 and result -1, which is
        // PackageManager.PERMISSION_DENIED.
        request.onRequestPermissionsResult(1000, new String[] {"android.permission.ACCESS_FINE_LOCATION"}, new int[] {-1});
        Backend.idleUntil(() -> request.isFinishing());
    }

    private static ProfileScreenBinding card(HomeActivity home) {
        return (ProfileScreenBinding) Screens.dashboard(home).binding;
    }

    /**
     * Returns the live object inside the server's data, so edits change what later calls return.
     */
    private JsonObject seedDuty(String code) {
        for (JsonElement duty : server.data.getAsJsonArray("duties")) {
            if (duty.getAsJsonObject().get("dutyCode").getAsString().equals(code)) return duty.getAsJsonObject();
        }
        throw new AssertionError(code);
    }

    @Test
    public void todaysDutyCardShowsTheDutyAndRefreshesOnSwipe() {
        long now = System.currentTimeMillis();
        HomeActivity home = home(true);
        // contentEquals compares the CharSequence that getText returns without converting it
        // first.
        Backend.idleUntil(() -> "D-204".contentEquals(card(home).dutyCodeText.getText()));
        ProfileScreenBinding card = card(home);
        assertEquals("Central Depot", card.dutyStartLocationText.getText().toString());
        assertEquals(new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).format(new Date()), card.dutiesDateText.getText().toString());
        // reporting is 30 minutes before the start, which the seed puts 30 minutes from now
        SimpleDateFormat time = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
        String reporting = card.tripStartWindowText.getText().toString();
        // Both the current minute and the next are accepted, since the clock can roll over between
        // now and rendering: at 10:29:59 the card may show 10:30.
        assertTrue(reporting, reporting.equals(time.format(new Date(now))) || reporting.equals(time.format(new Date(now + 60000))));
        assertEquals("Sign On", card.signButtonText.getText().toString());

        // isSignOn is 0 before signing on, 1 after and 2 after signing off, as the checks below
        // show.
        seedDuty("D-204").addProperty("isSignOn", 1);
        Screens.dashboard(home).onRefresh();
        Backend.idleUntil(() -> "Sign Off".contentEquals(card.signButtonText.getText()));
    }

    @Test
    public void noDutyTodayHidesTheCard() {
        seedDuty("D-204").addProperty("dayOffset", 1);
        HomeActivity home = home(true);
        // A duty moved off today leaves nothing to show, so the card collapses.
        Backend.idleUntil(() -> card(home).dutyLayout.getVisibility() == View.GONE);
    }

    @Test
    public void updatePromptCannotBeDismissedAndItsButtonOpensTheStore() {
        // Forcing the update for the Driver app makes the dashboard show the prompt.
        server.data.getAsJsonObject("appVersions").getAsJsonObject("Driver").addProperty("forceUpdate", true);
        HomeActivity home = home(true);
        Backend.idleUntil(() -> Screens.dashboard(home).dialog != null);
        Dialog dialog = Screens.dashboard(home).dialog;
        assertTrue(dialog.isShowing());
        // Not cancelable means back or an outside tap cannot close it.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Update Available", ((TextView) dialog.findViewById(R.id.tvSenderName)).getText().toString());
        dialog.findViewById(R.id.btnUpdate).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.ixletix.tbsdriver", store.getDataString());
    }

    @Test
    public void signsOnAtTheParkingThenSignsOffAfterConfirming() {
        HomeActivity home = home(true);
        Backend.idleUntil(() -> "Sign On".contentEquals(card(home).signButtonText.getText()));
        Device.at(PARK_LAT + 0.0005, PARK_LNG);  // about 55 m from the parking, inside its 150 m
        // The test waits until the fragment is initialized again after the new fix, so the tap is
        // judged at the parking.
        Backend.idleUntil(() -> Screens.dashboard(home).isInitialized);

        card(home).signButton.performClick();
        Backend.idleUntil(() -> "Sign Off".contentEquals(card(home).signButtonText.getText()));
        assertTrue(ShadowToast.showedToast("Signed on successfully"));
        assertEquals(1, seedDuty("D-204").get("isSignOn").getAsInt());

        card(home).signButton.performClick();
        // Signing off first asks for confirmation; the positive button confirms.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idleUntil(() -> ShadowToast.showedToast("Signed off successfully"));
        assertEquals(2, seedDuty("D-204").get("isSignOn").getAsInt());
    }

    @Test
    public void signOnOutsideTheParkingOrTheTimeWindowIsRefused() {
        HomeActivity home = home(true);
        Backend.idleUntil(() -> "Sign On".contentEquals(card(home).signButtonText.getText()));
        Device.at(PARK_LAT + 0.01, PARK_LNG);  // about 1.1 km away
        // Waiting until the view model's latitude is past halfway shows it has taken the far fix,
        // not the earlier one.
        Backend.idleUntil(() -> ((MainViewModel) Screens.dashboard(home).viewModel).latitude.get() > PARK_LAT + 0.005);
        card(home).signButton.performClick();
        Backend.idleUntil(() -> ShadowToast.showedToast("You must be at the bus parking area to sign on or sign off."));

        // The seeded start is 30 minutes ahead, inside the window. At 120 minutes the window is
        // still 60 minutes from opening.
        seedDuty("D-204").addProperty("startMinutes", 120);  // the window opens an hour before the start
        Screens.dashboard(home).onRefresh();
        // The refresh must finish so the new start time is in place before the tap.
        Backend.idleUntil(() -> !Screens.dashboard(home).isLoading);
        Device.at(PARK_LAT, PARK_LNG);
        Backend.idleUntil(() -> Screens.dashboard(home).isInitialized);
        card(home).signButton.performClick();
        Backend.idleUntil(() -> ShadowToast.showedToast("You can only sign on or sign off within your scheduled duty time."));
        // Neither refused tap reached the server; the duty is still not signed on.
        assertEquals(0, seedDuty("D-204").get("isSignOn").getAsInt());
    }

    @Test
    public void deniedLocationShowsTheGpsDialogWhoseAllowOpensTheAppSettings() {
        HomeActivity home = home(false);
        // The dialog only exists after the denial, so the test waits for the field to be set.
        Backend.idleUntil(() -> Screens.dashboard(home).gpsDialog != null);
        Dialog gps = Screens.dashboard(home).gpsDialog;
        assertTrue(gps.isShowing());
        assertEquals("Location Permission Required", ((TextView) gps.findViewById(R.id.tvTitle)).getText().toString());
        gps.findViewById(R.id.btnAllow).performClick();
        assertFalse(gps.isShowing());
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings page is opened for this app's own package.
        assertEquals("package:com.ixletix.tbsdriver", settings.getDataString());

        // back from the settings, still denied: asked again, and Deny only closes the dialog
        Screens.dashboard(home).onResume();
        deny(Screens.next(home));
        // A different dialog object shows that a second one was built for the second denial.
        Backend.idleUntil(() -> Screens.dashboard(home).gpsDialog != gps);
        Dialog again = Screens.dashboard(home).gpsDialog;
        again.findViewById(R.id.btnDeny).performClick();
        assertFalse(again.isShowing());
    }

    @Test
    public void tilesOpenTheirScreens() {
        HomeActivity home = home(true);
        // The duty card needs the selected duty before its click can pass it on.
        Backend.idleUntil(() -> Screens.dashboard(home).selectedDuty != null);
        ProfileScreenBinding tiles = card(home);
        View[] views = {tiles.secondRelative, tiles.firstRelative, tiles.seventhRelative, tiles.thirdRelative};
        // Each name pairs with the view at the same index.
        String[] screens = {"BusRouteActivity", "AlertActivity", "TrainingActivity", "CalendarListActivity"};
        for (int i = 0; i < views.length; i++) {
            views[i].performClick();
            // The regex strips the package, leaving the simple class name.
            assertEquals(screens[i], shadowOf(home).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }

        tiles.cardActive.performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals("BusInfoActivity", detail.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("D-204", ((DutyRecord) detail.getParcelableExtra("dutylistModel")).getDutyCode());
        assertEquals("5001", detail.getStringExtra("dutyId"));
        // -1 is only the default, so a 0 here proves the extra was sent.
        assertEquals(0, detail.getIntExtra("IsSignOn", -1));
        assertNotNull(detail.getStringExtra("originLat"));

        // the drawer starts sliding open (its animation needs frames this host doesn't draw)
        List<Integer> drawer = new ArrayList<>();
        ((BaseMainBinding) home.binding).drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int state) {
                drawer.add(state);
            }
        });
        tiles.centerImage.performClick();
        assertEquals(Collections.singletonList(DrawerLayout.STATE_SETTLING), drawer);

        View[] inside = {tiles.fifthRelative, tiles.sixthRelative, tiles.fourthRelative};
        String[] fragments = {"DutyListFragment", "NotificationFragment", "MessageFragment"};
        for (int i = 0; i < inside.length; i++) {
            inside[i].performClick();
            // Pending transactions run first so the container holds the new fragment. Popping then
            // returns to the dashboard for the next tile.
            home.getSupportFragmentManager().executePendingTransactions();
            Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.container);
            assertEquals(fragments[i], shown.getClass().getSimpleName());
            home.getSupportFragmentManager().popBackStackImmediate();
        }
    }

    @Test
    public void unseenNotificationsAndUnreadChatsShowOnTheirBadges() {
        HomeActivity home = home(true);
        // The two counts load separately, so the test waits for both before checking the badges.
        Backend.idleUntil(() -> "2".contentEquals(card(home).signOnCountText.getText())
                && card(home).signOffCountText.getText().length() > 0);
        assertEquals(View.VISIBLE, card(home).signOnCountBadge.getVisibility());
        assertEquals("2", card(home).signOffCountText.getText().toString());
        assertEquals(View.VISIBLE, card(home).signOffCountBadge.getVisibility());
    }

    @Test
    public void expiredSessionShowsTheSessionDialogThatLeadsToTheSplash() {
        // Without sessions the server rejects the signed-in token, which brings up the session
        // dialog.
        server.sessions.clear();
        HomeActivity home = home(true);
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Your session has expired. Please log in again.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals("SplashActivity", shadowOf(home).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    @Test
    public void offlineOpensNoInternetAndItsResultReloads() {
        Backend.online(false);
        HomeActivity home = Screens.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Intent noInternet = null;
        int code = 0;
        int asked = 0;
        // Drains every started-for-result intent, counting only the dashboard's NoInternetActivity
        // launches.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(home).getNextStartedActivityForResult()) != null; ) {
            // the dashboard's own launch (the home screen starts one too, under 101 itself)
            if (next.intent.getComponent().getClassName().equals(NoInternetActivity.class.getName()) && next.requestCode != 101) {
                noInternet = next.intent;
                code = next.requestCode;
                asked++;
            }
        }
        assertNotNull(noInternet);
        assertEquals(1, asked);  // the dashboard's 101 once, not a second screen over the first
        // Nothing was loaded offline, so the card is still empty.
        assertEquals("", card(home).dutyCodeText.getText().toString());

        Backend.online(true);
        // Handing the dashboard's request code back to Home while online makes the duty load.
        home.onActivityResult(code, Activity.RESULT_OK, null);
        Backend.idleUntil(() -> "D-204".contentEquals(card(home).dutyCodeText.getText()));
    }

    @Test
    public void aDeviceWithoutMobileDataLoadsTheDutyOverWifi() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // There is no mobile network and only Wi-Fi is connected; the duty must still load.
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        HomeActivity home = home(true);
        Backend.idleUntil(() -> "D-204".contentEquals(card(home).dutyCodeText.getText()));
    }
}
