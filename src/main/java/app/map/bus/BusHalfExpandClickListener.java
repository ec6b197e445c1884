/*
 * Click handler that moves the bus screen's bottom sheet to its half-expanded state, through the
 * activity's bottomSheetBehavior field.
 */
package app.map.bus;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixletix.tbsdriver.ui.maps.activity.MapBusCurrentLocationActivity;

public class BusHalfExpandClickListener implements View.OnClickListener {

    public final MapBusCurrentLocationActivity activity;

    public BusHalfExpandClickListener(MapBusCurrentLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The behavior animates the sheet and reports the new state to its registered callbacks.
        activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
    }
}
