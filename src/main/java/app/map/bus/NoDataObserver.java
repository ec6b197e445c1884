/*
 * Opens the no-data screen on top of MapBusRouteActivity when the observed status string is
 * "fail"; every other value is ignored.
 */
package app.map.bus;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;
import com.ixletix.tbsdriver.ui.maps.activity.MapBusRouteActivity;

public class NoDataObserver implements Observer<String> {
    public final MapBusRouteActivity activity;

    public NoDataObserver(MapBusRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String suspended) {

        // The value must be non-null because equals is called on it, and the activity is not
        // finished, so it stays underneath the new screen.
        if (suspended.equals("fail")) {
            Intent intent = new Intent(activity, NoDataScreenActivity.class);
            activity.startActivity(intent);
        }

    }
}
