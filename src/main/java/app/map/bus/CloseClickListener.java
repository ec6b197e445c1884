/*
 * Closes the bus-route map screen by finishing MapBusRouteActivity when the attached view is
 * clicked.
 */
package app.map.bus;

import android.view.View;

import com.ixletix.tbsdriver.ui.maps.activity.MapBusRouteActivity;

public class CloseClickListener implements View.OnClickListener {
    public final MapBusRouteActivity activity;

    public CloseClickListener(MapBusRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();

    }
}
