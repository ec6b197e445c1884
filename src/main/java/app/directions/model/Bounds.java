package app.directions.model;

import f.c.c.b0.b;

/**
 * Route box given by two opposite corners; the two corner types declare identical lat and lng
 * fields.
 */
public class Bounds {
    @b("northeast")
    private LatLng2 northEast;

    @b("southwest")
    private Corner southWest;


}
