package com.ixletix.tbsdriver;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.robolectric.RuntimeEnvironment;

/**
 * What the device reports: its place for the location stand-in (location permission granted, the
 * providers on, and a fix here, the last known one and handed to listeners). With
 * {@link DeviceGeocoder} as a shadow, the geocoder answers an address at the asked point, as a
 * device's does.
 */
public final class Device {
    private static long clock = System.currentTimeMillis();

    private Device() {
    }

    public static void at(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location fix = new Location(provider);
            fix.setLatitude(latitude);
            fix.setLongitude(longitude);
            // fixes a minute apart, past the minimum interval the app asks updates at
            fix.setTime(clock += 60000);
            fix.setElapsedRealtimeNanos(clock * 1000000L);
            shadowOf(manager).setProviderEnabled(provider, true);
            shadowOf(manager).setLastKnownLocation(provider, fix);
            shadowOf(manager).simulateLocation(fix);
        }
    }

}
