package app.home.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import app.duty.viewmodel2.ApiCallback;
import app.duty.viewmodel2.TripViewModel;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;
import com.ixletix.tbsdriver.ui.home.activity.SettingActivity;

public class SettingLogoutConfirmListener implements DialogInterface.OnClickListener {
    public final SettingActivity activity;

    public SettingLogoutConfirmListener(SettingActivity activity) { this.activity = activity; }

    @Override public void onClick(DialogInterface dialog, int which) {
        if (activity.isNetworkConnected()) {
            // The cast expects SettingActivity's viewModel to be a TripViewModel; any other type
            // throws ClassCastException.
            TripViewModel vm = (TripViewModel) activity.viewModel;
            vm.setLiveText("");
            com.google.gson.JsonObject jsonParams = new com.google.gson.JsonObject();
            jsonParams.addProperty("nUserId", "1");
            jsonParams.addProperty("cToken", "YOUR_API_TOKEN");
            // nId is the stored user's app user id from AppPreference, and the same preferences
            // supply the auth token sent below in the Bearer header.
            jsonParams.addProperty("nId", AppPreference.getInstance(vm.context).getUser().getnAppUserId());
            jsonParams.addProperty("cType", "Driver");
            // sends the logout request; the result is handled by ApiCallback
            vm.getApiService()
                    .logoutApi("Bearer " + AppPreference.getInstance(vm.context).getString(AppPreferenceKey.PREF_AUTH_TOKEN), jsonParams)
                    .enqueue(new ApiCallback(vm));
        } else {
            // Request code 101 is the same number NoInternetActivity returns as its result code
            // after a successful retry. No logout request goes out on this path.
            activity.startActivityForResult(new Intent(activity.getApplicationContext(), NoInternetActivity.class), 101);
        }
    }
}
