/*
 * Opens the bus route map from the bus info screen when the view model reports a connection.
 * Otherwise it posts a no-data message to the view model's message value.
 */
package app.duties.ui;

import android.content.Intent;
import android.view.View;

import com.ixletix.tbsdriver.ui.duties.activity.BusInfoActivity;
import com.ixletix.tbsdriver.ui.maps.activity.MapBusRouteActivity;

import app.duty.viewmodel.DutyMainViewModel;
import common.binding.BindingAdapters;

public class BusInfoRouteClickListener implements View.OnClickListener {
    private final BusInfoActivity activity;

    public BusInfoRouteClickListener(BusInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (((DutyMainViewModel) activity.viewModel).isConnected.get()) {
            // The extras are keyed latitude, longitude, busNumber and parkingNumber, and they take
            // the activity's distanceText, durationText, remarks and statusText as they stand.
            activity.startActivity(new Intent(activity, MapBusRouteActivity.class)
                    .putExtra("latitude", activity.distanceText).putExtra("longitude", activity.durationText)
                    .putExtra("busNumber", activity.remarks).putExtra("parkingNumber", activity.statusText));
        } else {
            activity.viewModel.message.setValue(BindingAdapters.getLabel(activity, "", "lbl_duty_detail_find_my_bus_no_data_available"));
        }
    }
}
