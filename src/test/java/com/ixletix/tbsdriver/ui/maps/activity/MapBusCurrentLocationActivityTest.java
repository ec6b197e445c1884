/*
 * Exercises the live bus-location map, opened for route 12 and asset 204, against a BackendServer
 * that setUp starts fresh and signs in as D1001. The main test checks the stop markers, the bus
 * marker and the bottom sheet. It then edits the server's seeded trip in place and advances the
 * main looper fifteen seconds, so the screen polls and redraws. The other tests clear the
 * sessions, drop "routes" from the server data or go offline, and check the session dialog, the
 * no-data screen and the no-internet round trip.
 */
package com.ixletix.tbsdriver.ui.maps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonObject;
import com.ixletix.tbsdriver.Backend;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.Rows;
import com.ixletix.tbsdriver.Screens;
import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MapBusCurrentLocationActivityTest {
    /**
     * Stops in route order; indexes matter, since open() waits for exactly this many rows and the
     * tests address stops 0 to 2, 5, 6 and 7 by position.
     */
    private static final String[] STOPS = {"Central Depot", "Al Manhal", "Qasr Al Hosn", "Madinat Zayed",
            "Al Markaziyah", "Corniche Hospital", "Marina Walk", "Corniche Terminal"};
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.signIn("D1001");
    }

    /** The screen as the duty detail's map button opens it: route 12, bus asset 204. */
    private MapBusCurrentLocationActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapBusCurrentLocationActivity.class)
                .putExtra("routeId", "12").putExtra("assetID", "204");
        MapBusCurrentLocationActivity screen = Screens.open(intent);
        // Loading is asynchronous, so this waits for both the bus marker and all eight rows;
        // asserting earlier would race the loaders.
        Backend.idleUntil(() -> screen.selectedBus != null
                && screen.binding.bottomSheetLocation.stopsRecyclerView.getAdapter() != null
                && screen.binding.bottomSheetLocation.stopsRecyclerView.getAdapter().getItemCount() == STOPS.length);
        return screen;
    }

    /**
     * A tolerance of 1e-3 degrees is roughly 110 m of latitude, loose enough for a position the
     * screen computes along the route.
     */
    private static void near(LatLng expected, LatLng actual) {
        assertEquals(expected.latitude, actual.latitude, 1e-3);
        assertEquals(expected.longitude, actual.longitude, 1e-3);
    }

    @Test
    public void showsTheBusOnItsRouteAndFollowsItEveryFifteenSeconds() {
        MapBusCurrentLocationActivity screen = open();
        // seed: bus 204's trip left Central Depot 6 minutes ago, a stop every 4 minutes
        List<String> titles = new ArrayList<>();
        for (Marker marker : screen.googleMap.getMarkers()) titles.add(marker.getTitle());
        for (String stop : STOPS) assertTrue(stop + " in " + titles, titles.contains(stop));
        assertEquals("Bus Current Location", screen.selectedBus.getTitle());
        near(new LatLng(24.4601, 54.3723), screen.selectedBus.getPosition());
        assertEquals("Al Manhal", screen.binding.bottomSheetLocation.currentStopText.getText().toString());
        List<String> texts = Screens.texts(screen);
        for (int i = 0; i < 3; i++) assertTrue(STOPS[i] + " in " + texts, texts.contains(STOPS[i]));

        // eighteen minutes later the next poll finds the bus at Marina Walk, the seventh stop
        JsonObject trip = server.data.getAsJsonArray("routes").get(0).getAsJsonObject()
                .getAsJsonArray("trips").get(0).getAsJsonObject();
        // With a stop every 4 minutes, -24 means 24 / 4 = 6 stops passed, so the bus sits at index
        // 6, Marina Walk; the first poll's 6 minutes gave 6 / 4 = 1, Al Manhal. The object is the
        // server's live data, so the next poll reads the change.
        trip.addProperty("startsInMinutes", -24);
        // Kept so the wait below can tell a new marker from the old one, and so the old one can be
        // checked for removal.
        Marker before = screen.selectedBus;
        // Fifteen seconds of virtual time fires the poll that the screen scheduled on the main
        // looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        Backend.idleUntil(() -> screen.selectedBus != before);
        near(new LatLng(24.4790, 54.3480), screen.selectedBus.getPosition());
        assertTrue(before.isRemoved());
        assertEquals("Marina Walk", screen.binding.bottomSheetLocation.currentStopText.getText().toString());
        // the stop still to come keeps the marker of stops ahead; the list shows the current stop
        assertTrue(screen.busList.get(7).getIcon().getBitmap().sameAs(
                screen.getBitmapDescriptor(screen, R.drawable.ic_search_select_radio).getBitmap()));
        assertTrue(screen.busList.get(5).getIcon().getBitmap().sameAs(
                screen.getBitmapDescriptor(screen, R.drawable.ic_search_unselect_radio).getBitmap()));
        RecyclerView list = screen.binding.bottomSheetLocation.stopsRecyclerView;
        // Lets the list finish scrolling and laying out before its visible range is read; position
        // 6 visible means the current stop is on screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition() >= 6);

        // a stop tapped in the sheet opens its marker's window
        Rows.tap(list, 6);
        // Row 6 of the sheet corresponds to the Marina Walk marker.
        assertEquals("Marina Walk", screen.googleMap.getInfoWindowMarker().getTitle());

        // the sheet: hide, open half, and the close card leaves the screen
        screen.binding.bottomSheetLocation.hideButton.performClick();
        // BottomSheetBehavior changes state through posted work, so the looper is drained before
        // each state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, screen.bottomSheetBehavior.getState());
        screen.binding.cardOpen.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BottomSheetBehavior.STATE_HALF_EXPANDED, screen.bottomSheetBehavior.getState());
        screen.binding.cardClose.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anEndedSessionAsksToLogInAgain() {
        // With no sessions the server refuses the signed-in token, and the screen answers with the
        // session dialog.
        server.sessions.clear();
        MapBusCurrentLocationActivity screen = Screens.open(new Intent(RuntimeEnvironment.getApplication(),
                MapBusCurrentLocationActivity.class).putExtra("routeId", "12").putExtra("assetID", "204"));
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Your session has expired. Please log in again.", message.getText().toString());
    }

    @Test
    public void aDroppedConnectionOpensTheNoDataScreen() {
        // Without "routes" the server cannot answer the route request, and the screen moves to
        // NoDataScreenActivity.
        server.data.remove("routes");
        MapBusCurrentLocationActivity screen = Screens.open(new Intent(RuntimeEnvironment.getApplication(),
                MapBusCurrentLocationActivity.class).putExtra("routeId", "12").putExtra("assetID", "204"));
        Backend.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(NoDataScreenActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        Backend.reported();
    }

    @Test
    public void offlineItAsksForTheNetworkAndLoadsOnReturn() {
        Backend.online(false);
        MapBusCurrentLocationActivity screen = Screens.open(new Intent(RuntimeEnvironment.getApplication(),
                MapBusCurrentLocationActivity.class).putExtra("routeId", "12").putExtra("assetID", "204"));
        // Going offline needs no server round trip, so a single idle is enough to start the
        // prompt.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(NoInternetActivity.class.getName(), asked.intent.getComponent().getClassName());
        // The no-internet screen is started for a result with request code 101; the result is
        // delivered back under that code.
        assertEquals(101, asked.requestCode);
        assertEquals(null, shadowOf(screen).getNextStartedActivityForResult());  // one no-internet screen, not two stacked
        // Nothing is loaded while offline.
        assertEquals(null, screen.selectedBus);

        Backend.online(true);
        // Back online, returning RESULT_OK for the same request makes the screen load, and the
        // wait below sees the bus appear.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, null);
        Backend.idleUntil(() -> screen.selectedBus != null);
    }
}
