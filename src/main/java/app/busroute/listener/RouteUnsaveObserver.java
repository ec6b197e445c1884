/*
 * Marks the route at the posted adapter position as no longer saved by resetting its add flag and
 * saved-route id to 0, then redraws the list.
 */
package app.busroute.listener;

import com.ixletix.tbsdriver.ui.busroutes.activity.BusRouteActivity;

import androidx.lifecycle.Observer;

public class RouteUnsaveObserver implements Observer<Integer> {

    public final BusRouteActivity activity;

    public RouteUnsaveObserver(BusRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer position) {

        if (position != null) {
            // A null position, a null route list or an empty route list leaves everything
            // unchanged.
            if (activity.routes != null && activity.routes.size() > 0) {

                activity.routes.get(position).setRouteAdd(0);
                activity.routes.get(position).setSavedRoutesId(0);
                activity.routeAdapter.notifyDataSetChanged();
            }
        }
    }
}
