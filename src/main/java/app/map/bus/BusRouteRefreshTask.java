/*
 * One step of the bus screen's periodic refresh. Each run schedules the activity's refreshRunnable
 * again after refreshIntervalMillis. It then either reloads real-time bus data through
 * RouteViewModel or, when offline, opens the no-internet screen.
 */
package app.map.bus;

import android.content.Intent;

import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;
import com.ixletix.tbsdriver.ui.maps.activity.MapBusCurrentLocationActivity;

import app.directions.viewmodel.RouteViewModel;

public class BusRouteRefreshTask implements Runnable {

    public final BusLocationObserver task;

    public BusRouteRefreshTask(BusLocationObserver task) {
        this.task = task;
    }

    @Override
    public void run() {
        MapBusCurrentLocationActivity activity = task.busActivity;
        // Rescheduling happens first, so the next run is queued even when the network check fails.
        activity.refreshHandler.postDelayed(activity.refreshRunnable, activity.refreshIntervalMillis);
        if (activity.isNetworkConnected()) {
            ((RouteViewModel) activity.viewModel).loadBusRealTime();
        } else {
            // The no-internet screen's result returns to the activity with request code 101.
            activity.startActivityForResult(new Intent(activity, NoInternetActivity.class), 101);
        }
    }
}
