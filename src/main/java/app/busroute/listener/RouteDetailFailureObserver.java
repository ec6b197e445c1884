/*
 * Watches the route detail screen's failure text and opens the no-data screen on top of
 * BusRouteDetailActivity when the value is exactly "fail".
 */
package app.busroute.listener;

import android.content.Intent;

import com.ixletix.tbsdriver.ui.busroutes.activity.BusRouteDetailActivity;
import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;

import androidx.lifecycle.Observer;

public class RouteDetailFailureObserver implements Observer<String> {

    public final BusRouteDetailActivity activity;

    public RouteDetailFailureObserver(BusRouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String response) {
        // Only this exact string counts; any other value, such as an empty string, does nothing.
        if (response.equals("fail")) {
            Intent iNoDataScreen = new Intent(activity, NoDataScreenActivity.class);
            activity.startActivity(iNoDataScreen);
        }
    }
}
