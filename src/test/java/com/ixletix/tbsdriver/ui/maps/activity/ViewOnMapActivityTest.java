/*
 * Tests the map that shows bus 204 with route 12's stops and line: the bus marker and its
 * position, the stop icons before and ahead of the bus, the eight-point polyline, the total marker
 * count, the camera centre and the close card. A second test removes "routes" and expects the
 * no-data screen.
 */
package com.ixletix.tbsdriver.ui.maps.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.ixletix.tbsdriver.Backend;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.Screens;
import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ViewOnMapActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.signIn("D1001");
    }

    private ViewOnMapActivity open() {
        return Screens.open(new Intent(RuntimeEnvironment.getApplication(), ViewOnMapActivity.class)
                .putExtra("routeId", "12").putExtra("assetID", "204"));
    }

    @Test
    public void showsTheBusItsStopsAndItsRoute() {
        ViewOnMapActivity screen = open();
        Backend.idleUntil(() -> screen.googleMap.getPolylines().size() == 1 && screen.markers.size() == 8);
        // seed: bus 204 between Al Manhal (passed) and Qasr Al Hosn
        assertEquals("Bus Current Location", screen.selectedMarker.getTitle());
        assertEquals(24.4601, screen.selectedMarker.getPosition().latitude, 1e-3);
        assertEquals("Central Depot", screen.markers.get(0).getTitle());
        // The passed stop uses ic_selected_radio and the stop ahead uses ic_unselected_radio; each
        // is compared by bitmap content, since descriptors are rebuilt on each call.
        assertTrue(screen.markers.get(0).getIcon().getBitmap().sameAs(
                screen.getBitmapDescriptor(screen, R.drawable.ic_selected_radio).getBitmap()));
        assertTrue(screen.markers.get(2).getIcon().getBitmap().sameAs(
                screen.getBitmapDescriptor(screen, R.drawable.ic_unselected_radio).getBitmap()));
        assertEquals(8, screen.googleMap.getPolylines().get(0).getPoints().size());
        // The map holds 11 markers: the eight in markers plus three more, one of them
        // selectedMarker.
        assertEquals(11, screen.googleMap.getMarkers().size());
        LatLng centre = screen.googleMap.getCameraPosition().target;
        // (54.3773 + 54.3360) / 2 = 54.35665, the midpoint between the route's first and last
        // stops.
        assertEquals((54.3773 + 54.3360) / 2, centre.longitude, 1e-6);
        screen.binding.closeCard.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aDroppedConnectionOpensTheNoDataScreen() {
        server.data.remove("routes");
        ViewOnMapActivity screen = open();
        Backend.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(NoDataScreenActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        Backend.reported();
    }
}
