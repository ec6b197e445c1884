package app.directions.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Only overviewPolyline has a getter; the other fields are held but never read in this class.
 */
public class Route {
    @SerializedName("bounds")
    private Bounds bounds;

    @SerializedName("copyrights")
    private String copyrights;

    @SerializedName("legs")
    private List<Object> legs;

    @SerializedName("overview_polyline")
    private OverviewPolyline overviewPolyline;


    public OverviewPolyline getOverviewPolyline() {
        return overviewPolyline;
    }

    @SerializedName("summary")
    private String summary;

    @SerializedName("warnings")
    private List<Object> warnings;

    @SerializedName("waypoint_order")
    private List<Object> waypointOrder;


}
