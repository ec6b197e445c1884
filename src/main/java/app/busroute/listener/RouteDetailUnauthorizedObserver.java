/*
 * Shows the session-expired dialog on the detail screen when the observed text is exactly "401";
 * all other values are ignored.
 */
package app.busroute.listener;

import com.ixletix.tbsdriver.ui.busroutes.activity.BusRouteDetailActivity;

import androidx.lifecycle.Observer;

public class RouteDetailUnauthorizedObserver implements Observer<String> {

    public final BusRouteDetailActivity activity;

    public RouteDetailUnauthorizedObserver(BusRouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String response) {
        if (response.equals("401")) {
            activity.showSessionExpiredDialog(activity);
        }
    }
}
