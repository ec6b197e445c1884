/*
 * Moves the current check item when a numbered cell is tapped, writing into the activity reached
 * through the adapter's listener, which must be a WalkACheckItemCallback. A move restarts the item
 * timer and shows the item's number, English title and English description. It then copies the new
 * selection into the adapter and redraws every cell. If the current item's maxItems reads "2",
 * only earlier cells can be chosen.
 */
package app.duty.adapter;

import android.util.Log;
import android.view.View;

import app.databinding.DwacBaseBinding;
import app.duties.ui.WalkACheckItemCallback;
import app.duty.viewmodel.PreTripInspectionViewModel;

import java.util.Date;
import common.binding.BindingAdapters;

public class WalkACheckClickListener implements View.OnClickListener {
    public final WalkACheckAdapter adapter;
    public final int position;

    public WalkACheckClickListener(WalkACheckAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        WalkACheckAdapter.WalkACheckCallback callback = adapter.listener;
        int i = position;
        WalkACheckItemCallback walkACheckCallback = (WalkACheckItemCallback) callback;

        // Example with the current item at 3 and its maxItems at 2: tapping 5 posts the
        // lbl_duty_dwac_ans_validation message, tapping 3 does nothing, and tapping 1 moves to
        // item 1.
        if (walkACheckCallback.activity.checkItems.get(walkACheckCallback.activity.selectedPosition).maxItems.toString().equals("2")){
            if (walkACheckCallback.activity.selectedPosition <= i) {
                if (!(i == walkACheckCallback.activity.selectedPosition))
                    ((PreTripInspectionViewModel) walkACheckCallback.activity.viewModel).message.postValue(BindingAdapters.getLabel(walkACheckCallback.activity, "", "lbl_duty_dwac_ans_validation"));
            } else {
                // currentDate and startTimeMillis are reset to now on each move.
                walkACheckCallback.activity.currentDate = new Date();
                walkACheckCallback.activity.startTimeMillis = walkACheckCallback.activity.currentDate.getTime();
                Log.e("startTimelong1", String.valueOf(walkACheckCallback.activity.startTimeMillis));
                // The activity's selectedPosition is updated before the title is built, and the
                // adapter's copy is synced from it afterward so that both stay equal.
                walkACheckCallback.activity.selectedPosition = i;
                Integer addII = i + 1;
                ((DwacBaseBinding) walkACheckCallback.activity.binding).qTitleText.setText(addII + "." + walkACheckCallback.activity.checkItems.get(i).getTitle().getEnglish());
                ((DwacBaseBinding) walkACheckCallback.activity.binding).questionText.setText(walkACheckCallback.activity.checkItems.get(i).getDescription().getEnglish());
                walkACheckCallback.activity.walkCheckAdapter.selectedPosition = walkACheckCallback.activity.selectedPosition;
                // A full refresh is used because both the old and the new selected cells need
                // restyling.
                walkACheckCallback.activity.walkCheckAdapter.notifyDataSetChanged();
            }
        }else {
            walkACheckCallback.activity.currentDate = new Date();
            walkACheckCallback.activity.startTimeMillis = walkACheckCallback.activity.currentDate.getTime();
            Log.e("startTimelong1", String.valueOf(walkACheckCallback.activity.startTimeMillis));
            walkACheckCallback.activity.selectedPosition = i;
            Integer addII = i + 1;
            ((DwacBaseBinding) walkACheckCallback.activity.binding).qTitleText.setText(addII + "." + walkACheckCallback.activity.checkItems.get(i).getTitle().getEnglish());
            ((DwacBaseBinding) walkACheckCallback.activity.binding).questionText.setText(walkACheckCallback.activity.checkItems.get(i).getDescription().getEnglish());
            walkACheckCallback.activity.walkCheckAdapter.selectedPosition = walkACheckCallback.activity.selectedPosition;
            walkACheckCallback.activity.walkCheckAdapter.notifyDataSetChanged();
        }

    }
}
