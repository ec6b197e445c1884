/*
 * Click handler for the bus current-location screen. A tap finishes the
 * MapBusCurrentLocationActivity it was built with and does nothing else.
 */
package app.map.bus;

import android.view.View;

import com.ixletix.tbsdriver.ui.maps.activity.MapBusCurrentLocationActivity;

public class BusCloseClickListener implements View.OnClickListener {

    public final MapBusCurrentLocationActivity activity;

    public BusCloseClickListener(MapBusCurrentLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Finishing removes the screen from the back stack, and no result is set for the caller.
        activity.finish();
    }
}
