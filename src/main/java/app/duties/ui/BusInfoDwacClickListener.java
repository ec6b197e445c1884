/*
 * Handles taps on the walk-around check entry of the bus info screen. With a connection, it routes
 * on the activity's submit status, either opening the check screen or posting a message. Without a
 * connection, it posts a no-data message to the view model.
 */
package app.duties.ui;

import android.content.Intent;
import android.view.View;

import com.ixletix.tbsdriver.ui.duties.activity.BusInfoActivity;
import com.ixletix.tbsdriver.ui.duties.activity.DriverWalkACheckActivity;

import app.duty.viewmodel.DutyMainViewModel;
import common.binding.BindingAdapters;

public class BusInfoDwacClickListener implements View.OnClickListener {
    private final BusInfoActivity activity;

    public BusInfoDwacClickListener(BusInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (((DutyMainViewModel) activity.viewModel).isConnected.get()) {
            // Status 0 opens the check screen with the duty code and the activity's pickupText and
            // dropText as extras, and 1 and 2 each post their own label; any other status does
            // nothing.
            if (activity.getDwacSubmitStatus() == 0)
                activity.startActivity(new Intent(activity, DriverWalkACheckActivity.class)
                        .putExtra("dutyCode", activity.dutyListModel.getDutyCode())
                        .putExtra("assetRegNum", activity.pickupText)
                        .putExtra("tripImpCode", activity.dropText));
            else if (activity.getDwacSubmitStatus() == 1)
                activity.viewModel.message.setValue(BindingAdapters.getLabel(activity, "", "lbl_duty_check_dwac_date"));
            else if (activity.getDwacSubmitStatus() == 2)
                activity.viewModel.message.setValue(BindingAdapters.getLabel(activity, "", "lbl_duty_dwac_submitted_validation_message"));

        } else {
            activity.viewModel.message.setValue(BindingAdapters.getLabel(activity, "", "lbl_duty_detail_dwac_no_data_available"));
        }
    }
}
