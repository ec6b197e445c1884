/*
 * Tests the duty route map for route 12: the polyline, the untitled start and end pins, one marker
 * per stop with an arrival-time snippet, the sheet's stop list with stop codes, the tap that opens
 * a marker's window, and the sheet's hide, half-open and close cards. A second test removes
 * "routes" from the server and expects the no-data screen.
 */
package com.ixletix.tbsdriver.ui.maps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixletix.tbsdriver.Backend;
import com.ixletix.tbsdriver.Rows;
import com.ixletix.tbsdriver.Screens;
import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MapsDutyInfoActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.signIn("D1001");
    }

    private MapsDutyInfoActivity open() {
        return Screens.open(new Intent(RuntimeEnvironment.getApplication(), MapsDutyInfoActivity.class).putExtra("routeId", "12"));
    }

    @Test
    public void showsTheDutyRouteWithItsStops() {
        MapsDutyInfoActivity screen = open();
        // Both the line and all eight stop markers are drawn asynchronously, so both are awaited.
        Backend.idleUntil(() -> screen.googleMap.getPolylines().size() == 1 && screen.markers.size() == 8);
        List<LatLng> line = screen.googleMap.getPolylines().get(0).getPoints();
        assertEquals(8, line.size());
        // start and end pins on the line's ends, and a marker per stop with its times
        List<Marker> all = screen.googleMap.getMarkers();
        // 10 = 8 stop markers plus the 2 untitled end pins.
        assertEquals(10, all.size());
        // End pins are told apart by a null title and a position equal to the line's first or last
        // point.
        assertTrue(all.stream().anyMatch(m -> m.getTitle() == null && m.getPosition().equals(line.get(0))));
        assertTrue(all.stream().anyMatch(m -> m.getTitle() == null && m.getPosition().equals(line.get(7))));
        assertEquals("Qasr Al Hosn", screen.markers.get(2).getTitle());
        // The first snippet line must read like "Arrival Time: 07:45 AM", followed by a newline
        // and further text; the snippet is passed as the failure message so a mismatch shows it.
        assertTrue(screen.markers.get(2).getSnippet(), screen.markers.get(2).getSnippet().matches("Arrival Time: \\d\\d:\\d\\d [AP]M\n.*"));
        LatLng centre = screen.googleMap.getCameraPosition().target;
        // (24.4539 + 24.4820) / 2 = 24.46795, the midpoint of the line's ends.
        assertEquals((24.4539 + 24.4820) / 2, centre.latitude, 1e-6);
        // the sheet lists the stops with their codes; one tapped opens its marker's window
        List<String> texts = Screens.texts(screen);
        assertTrue(texts.toString(), texts.contains("Central Depot") && texts.contains("Stop code: S1201"));
        // Row 2 is Qasr Al Hosn, the same index as screen.markers.get(2).
        Rows.tap(screen.binding.locationSheet.stopsRecyclerView, 2);
        assertEquals("Qasr Al Hosn", screen.googleMap.getInfoWindowMarker().getTitle());
        // hide, open half, close
        screen.binding.locationSheet.hideButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, screen.bottomSheetBehavior.getState());
        // Once the sheet is hidden, secondCard becomes the way to reopen it.
        assertEquals(View.VISIBLE, screen.binding.secondCard.getVisibility());
        screen.binding.secondCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BottomSheetBehavior.STATE_HALF_EXPANDED, screen.bottomSheetBehavior.getState());
        screen.binding.firstCard.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aDroppedConnectionOpensTheNoDataScreen() {
        server.data.remove("routes");
        MapsDutyInfoActivity screen = open();
        Backend.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(NoDataScreenActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        Backend.reported();
    }
}
