package app.directions.model;

import f.c.c.b0.b;

/**
 * Same lat and lng field pair as Corner; used for the bounds' northeast corner.
 */
public class LatLng2 {
    @b("lat")
    private double latitude;

    @b("lng")
    private double longitude;


}
