/*
 * Holds a BusRouteActivity reference and serves as a RouteAdapter.RouteListener, adding no
 * listener methods of its own.
 */
package app.busroute.listener;

import app.busroutes.adapter.RouteAdapter;

import com.ixletix.tbsdriver.ui.busroutes.activity.BusRouteActivity;

public class BusRouteActivityHolder implements RouteAdapter.RouteListener {

    public final BusRouteActivity activity;

    public BusRouteActivityHolder(BusRouteActivity activity) {
        this.activity = activity;
    }
}
