/*
 * Feeds each page of stops from BusStopViewModel into the detail screen's adapter, replacing the
 * list for page 1 and appending for later pages.
 */
package app.busroute.listener;

import app.bus.routes.BusStopViewModel;

import com.ixletix.tbsdriver.ui.busroutes.activity.BusRouteDetailActivity;

import androidx.lifecycle.Observer;

import java.util.List;

public class RouteDetailListObserver implements Observer<List> {

    public final BusRouteDetailActivity activity;

    public RouteDetailListObserver(BusRouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List stopList) {
        // A null list is ignored, and the adapter keeps what it had.
        if (stopList != null) {
            // Page 1 means a fresh load, so old stops are dropped. For example, after pages 1 and
            // 2 the adapter holds both pages, and a reload at page 1 starts over.
            if (((BusStopViewModel) activity.viewModel).pageNumber == 1) {
                activity.routeDetailAdapter.stops.clear();
                activity.routeDetailAdapter.notifyDataSetChanged();
            }

            activity.routeDetailAdapter.stops.addAll(stopList);
            activity.routeDetailAdapter.notifyDataSetChanged();
        }
    }
}
