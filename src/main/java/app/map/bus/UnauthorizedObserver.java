/*
 * Shows MapBusRouteActivity's session-expired dialog when the observed status equals "401". Any
 * other value does nothing, and null throws.
 */
package app.map.bus;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.maps.activity.MapBusRouteActivity;

public class UnauthorizedObserver implements Observer<String> {
    public final MapBusRouteActivity activity;

    public UnauthorizedObserver(MapBusRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String suspended) {
        if (suspended.equals("401")) {
            activity.showSessionExpiredDialog(activity);
        }
    }
}
