package com.ixletix.tbsdriver;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The device's geocoder, which Robolectric leaves without addresses: every point is in Al Manhal,
 * Abu Dhabi. Tests of screens that geocode the device's fix use it with
 * {@code @Config(shadows = DeviceGeocoder.class)}.
 */
@Implements(Geocoder.class)
public class DeviceGeocoder {
    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        Address address = new Address(Locale.ENGLISH);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        address.setSubLocality("Al Manhal");
        address.setLocality("Abu Dhabi");
        address.setAdminArea("Abu Dhabi");
        address.setCountryName("United Arab Emirates");
        return Collections.singletonList(address);
    }
}
