/*
 * Shows the session-expired dialog on MapBusRouteDetailActivity whenever the observed status is
 * "401". Other values are ignored, and a null value throws.
 */
package app.map.bus;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.maps.activity.MapBusRouteDetailActivity;

public class UnauthorizedDetailObserver implements Observer<String> {
    public final MapBusRouteDetailActivity activity;

    public UnauthorizedDetailObserver(MapBusRouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String suspended) {
        if (suspended.equals("401")) {
            activity.showSessionExpiredDialog(activity);
        }
    }
}
