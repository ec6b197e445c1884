/*
 * Watches the route list's failure text and opens the no-data screen on top of BusRouteActivity
 * only when the value is exactly "fail".
 */
package app.busroute.listener;

import android.content.Intent;

import com.ixletix.tbsdriver.ui.busroutes.activity.BusRouteActivity;
import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;

import androidx.lifecycle.Observer;

public class FailureObserver implements Observer<String> {

    public final BusRouteActivity activity;

    public FailureObserver(BusRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String response) {
        // Any other text, including an empty string, leaves the screen unchanged.
        if (response.equals("fail")) {
            Intent iNoDataScreen = new Intent(activity, NoDataScreenActivity.class);
            activity.startActivity(iNoDataScreen);
        }
    }
}
