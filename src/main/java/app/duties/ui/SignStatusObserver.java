/*
 * Reacts to the sign-on or sign-off result. Any value other than -1 shows a success toast chosen
 * by the view model's dutyEvent and then reloads the duty detail, or opens the no-internet screen
 * with request code 101.
 */
package app.duties.ui;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.duties.activity.BusInfoActivity;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;
import common.binding.BindingAdapters;

public class SignStatusObserver implements Observer {
    public final BusInfoActivity activity;

    public SignStatusObserver(BusInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // Unboxing means a null emission would throw; -1 is ignored entirely.
        int flag = (Integer) o;
        if (flag != -1) {
            // The toast text comes from dutyEvent, not from the emitted value: 1 shows the sign-in
            // text, 0 the sign-out text, and other values show no toast but still reload.
            if (activity.viewModel.dutyEvent.get() == 1) {
                Toast.makeText(activity, BindingAdapters.getLabel(activity, "",
                        "lbl_dashboard_signin_success"), Toast.LENGTH_SHORT).show();
            } else if (activity.viewModel.dutyEvent.get() == 0) {
                Toast.makeText(activity, BindingAdapters.getLabel(activity, "",
                        "lbl_dashboard_signout_success"), Toast.LENGTH_SHORT).show();
            }

            if (activity.isNetworkConnected()) {
                activity.viewModel.loadDutyDetail();
            } else {
                activity.startActivityForResult(new Intent(activity,
                        NoInternetActivity.class), 101);
            }
        }
    }
}
