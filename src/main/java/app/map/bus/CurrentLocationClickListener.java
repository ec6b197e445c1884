/*
 * Opens the bus current location screen from the route detail screen, passing the activity's
 * busNumber as the "routeId" extra.
 */
package app.map.bus;

import android.content.Intent;
import android.view.View;

import com.ixletix.tbsdriver.ui.maps.activity.MapBusCurrentLocationActivity;
import com.ixletix.tbsdriver.ui.maps.activity.MapBusRouteDetailActivity;

public class CurrentLocationClickListener implements View.OnClickListener {
    public final MapBusRouteDetailActivity activity;
    public CurrentLocationClickListener(MapBusRouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // busNumber is read at click time, so the new screen gets whatever value the activity
        // holds at that moment.
        activity.startActivity(new Intent(activity, MapBusCurrentLocationActivity.class).putExtra("routeId", activity.busNumber));
    }
}
