/*
 * Gson model of a directions reply: the routes list, exposed through the class's only getter, plus
 * waypoint and status values kept private.
 */
package app.directions.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DirectionsResponse {
    @SerializedName("geocoded_waypoints")
    private List<Object> geocodedWaypoints;

    @SerializedName("routes")
    private List<Route> routes;

    public List<Route> getRoutes() {
        return routes;
    }

    @SerializedName("status")
    private String status;


}
