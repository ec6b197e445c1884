// Stand-in for Google Maps (play-services-maps), a renderer this build does not ship: a gap in a stroke
// pattern, its length in pixels.
package com.google.android.gms.maps.model;

public final class Gap extends PatternItem {
    public final float length;

    public Gap(float length) {
        this.length = length;
    }
}
