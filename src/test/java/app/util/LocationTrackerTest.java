/*
 * Tests LocationTracker against Robolectric's LocationManager, with DeviceGeocoder as the Geocoder
 * shadow. checkSettings uses the last known fix when one exists, or else waits for one fresh
 * update and then stops. When location is off, it starts a settings request instead. Each
 * delivered fix reaches the listener as a MyLocation carrying the geocoded address.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.ixletix.tbsdriver.Backend;
import com.ixletix.tbsdriver.DeviceGeocoder;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.model.MyLocation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * DeviceGeocoder answers an address for the asked point, which gives the expected address string
 * for 24.45, 54.38.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class LocationTrackerTest {
    /**
     * Every MyLocation handed to the listener, so its size counts the deliveries.
     */
    private final List<MyLocation> found = new ArrayList<>();
    private Activity activity;
    private LocationManager manager;
    private LocationTracker tracker;

    @Before
    public void setUp() {
        Backend.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Location is on by default; the last test turns it off.
        shadowOf(manager).setLocationEnabled(true);
        tracker = new LocationTracker(activity);
        tracker.listener = found::add;
    }

    private static Location fix(String provider, double latitude, double longitude) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Dates the fix at the current time.
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void theLastFixIsGeocodedStoredAndHandedOn() {
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // A stored last fix lets checkSettings deliver without any simulated update.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 24.45, 54.38));
        tracker.checkSettings();
        Backend.idleUntil(() -> found.size() == 1);
        assertEquals("Al Manhal, Abu Dhabi", found.get(0).getAddress());
        assertEquals(24.45, found.get(0).getLatitude(), 0);
        // user_address holds JSON, so the address appears there quoted.
        assertTrue(AppPreference.getInstance(activity).getString("user_address").contains("\"Al Manhal, Abu Dhabi\""));
    }

    @Test
    public void withoutALastFixItTakesTheNextOneAndStopsListening() {
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        tracker.checkSettings();
        // With no last fix and no update yet, nothing is delivered.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(found.isEmpty());
        shadowOf(manager).simulateLocation(fix(LocationManager.NETWORK_PROVIDER, 24.46, 54.37));
        Backend.idleUntil(() -> found.size() == 1);
        assertEquals(54.37, found.get(0).getLongitude(), 0);
        // The first update both reaches the listener and ends tracking.
        assertFalse(tracker.isRunning);
        // A later fix after tracking stopped must not produce a second delivery.
        shadowOf(manager).simulateLocation(fix(LocationManager.NETWORK_PROVIDER, 24.47, 54.36));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, found.size());
    }

    @Test
    public void locationTurnedOffAsksTheDriverToTurnItOn() {
        shadowOf(manager).setLocationEnabled(false);
        tracker.checkSettings();
        shadowOf(Looper.getMainLooper()).idle();
        // With location off, the tracker starts an intent sender for result with request code 1
        // and delivers no fix.
        assertEquals(1, shadowOf(activity).getLastIntentSenderRequest().requestCode);
        assertTrue(found.isEmpty());
    }
}
