/*
 * Shows the session-expired dialog on BusRouteActivity when the observed text is exactly "401";
 * any other value does nothing.
 */
package app.busroute.listener;

import com.ixletix.tbsdriver.ui.busroutes.activity.BusRouteActivity;

import androidx.lifecycle.Observer;

public class UnauthorizedObserver implements Observer<String> {

    public final BusRouteActivity activity;

    public UnauthorizedObserver(BusRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String response) {
        if (response.equals("401")) {
            activity.showSessionExpiredDialog(activity);
        }
    }
}
