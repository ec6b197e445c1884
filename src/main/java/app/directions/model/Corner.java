package app.directions.model;

import f.c.c.b0.b;

/**
 * Same lat and lng field pair as LatLng2; used for the bounds' southwest corner.
 */
public class Corner {
    @b("lat")
    private double latitude;

    @b("lng")
    private double longitude;


}
