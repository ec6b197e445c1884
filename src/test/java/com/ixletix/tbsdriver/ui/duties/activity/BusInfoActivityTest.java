/*
 * Exercises the duty detail screen under Robolectric against a seeded backend server that each
 * test gets fresh. Before every test, setUp starts the server, signs driver D1001 in and places
 * the device at the origin. Most tests reach the screen through the dashboard's duty card via
 * open, then wait on loaded before acting; two build the screen straight from a duty-list row
 * passed as an intent extra. Tests shape each case by editing server.data, clearing sessions or
 * going offline. They then check the screen's texts and adapters, toasts, dialogs, started
 * intents, and the isSignOn value the server records.
 */
package com.ixletix.tbsdriver.ui.duties.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixletix.tbsdriver.Backend;
import com.ixletix.tbsdriver.Device;
import com.ixletix.tbsdriver.DeviceGeocoder;
import com.ixletix.tbsdriver.Screens;
import com.ixletix.tbsdriver.data.storage.AppPreference;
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

import java.util.List;

import app.dashboard.DashboardFragment;
import app.databinding.ActivityNewDutyInfoBinding;
import app.databinding.ProfileScreenBinding;
import app.duty.DutyRecord;
import app.duty.viewmodel.DutyMainViewModel;
import app.util.DateUtils;
import stubs.server.BackendServer;

