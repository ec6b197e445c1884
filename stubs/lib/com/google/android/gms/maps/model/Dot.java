// Stand-in for Google Maps (play-services-maps), a renderer this build does not ship: a dot in a stroke
// pattern.
package com.google.android.gms.maps.model;

public final class Dot extends PatternItem {
    public Dot() {
    }
}
