/*
 * Handles the outcome of a sign-in or sign-out request. On "success" it shows a toast chosen by
 * the view model's signOn state, then reloads the dashboard duty, or opens the no-internet screen
 * when there is no connection.
 */
package app.dashboard;

import android.content.Intent;
import android.widget.Toast;

import app.duty.viewmodel2.MainViewModel;
import common.binding.BindingAdapters;

import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;

public class SignResultObserver implements androidx.lifecycle.Observer {

    private final DashboardFragment fragment;

    public SignResultObserver(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        String result = (String) o;
        // The match ignores case, so "SUCCESS" also counts; any other value changes nothing.
        if (result.equalsIgnoreCase("success")) {
            if (((MainViewModel) fragment.viewModel).signOn.get() == 1) {
                Toast.makeText(fragment.getActivity(), BindingAdapters.getLabel(fragment.getActivity(), "", "lbl_dashboard_signin_success"), Toast.LENGTH_SHORT).show();
            } else if (((MainViewModel) fragment.viewModel).signOn.get() == 0) {
                Toast.makeText(fragment.getActivity(), BindingAdapters.getLabel(fragment.getActivity(), "", "lbl_dashboard_signout_success"), Toast.LENGTH_SHORT).show();
            }
            if (fragment.isNetworkConnected()) {
                ((MainViewModel) fragment.viewModel).loadDashboardDuty();
            } else {
                Intent intent = new Intent(fragment.getActivity(), NoInternetActivity.class);
                // The screen is launched with request code 101, so its result can be told apart
                // when it returns to this fragment.
                fragment.startActivityForResult(intent, 101);
            }
        }
    }
}