/**
 * DeviceGeocoder is registered as a Robolectric shadow for every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class BusInfoActivityTest {
    /**
     * These are the parking coordinates the sign-on tests measure distance from. The route map
     * button is expected to pass the same values as its latitude and longitude extras, so they
     * must match the seeded duty's parking.
     */
    private static final double PARK_LAT = 24.4539, PARK_LNG = 54.3773;
    /**
     * The server is replaced in each setUp, so edits a test makes to its data or sessions do not
     * leak into other tests.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.signIn("D1001");
        // The device starts at 0,0, far from the parking, so a test that signs on must first move
        // it with Device.at.
        Device.at(0, 0);
    }

    /** The detail as the driver reaches it: the dashboard's duty card, its location permission granted. */
    private BusInfoActivity open() {
        HomeActivity home = Screens.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // Steps home past whatever it starts on opening; the result is not used.
        Screens.next(home);
        DashboardFragment dashboard = Screens.dashboard(home);
        // The duty card is only clicked once the dashboard holds a selected duty, which arrives
        // from the backend asynchronously.
        Backend.idleUntil(() -> dashboard.selectedDuty != null);
        ((ProfileScreenBinding) dashboard.binding).cardActive.performClick();
        // Screens.next returns the activity the card click started, which is the detail.
        BusInfoActivity info = Screens.next(home);
        // A second step on the detail itself passes what it starts on opening before the test gets
        // it.
        Screens.next(info);
        return info;
    }

    /**
     * Counts the detail as loaded only when both the map's route marker is placed and the timeline
     * has at least one row, so callers do not act on a half-filled screen.
     */
    private static boolean loaded(BusInfoActivity info) {
        return info.routeMarker != null && info.dutyAdapter.getItemCount() > 0;
    }

    /**
     * Returns the seeded duty object itself, not a copy, so a test's edits change what the server
     * serves on the next request. An unknown code fails the test with that code as the message.
     */
    private JsonObject duty(String code) {
        for (JsonElement duty : server.data.getAsJsonArray("duties")) {
            if (duty.getAsJsonObject().get("dutyCode").getAsString().equals(code)) return duty.getAsJsonObject();
        }
        throw new AssertionError(code);
    }

    @Test
    public void detailShowsTheDutyItsBusTotalsAndTimelineAndRefreshesOnSwipe() {
        BusInfoActivity info = open();
        Backend.idleUntil(() -> loaded(info));
        ActivityNewDutyInfoBinding screen = info.binding;
        assertEquals("D-204", screen.routeNameText.getText().toString());
        assertEquals("Central Depot", screen.startLocationText.getText().toString());
        assertEquals("B204", screen.registrationNumberText.getText().toString());
        assertEquals("P7", screen.geofenceNameText.getText().toString());
        assertEquals("Spread Time: 8 h 0 min", screen.spreadText.getText().toString());
        assertEquals("Work Time: 7 h 15 min", screen.workText.getText().toString());
        assertEquals("Driving Time: 6 h 45 min", screen.drivingText.getText().toString());
        // five activities, the out-and-back pair on route 12 shown as one row
        assertEquals(4, info.dutyAdapter.getItemCount());
        // The row at index 1 is expected to carry the isFlagged mark.
        assertTrue(info.dutyAdapter.items.get(1).isFlagged);
        assertEquals(3, info.scheduleAdapter.getItemCount());
        assertEquals("Sign On", screen.signButtonText.getText().toString());

        // Changing isSignOn on the server and refreshing shows that the button label follows the
        // duty state served on each load.
        duty("D-204").addProperty("isSignOn", 1);
        info.onRefresh();
        // The refresh completes asynchronously, so the test polls until the label reads Sign Off.
        Backend.idleUntil(() -> "Sign Off".contentEquals(screen.signButtonText.getText()));
    }

    @Test
    public void aDutyWithNoCrewBoardShowsItsNoDataState() {
        // An empty activities array on the seeded duty is what drives the no-data state.
        duty("D-204").add("activities", new JsonArray());
        BusInfoActivity info = open();
        Backend.idleUntil(() -> Screens.texts(info).contains("No Duty Details"));
        List<String> texts = Screens.texts(info);
        // Only the texts after the Trip Details heading are compared, and exactly the no-data
        // title and message must follow it.
        assertEquals(List.of("No Duty Details", "Details for this duty are not available right now."), texts.subList(texts.indexOf("Trip Details") + 1, texts.size()));
    }

    @Test
    public void anActivityWithoutAStartLocationStillShowsTheTimeline() {
        // Deleting startlocation from the first activity checks that a row missing that field
        // still loads.
        duty("D-204").getAsJsonArray("activities").get(0).getAsJsonObject().remove("startlocation");
        BusInfoActivity info = open();
        Backend.idleUntil(() -> loaded(info));
        // Waiting for the first row's view holder makes sure the row missing a start location is
        // actually bound, not just counted.
        Backend.idleUntil(() -> info.binding.bottomList.findViewHolderForAdapterPosition(0) != null);
        assertEquals(4, info.dutyAdapter.getItemCount());
    }

    @Test
    public void signsOnAndOffAtTheParking() {
        BusInfoActivity info = open();
        Backend.idleUntil(() -> loaded(info));
        // Half a thousandth of a degree east of the parking counts as at the parking; the refusal
        // test uses a hundredth of a degree north.
        Device.at(PARK_LAT, PARK_LNG + 0.0005);
        Backend.idleUntil(() -> info.isLoading);

        // The first tap signs on with no dialog; the server then records isSignOn as 1.
        info.binding.signButton.performClick();
        Backend.idleUntil(() -> "Sign Off".contentEquals(info.binding.signButtonText.getText()));
        assertTrue(ShadowToast.showedToast("Signed on successfully"));
        assertEquals(1, duty("D-204").get("isSignOn").getAsInt());

        // Signing off asks for confirmation first. Confirming with the positive button makes the
        // server record isSignOn as 2, so the values run 0, then 1 after sign-on, then 2 after
        // sign-off.
        info.binding.signButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idleUntil(() -> ShadowToast.showedToast("Signed off successfully"));
        assertEquals(2, duty("D-204").get("isSignOn").getAsInt());
    }

    @Test
    public void signOnAwayFromTheParkingIsRefused() {
        BusInfoActivity info = open();
        Backend.idleUntil(() -> loaded(info));
        // One hundredth of a degree north of the parking is far enough to be refused.
        Device.at(PARK_LAT + 0.01, PARK_LNG);
        // The click is only made once the view model has taken the new latitude, so the refusal is
        // judged on the moved position and not the origin.
        Backend.idleUntil(() -> ((DutyMainViewModel) info.viewModel).latitude.get() > PARK_LAT);
        info.binding.signButton.performClick();
        Backend.idleUntil(() -> ShadowToast.showedToast("You must be at the bus parking area to sign on or sign off."));
        // A refused sign-on leaves the server's isSignOn at its seeded 0.
        assertEquals(0, duty("D-204").get("isSignOn").getAsInt());
    }

    @Test
    public void walkAroundCheckOpensOnTheDutysDayOnceADay() {
        BusInfoActivity info = open();
        Backend.idleUntil(() -> loaded(info));
        info.binding.btnDwac.performClick();
        // The check screen receives the duty code, bus registration and trip import code as string
        // extras.
        Intent check = shadowOf(info).getNextStartedActivity();
        assertEquals(DriverWalkACheckActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("D-204", check.getStringExtra("dutyCode"));
        assertEquals("B204", check.getStringExtra("assetRegNum"));
        assertEquals("TI-12-0204", check.getStringExtra("tripImpCode"));

        // Storing today's date under dwac_date_submitted, the key the check screen writes on
        // submission, makes the next tap refused with no activity started.
        AppPreference.getInstance(info).saveString("dwac_date_submitted", DateUtils.todayDate());
        info.binding.btnDwac.performClick();
        Backend.idleUntil(() -> ShadowToast.showedToast("You have already submitted today's walk-around check."));
        assertEquals(null, shadowOf(info).getNextStartedActivity());
    }

    @Test
    public void walkAroundCheckOfAnotherDaysDutyIsRefused() {
        // opened from the duty list's row of the day after tomorrow's duty
        JsonObject row = new JsonObject();
        row.addProperty("dutyId", "5002");
        row.addProperty("dutyCode", "D-311");
        // A date two days ahead makes this duty not today's.
        row.addProperty("dutiesDate", java.time.LocalDate.now().plusDays(2).toString());
        // The extras mimic what the duty list passes: the row as a DutyRecord, its id, and origin
        // coordinates as strings.
        BusInfoActivity info = Screens.open(new Intent(RuntimeEnvironment.getApplication(), BusInfoActivity.class)
                .putExtra("dutylistModel", new Gson().fromJson(row, DutyRecord.class)).putExtra("dutyId", "5002")
                .putExtra("originLat", "0.0").putExtra("originLongi", "0.0"));
        Screens.next(info);
        Backend.idleUntil(() -> loaded(info));
        assertEquals("D-311", info.binding.routeNameText.getText().toString());
        info.binding.btnDwac.performClick();
        Backend.idleUntil(() -> ShadowToast.showedToast("The walk-around check can only be done on the day of the duty."));
    }

    @Test
    public void mapButtonsStartTheMapsWithTheBusAndParking() {
        BusInfoActivity info = open();
        Backend.idleUntil(() -> loaded(info));
        info.binding.btnRoute.performClick();
        Intent route = shadowOf(info).getNextStartedActivity();
        assertEquals("com.ixletix.tbsdriver.ui.maps.activity.MapBusRouteActivity", route.getComponent().getClassName());
        // The route map receives the parking coordinates as strings, matching PARK_LAT and
        // PARK_LNG.
        assertEquals("24.4539", route.getStringExtra("latitude"));
        assertEquals("54.3773", route.getStringExtra("longitude"));
        assertEquals("B204", route.getStringExtra("busNumber"));
        assertEquals("P7", route.getStringExtra("parkingNumber"));

        assertEquals(View.VISIBLE, info.binding.btnMap.getVisibility());
        info.binding.btnMap.performClick();
        Intent bus = shadowOf(info).getNextStartedActivity();
        assertEquals("com.ixletix.tbsdriver.ui.maps.activity.MapBusCurrentLocationActivity", bus.getComponent().getClassName());
        // The live bus map receives the route id and asset id of the seeded duty.
        assertEquals("12", bus.getStringExtra("routeId"));
        assertEquals("204", bus.getStringExtra("assetID"));
    }

    @Test
    public void expiredSessionShowsTheSessionDialog() {
        BusInfoActivity info = open();
        Backend.idleUntil(() -> loaded(info));
        // Clearing the server's sessions makes the next request from the signed-in driver fail as
        // an expired session.
        server.sessions.clear();
        info.onRefresh();
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aDroppedConnectionOpensTheNoDataScreen() {
        BusInfoActivity info = open();
        Backend.idleUntil(() -> loaded(info));
        // With the duties data removed, the refresh fails and the screen is expected to open
        // NoDataScreenActivity.
        server.data.remove("duties");  // the stand-in drops the connection
        info.onRefresh();
        Backend.idleUntil(() -> {
            Intent next = shadowOf(info).getNextStartedActivity();
            return next != null && NoDataScreenActivity.class.getName().equals(next.getComponent().getClassName());
        });
        Backend.reported();
    }

    @Test
    public void offlineOpensOneNoInternetScreenAndItsReturnLoadsTheDetail() {
        JsonObject row = new JsonObject();
        row.addProperty("dutyId", "5001");
        row.addProperty("dutyCode", "D-204");
        row.addProperty("dutiesDate", java.time.LocalDate.now().toString());
        // The screen is opened while offline, so its first load cannot reach the server.
        Backend.online(false);
        BusInfoActivity info = Screens.open(new Intent(RuntimeEnvironment.getApplication(), BusInfoActivity.class)
                .putExtra("dutylistModel", new Gson().fromJson(row, DutyRecord.class)).putExtra("dutyId", "5001")
                .putExtra("originLat", "0.0").putExtra("originLongi", "0.0"));
        ShadowActivity.IntentForResult noInternet = null;
        int asked = 0;
        // Every started-for-result intent is drained and only NoInternetActivity requests with
        // code 101 are counted, so a duplicate prompt makes asked exceed 1 and fails the test.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(info).getNextStartedActivityForResult()) != null; ) {
            if (next.intent.getComponent().getClassName().equals(NoInternetActivity.class.getName()) && next.requestCode == 101) {
                noInternet = next;
                asked++;
            }
        }
        assertEquals(1, asked);

        Backend.online(true);
        // Returning RESULT_OK from the no-internet screen once back online is what triggers the
        // detail to load.
        shadowOf(info).receiveResult(noInternet.intent, Activity.RESULT_OK, null);
        Backend.idleUntil(() -> loaded(info));
        assertEquals("D-204", info.binding.routeNameText.getText().toString());
    }
}
