// Stand-in for fused location (play-services-location), a device service this build does not ship: the
// answer to a settings check that passed.
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
