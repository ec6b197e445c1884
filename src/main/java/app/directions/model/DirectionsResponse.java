package app.directions.model;

import f.c.c.b0.b;

import java.util.List;

public class DirectionsResponse {
    @b("geocoded_waypoints")
    private List<Object> geocodedWaypoints;

    @b("routes")
    private List<Route> routes;

    /**
     * Returns the held list itself, with no copy and no null check.
     */
    public List<Route> getRoutes() {
        return routes;
    }

    @b("status")
    private String status;


}
