/*
 * Click handler that hides the duty info screen's bottom sheet through the activity's
 * bottomSheetBehavior.
 */
package app.map.bus;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixletix.tbsdriver.ui.maps.activity.MapsDutyInfoActivity;

public class DutyInfoHideClickListener implements View.OnClickListener {

    public final MapsDutyInfoActivity activity;

    public DutyInfoHideClickListener(MapsDutyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The behavior animates the sheet away and reports the hidden state to its registered
        // callbacks.
        activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }
}
