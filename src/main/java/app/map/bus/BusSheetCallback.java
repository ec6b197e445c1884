/*
 * Keeps the bus screen's overlay views in step with its bottom sheet. When the sheet hides,
 * cardOpen appears and linBlankLayout is removed. When the sheet is half or fully expanded,
 * cardOpen is removed and linBlankLayout shows.
 */
package app.map.bus;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixletix.tbsdriver.ui.maps.activity.MapBusCurrentLocationActivity;

public class BusSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final MapBusCurrentLocationActivity activity;

    public BusSheetCallback(MapBusCurrentLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(View view, int newState) {
        // Other states, such as collapsed, dragging or settling, leave both views unchanged.
        switch (newState) {
            case BottomSheetBehavior.STATE_HIDDEN:
                activity.binding.cardOpen.setVisibility(View.VISIBLE);

                activity.binding.linBlankLayout.setVisibility(View.GONE);
                break;
            case BottomSheetBehavior.STATE_HALF_EXPANDED:
                activity.binding.cardOpen.setVisibility(View.GONE);

                activity.binding.linBlankLayout.setVisibility(View.VISIBLE);
                break;
            case BottomSheetBehavior.STATE_EXPANDED:
                activity.binding.cardOpen.setVisibility(View.GONE);

                activity.binding.linBlankLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onSlide(View view, float slideOffset) {
        // Empty implementation
    }
}
