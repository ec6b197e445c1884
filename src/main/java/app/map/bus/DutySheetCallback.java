/*
 * Keeps the duty info screen's action cards in step with its bottom sheet. When the sheet hides,
 * the compact secondCard returns and secondCardContainer goes away; when the sheet opens fully or
 * halfway, the container shows instead. The activity's binding is cast to ActionCardBinding on
 * each state change.
 */
package app.map.bus;

import android.view.View;

import app.databinding.ActionCardBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixletix.tbsdriver.ui.maps.activity.MapsDutyInfoActivity;

public class DutySheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final MapsDutyInfoActivity activity;
    public DutySheetCallback(MapsDutyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        switch (newState) {
            case BottomSheetBehavior.STATE_HIDDEN:
                ((ActionCardBinding) activity.binding).secondCard.setVisibility(View.VISIBLE);
                ((ActionCardBinding) activity.binding).secondCardContainer.setVisibility(View.GONE);

                break;
            case BottomSheetBehavior.STATE_EXPANDED:
                ((ActionCardBinding) activity.binding).secondCard.setVisibility(View.GONE);
                ((ActionCardBinding) activity.binding).secondCardContainer.setVisibility(View.VISIBLE);

                break;
            // Collapsed, dragging and settling change nothing, so the cards keep whichever layout
            // the last hidden or expanded state set.
            case BottomSheetBehavior.STATE_COLLAPSED:
                break;
            case BottomSheetBehavior.STATE_DRAGGING:
                break;
            case BottomSheetBehavior.STATE_SETTLING:
                break;
            case BottomSheetBehavior.STATE_HALF_EXPANDED:
                ((ActionCardBinding) activity.binding).secondCard.setVisibility(View.GONE);
                ((ActionCardBinding) activity.binding).secondCardContainer.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Slide progress is ignored; only settled states toggle the cards.
     */
    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
