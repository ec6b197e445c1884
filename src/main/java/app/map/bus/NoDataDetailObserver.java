/*
 * Watches an error string from the route detail screen and opens the no-data screen when the
 * string equals "fail".
 */
package app.map.bus;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;
import com.ixletix.tbsdriver.ui.maps.activity.MapBusRouteDetailActivity;

public class NoDataDetailObserver implements Observer {
    public final MapBusRouteDetailActivity activity;
    public NoDataDetailObserver(MapBusRouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        String exception = (String) o;
        // Any other text is ignored. A null value throws here, and each "fail" emission starts
        // another screen.
        if (exception.equals("fail")) {
            Intent intent = new Intent(activity, NoDataScreenActivity.class);
            activity.startActivity(intent);
        }
    }
}
