/*
 * Tests the route map that draws a trip from its first stop to its last. The main test reaches it
 * the way a user does: BusRouteDetailActivity for route 12, then a tap on the first trip row. It
 * checks the eight-point line, the two end pins, the camera midpoint, the sheet's button that
 * opens the live-location screen, and the two-step close. openRoute12 opens the map directly with
 * the end coordinates for the session and no-data tests.
 */
package com.ixletix.tbsdriver.ui.maps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.ixletix.tbsdriver.Backend;
import com.ixletix.tbsdriver.Rows;
import com.ixletix.tbsdriver.Screens;
import com.ixletix.tbsdriver.ui.busroutes.activity.BusRouteDetailActivity;
import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.databinding.RouteSheetBinding;
import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MapBusRouteDetailActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.signIn("D1001");
    }

    @Test
    public void aTripTappedShowsItsRouteFromFirstStopToLast() {
        // route 12's trips, as a row of the routes list opens them
        BusRouteDetailActivity trips = Screens.open(new Intent(RuntimeEnvironment.getApplication(), BusRouteDetailActivity.class)
                .putExtra("routeId", "12"));
        // The trips load asynchronously, so the wait ensures row 0 exists before it is tapped.
        Backend.idleUntil(() -> trips.routeDetailAdapter.getItemCount() > 0);
        Rows.tap(trips.binding.recyclerView, 0);
        // Takes the map activity that the tap started.
        MapBusRouteDetailActivity screen = Screens.next(trips);
        Backend.idleUntil(() -> screen.googleMap.getPolylines().size() == 1);

        Polyline line = screen.googleMap.getPolylines().get(0);
        // One point per stop; the first point is the start and index 7 is the end.
        assertEquals(8, line.getPoints().size());
        assertEquals(new LatLng(24.4539, 54.3773), line.getPoints().get(0));
        assertEquals(new LatLng(24.4820, 54.3360), line.getPoints().get(7));
        List<Marker> pins = screen.googleMap.getMarkers();
        assertEquals(2, pins.size());
        assertEquals(new LatLng(24.4539, 54.3773), pins.get(0).getPosition());
        assertEquals(new LatLng(24.4820, 54.3360), pins.get(1).getPosition());
        LatLng centre = screen.googleMap.getCameraPosition().target;
        // Midpoint of the end pins: (24.4539 + 24.4820) / 2 = 24.46795 and (54.3773 + 54.3360) / 2
        // = 54.35665.
        assertEquals((24.4539 + 24.4820) / 2, centre.latitude, 1e-6);
        assertEquals((54.3773 + 54.3360) / 2, centre.longitude, 1e-6);

        // the sheet's button shows the bus live on this route
        shadowOf(screen).clearNextStartedActivities();
        RouteSheetBinding sheet = (RouteSheetBinding) screen.binding;
        sheet.routeDetailButton.performClick();
        Intent live = shadowOf(screen).getNextStartedActivity();
        assertEquals(MapBusCurrentLocationActivity.class.getName(), live.getComponent().getClassName());
        // The route id travels on, so the live screen follows the same route.
        assertEquals("12", live.getStringExtra("routeId"));
        // close: first the sheet, then the screen
        sheet.closeCard.performClick();
        assertEquals(View.GONE, sheet.bottomSheetCard.getVisibility());
        sheet.closeCard.performClick();
        assertTrue(screen.isFinishing());
    }

    /**
     * Skips the trips list and passes the coordinates as string extras.
     */
    private MapBusRouteDetailActivity openRoute12() {
        return Screens.open(new Intent(RuntimeEnvironment.getApplication(), MapBusRouteDetailActivity.class)
                .putExtra("busNumber", "12").putExtra("startLatitude", "24.4539").putExtra("startLongitude", "54.3773")
                .putExtra("endLatitude", "24.482").putExtra("endLongitude", "54.336"));
    }

    @Test
    public void anEndedSessionAsksToLogInAgain() {
        server.sessions.clear();
        openRoute12();
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Your session has expired. Please log in again.", message.getText().toString());
    }

    @Test
    public void aDroppedConnectionOpensTheNoDataScreen() {
        server.data.remove("routes");
        MapBusRouteDetailActivity screen = openRoute12();
        // Each call consumes one started intent, and the loop keeps polling until the no-data
        // screen turns up, so other starts before it do not fail the test.
        Backend.idleUntil(() -> {
            Intent next = shadowOf(screen).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(NoDataScreenActivity.class.getName());
        });
    }
}
