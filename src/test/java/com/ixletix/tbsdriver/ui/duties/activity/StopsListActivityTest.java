/*
 * Exercises the live stop list of a route under Robolectric. The first test reaches it as a map
 * does, by tapping the route line on the route detail map, then builds the started intent through
 * an ActivityController so its lifecycle can be driven. It checks the current stop title, the
 * passed and upcoming colours, a later refresh after the seeded trip's start is moved, and that no
 * refresh stays scheduled after leaving. The second test starts offline and checks the no-internet
 * request, that polling stops while paused, and that it restarts after the result and resume.
 */
package com.ixletix.tbsdriver.ui.duties.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.ixletix.tbsdriver.Backend;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.Rows;
import com.ixletix.tbsdriver.Screens;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;
import com.ixletix.tbsdriver.ui.maps.activity.MapBusRouteDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import app.databinding.ScheduleBinding;
import app.duty.adapter.MapBottomSheetAdapter;
import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class StopsListActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.signIn("D1001");
    }

    /**
     * Reads the text colour of a bound row's stop name. The row must already be laid out, or the
     * holder is null and the cast fails.
     */
    private static int colour(StopsListActivity screen, int row) {
        return ((MapBottomSheetAdapter.MapStopViewHolder) ((ScheduleBinding) screen.binding).recyclerList
                .findViewHolderForAdapterPosition(row)).binding.stadiumName1Text.getCurrentTextColor();
    }

    @Test
    public void theRouteLineTappedListsItsStopsLiveWhileShown() {
        // route 12's map, as a trip row opens it; the route line tapped
        MapBusRouteDetailActivity map = Screens.open(new Intent(RuntimeEnvironment.getApplication(), MapBusRouteDetailActivity.class)
                .putExtra("busNumber", "12").putExtra("startLatitude", "24.4539").putExtra("startLongitude", "54.3773")
                .putExtra("endLatitude", "24.482").putExtra("endLongitude", "54.336"));
        Backend.idleUntil(() -> map.googleMap.getPolylines().size() == 1);
        // Earlier started activities are cleared so the next one read is the stop list the tap
        // opens.
        shadowOf(map).clearNextStartedActivities();
        map.googleMap.getOnPolylineClickListener().onPolylineClick(map.googleMap.getPolylines().get(0));
        ActivityController<StopsListActivity> shown = Robolectric.buildActivity(StopsListActivity.class,
                shadowOf(map).getNextStartedActivity()).setup();
        StopsListActivity screen = shown.get();
        ScheduleBinding binding = (ScheduleBinding) screen.binding;
        // the bus running on it left 6 minutes ago, a stop every 4: Al Manhal passed last
        Backend.idleUntil(() -> screen.stopsAdapter.getItemCount() == 8);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Al Manhal", binding.titleText.getText().toString());
        assertTrue(Screens.texts(screen).contains("Qasr Al Hosn"));
        // Rows up to index 1 are expected in the passed colour and row 2 in the ahead colour.
        int passed = screen.getColor(R.color.colorPrimaryDark);
        int ahead = screen.getColor(R.color.btn_background);
        assertEquals(passed, colour(screen, 1));
        assertEquals(ahead, colour(screen, 2));

        // eight seconds on, the bus is at Marina Walk
        JsonObject trip = server.data.getAsJsonArray("routes").get(0).getAsJsonObject()
                .getAsJsonArray("trips").get(0).getAsJsonObject();
        // Moving the seeded trip's start to 24 minutes ago changes which stop the next poll
        // reports.
        trip.addProperty("startsInMinutes", -24);
        // Advancing the main looper eight seconds lets the scheduled refreshTask run and fetch
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        Backend.idleUntil(() -> binding.titleText.getText().toString().equals("Marina Walk"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(passed, colour(screen, 5));
        Rows.tap(binding.recyclerList, 5);

        // left, it polls no more
        binding.leftIcon.performClick();
        assertTrue(screen.isFinishing());
        // The screen is driven through pause, stop and destroy before checking that refreshTask is
        // no longer pending on refreshHandler.
        shown.pause().stop().destroy();
        assertFalse(screen.refreshHandler.hasCallbacks(screen.refreshTask));
    }

    @Test
    public void offlineItAsksForTheNetworkAndPollsAgainOnceBack() {
        // The screen starts offline, so its first load asks for the network with request code 101.
        Backend.online(false);
        ActivityController<StopsListActivity> shown = Robolectric.buildActivity(StopsListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StopsListActivity.class).putExtra("routeId", "12").putExtra("assetID", "204")).setup();
        StopsListActivity screen = shown.get();
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(NoInternetActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(101, asked.requestCode);
        // covered by the no-internet screen it does not poll
        shown.pause();
        assertFalse(screen.refreshHandler.hasCallbacks(screen.refreshTask));
        Backend.online(true);
        // With the connection back, returning RESULT_OK and then resuming restarts polling and
        // loads the eight stops.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, null);
        shown.resume();
        Backend.idleUntil(() -> screen.stopsAdapter.getItemCount() == 8);
        assertTrue(screen.refreshHandler.hasCallbacks(screen.refreshTask));
    }
}
