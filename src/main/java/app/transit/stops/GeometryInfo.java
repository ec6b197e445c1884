package app.transit.stops;

import f.c.c.b0.b;

public class GeometryInfo {
    @b("geometry")
    private String geometry;

    /**
     * Returns the raw geometry string as held, or null when it was never set.
     */
    public String getGeometry() {
        return geometry;
    }
}
