// Stand-in for Google Maps (play-services-maps), a renderer this build does not ship: a filled shape on the
// map. The app adds none; it only names the type in its polygon click listener.
package com.google.android.gms.maps.model;

public final class Polygon {
    private Polygon() {
    }
}
