/*
 * Shows the session-expired dialog on the bus screen when an observed status string equals "401".
 * Any other value is ignored.
 */
package app.map.bus;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.maps.activity.MapBusCurrentLocationActivity;

public class BusUnauthorizedObserver implements Observer<String> {

    public final MapBusCurrentLocationActivity activity;

    public BusUnauthorizedObserver(MapBusCurrentLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String status) {
        // A null status throws here, since equals is called on it.
        if (status.equals("401")) {
            activity.showSessionExpiredDialog(activity);
        }
    }
}
