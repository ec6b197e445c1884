/*
 * Merges each page of routes from BusRouteViewModel into the activity's own route list, then
 * points the adapter at that list, so the activity and the adapter share one list.
 */
package app.busroute.listener;

import app.busroutes.model.RouteListResponse;
import app.bus.routes.BusRouteViewModel;

import com.ixletix.tbsdriver.ui.busroutes.activity.BusRouteActivity;

import androidx.lifecycle.Observer;

import java.util.List;

public class RouteListObserver implements Observer<List<RouteListResponse.Route>> {

    public final BusRouteActivity activity;

    public RouteListObserver(BusRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<RouteListResponse.Route> routeList) {
        if (routeList != null) {

            // On page 1 both the adapter's current list and the activity's list are emptied, so a
            // fresh load replaces the rows instead of appending to them.
            if (((BusRouteViewModel) activity.viewModel).pageNumber == 1) {
                activity.routeAdapter.routes.clear();
                activity.routeAdapter.notifyDataSetChanged();
                activity.routes.clear();
            }

            activity.routes.addAll(routeList);

            // After this assignment the adapter uses the activity's list object, so later clears
            // and adds on activity.routes show in the adapter.
            activity.routeAdapter.routes = activity.routes;
            activity.routeAdapter.notifyDataSetChanged();
        }
    }
}
