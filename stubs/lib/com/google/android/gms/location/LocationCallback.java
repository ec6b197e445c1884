// Stand-in for fused location (play-services-location), a device service this build does not ship:
// receives location updates.
package com.google.android.gms.location;

public class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
