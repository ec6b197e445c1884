// Stand-in for Google Maps (play-services-maps), a renderer this build does not ship: told when the map can be used.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
