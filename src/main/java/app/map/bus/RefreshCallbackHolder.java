/*
 * Stop listener for RouteStopsAdapter that only keeps a reference to the BusLocationObserver it
 * was built with and adds no behavior.
 */
package app.map.bus;

import app.ui.maps.route.stops.RouteStopsAdapter;

public class RefreshCallbackHolder implements RouteStopsAdapter.RouteStopListener {

    public final BusLocationObserver task;

    public RefreshCallbackHolder(BusLocationObserver task) {
        this.task = task;
    }
}
