/*
 * Restarts location tracking for MapBusRouteActivity when a status listener reports completion, by
 * clearing the tracker's fromLastLocation flag and then calling checkSettings. Messages are
 * ignored.
 */
package app.map.bus;

import com.ixletix.tbsdriver.ui.maps.activity.MapBusRouteActivity;

import app.directions.viewmodel.ParkingDirectionsViewModel;
import app.permission.StatusListener;
import app.util.LocationTracker;

public class RouteRefreshCallback implements StatusListener {
    public final MapBusRouteActivity activity;

    public RouteRefreshCallback(MapBusRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        LocationTracker mLocationTracker = ((ParkingDirectionsViewModel) (activity.viewModel)).locationProvider;
        // The view model may have no tracker, and completion then does nothing.
        if (mLocationTracker != null) {
            mLocationTracker.fromLastLocation = false;
            mLocationTracker.checkSettings();
        }
    }

    @Override
    public void onMessage(String message) {

    }
}
