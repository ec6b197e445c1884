/*
 * Opens the bus current-location map from the bus info screen on click, passing the activity's
 * dutyDateHint as routeId and countText as assetID.
 */
package app.duties.ui;

import android.content.Intent;
import android.view.View;

import com.ixletix.tbsdriver.ui.duties.activity.BusInfoActivity;
import com.ixletix.tbsdriver.ui.maps.activity.MapBusCurrentLocationActivity;

public class BusInfoMapClickListener implements View.OnClickListener {
    private final BusInfoActivity activity;

    public BusInfoMapClickListener(BusInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Unlike the route listener, this one makes no connection check before opening the map.
        activity.startActivity(new Intent(activity, MapBusCurrentLocationActivity.class)
                .putExtra("routeId", activity.dutyDateHint).putExtra("assetID", activity.countText));
    }
}
