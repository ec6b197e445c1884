/*
 * Opens the bus information screen for the duty currently shown on the dashboard, putting a copy
 * of that duty's fields and the device coordinates held by the view model into the launch intent.
 */
package app.dashboard;

import android.content.Intent;
import android.view.View;

import app.duty.DutyRecord;
import app.duty.viewmodel2.MainViewModel;

import com.ixletix.tbsdriver.ui.duties.activity.BusInfoActivity;

public class BusInfoClickListener implements View.OnClickListener {

    private final DashboardFragment fragment;

    public BusInfoClickListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Clicks do nothing while no duty is selected; the dashboard's duty observer is what fills
        // selectedDuty.
        if (fragment.selectedDuty != null) {
            Intent intent;
            // A new DutyRecord is built on every click and kept in the fragment's presenter field.
            // It copies only the listed fields of the selected duty and is sent as the
            // dutylistModel extra.
            fragment.presenter = new DutyRecord();
            fragment.presenter.setDutiesDate(fragment.selectedDuty.getDutiesDate());
            fragment.presenter.setDutyCode(fragment.selectedDuty.getDutyCode());
            fragment.presenter.setDutyGeometry(fragment.selectedDuty.getDutyGeometry());
            fragment.presenter.setDutyId(fragment.selectedDuty.getDutyId());

            fragment.presenter.setDutyStartLocation(fragment.selectedDuty.getDutyStartLocation());
            fragment.presenter.setDutyTripStartTime(fragment.selectedDuty.getDutyTripStartTime());
            fragment.presenter.setDutyTripEndTime(fragment.selectedDuty.getDutyTripEndTime());
            fragment.presenter.setAssetRegistrationNumber(fragment.selectedDuty.getAssetRegistrationNumber());
            fragment.presenter.setTripImportCode(fragment.selectedDuty.getTripImportCode());

            // The coordinates are read from the view model when the click happens and sent as
            // strings, so the next screen gets the last location stored there.
            intent = new Intent(fragment.getActivity(), BusInfoActivity.class)
                    .putExtra("dutylistModel", fragment.presenter)
                    .putExtra("IsSignOn", fragment.selectedDuty.getSignOn())
                    .putExtra("dutyId", fragment.selectedDuty.getDutyId())
                    .putExtra("originLat", String.valueOf(((MainViewModel) fragment.viewModel).latitude.get()))
                    .putExtra("originLongi", String.valueOf(((MainViewModel) fragment.viewModel).longitude.get()));
            fragment.startActivity(intent);
        }
    }
}
