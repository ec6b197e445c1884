package app.directions.model;

import f.c.c.b0.b;

import java.util.List;

/**
 * Only overviewPolyline has a getter; the other fields are held but never read in this class.
 */
public class Route {
    @b("bounds")
    private Bounds bounds;

    @b("copyrights")
    private String copyrights;

    @b("legs")
    private List<Object> legs;

    @b("overview_polyline")
    private OverviewPolyline overviewPolyline;


    public OverviewPolyline getOverviewPolyline() {
        return overviewPolyline;
    }

    @b("summary")
    private String summary;

    @b("warnings")
    private List<Object> warnings;

    @b("waypoint_order")
    private List<Object> waypointOrder;


}
