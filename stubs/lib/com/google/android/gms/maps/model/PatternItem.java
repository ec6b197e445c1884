// Stand-in for Google Maps (play-services-maps), a renderer this build does not ship: one element of a
// line's stroke pattern.
package com.google.android.gms.maps.model;

public class PatternItem {
    PatternItem() {
    }
}
