/*
 * Tests the map that routes the driver from their own position to a parked bus. setUp starts the
 * backend, signs in, and plants a GPS fix through the shadow LocationManager, with DeviceGeocoder
 * installed as a shadow. openAndAllow opens the screen with the bus's coordinates and numbers as
 * string extras and grants location through the permission activity. The tests then wait for the
 * directions polyline. Other tests point the directions URL system property at an unreachable
 * port, or go offline and then come back.
 */
package com.ixletix.tbsdriver.ui.maps.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.ixletix.tbsdriver.Backend;
import com.ixletix.tbsdriver.DeviceGeocoder;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.Screens;
import com.ixletix.tbsdriver.Utils.permission.RequestActivity;
import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class MapBusRouteActivityTest {
    /**
     * Fine and coarse location, in the same order for the grant and for the result callback's
     * grant array.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private Application app;

    @Before
    public void setUp() {
        Backend.start();
        Backend.signIn("D1001");
        app = RuntimeEnvironment.getApplication();
        // the driver stands 450 m south-east of the bus
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(24.4500);
        fix.setLongitude(54.3800);
        fix.setTime(System.currentTimeMillis());
        // These coordinates come back as the "Your Location" marker and as the polyline's first
        // point.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** The screen as the duty detail's find-my-bus button opens it, and the driver allowing location. */
    private MapBusRouteActivity openAndAllow() {
        MapBusRouteActivity screen = Screens.open(new Intent(app, MapBusRouteActivity.class)
                .putExtra("latitude", "24.4539").putExtra("longitude", "54.3773")
                .putExtra("busNumber", "B204").putExtra("parkingNumber", "P7"));
        // The screen first starts RequestActivity, which in turn starts the system permission
        // request whose action is checked next.
        RequestActivity prompt = Screens.next(screen);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(prompt).getNextStartedActivity().getAction());
        // Drained so that the prompt's queue holds no leftover intent.
        shadowOf(prompt).clearNextStartedActivities();
        // The grant must be in place before the callback runs, so that any later permission check
        // sees it; the grant results follow LOCATION's order.
        shadowOf(app).grantPermissions(LOCATION);
        prompt.onRequestPermissionsResult(1000, LOCATION, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        return screen;
    }

    /**
     * Points from a decoded Google encoded polyline are rounded to 1e-5 degrees, so exact equality
     * cannot be used.
     */
    private static void near(LatLng expected, LatLng actual) {
        assertEquals(expected.latitude, actual.latitude, 1e-5);
        assertEquals(expected.longitude, actual.longitude, 1e-5);
    }

    @Test
    public void drawsTheWayFromTheDriverToTheParkedBus() {
        MapBusRouteActivity screen = openAndAllow();
        Backend.idleUntil(() -> screen.googleMap.getPolylines().size() == 1);
        List<Marker> markers = screen.googleMap.getMarkers();
        // Two markers, driver first and bus second; there are no route stop markers on this
        // screen.
        assertEquals(2, markers.size());
        assertEquals("Your Location", markers.get(0).getTitle());
        assertEquals(new LatLng(24.4500, 54.3800), markers.get(0).getPosition());
        assertEquals(R.drawable.ic_current_park_pin, markers.get(0).getIcon().getResourceId());
        assertEquals("Your Bus", markers.get(1).getTitle());
        // The snippet joins the parkingNumber and busNumber extras.
        assertEquals("Bay No.: P7\nBus No.: B204", markers.get(1).getSnippet());
        assertEquals(new LatLng(24.4539, 54.3773), markers.get(1).getPosition());
        // the camera takes in both
        LatLng centre = screen.googleMap.getCameraPosition().target;
        // The camera target is the midpoint of the two markers: (24.4500 + 24.4539) / 2 = 24.45195
        // and (54.3800 + 54.3773) / 2 = 54.37865.
        assertEquals(24.45195, centre.latitude, 1e-5);
        assertEquals(54.37865, centre.longitude, 1e-5);
        // the stand-in's directions from the driver to the bus, decoded
        Polyline route = screen.googleMap.getPolylines().get(0);
        near(new LatLng(24.45, 54.38), route.getPoints().get(0));
        near(new LatLng(24.4539, 54.3773), route.getPoints().get(route.getPoints().size() - 1));
        assertEquals(20f, route.getWidth(), 0f);
        // Compared by equals against the activity's static pattern list.
        assertEquals(MapBusRouteActivity.routePatterns, route.getPattern());
        // the close card leaves
        screen.binding.getRoot().findViewById(R.id.cvClose).performClick();
        assertEquals(true, screen.isFinishing());
    }

    @Test
    public void directionsOutOfReachOpenTheNoDataScreen() {
        // The current value is saved so the finally block can restore it; port 1 on the loopback
        // address refuses the connection, so the directions call fails.
        String directions = System.getProperty("tbs.directions.url");
        System.setProperty("tbs.directions.url", "http://127.0.0.1:1/maps/api/directions/json");
        try {
            MapBusRouteActivity screen = openAndAllow();
            Backend.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
            assertEquals(NoDataScreenActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Restored so that later tests in the same JVM use the original directions address.
            System.setProperty("tbs.directions.url", directions);
        }
    }

    @Test
    public void offlineItAsksForTheNetworkThenFindsTheWay() {
        Backend.online(false);
        MapBusRouteActivity screen = openAndAllow();
        // Permission handling comes first, so the no-internet request appears only after queued
        // work runs; hence a wait rather than a single idle.
        Backend.idleUntil(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(NoInternetActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(101, asked.requestCode);
        Backend.online(true);
        // Returning RESULT_OK with the network back makes the screen request directions again.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, null);
        Backend.idleUntil(() -> screen.googleMap.getPolylines().size() == 1);
        List<LatLng> way = screen.googleMap.getPolylines().get(0).getPoints();
        near(new LatLng(24.45, 54.38), way.get(0));
        near(new LatLng(24.4539, 54.3773), way.get(way.size() - 1));
    }
}
