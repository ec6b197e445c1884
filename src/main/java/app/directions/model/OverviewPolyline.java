package app.directions.model;

import f.c.c.b0.b;

public class OverviewPolyline {

    /**
     * Returns the points string as received; it is not decoded here.
     */
    public String getPoints() {
        return points;
    }

    @b("points")
    private String points;

}
