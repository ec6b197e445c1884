/*
 * Handles the login button. With a network connection it checks the two inputs in turn and shows
 * one localized message for the first empty one; when both are filled it posts a login request,
 * and LoginCallback delivers the reply to the view model. Without a connection it opens the
 * no-internet screen for a result.
 */
package app.login.listeners;

import android.content.Intent;
import android.view.View;

import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;
import com.ixletix.tbsdriver.ui.login.activity.LoginActivity;

import driver.login.viewmodel.LoginCallback;
import driver.login.viewmodel.LoginViewModel;

import java.util.HashMap;
import common.binding.BindingAdapters;

public class LoginClickListener implements View.OnClickListener {
    private final LoginActivity activity;

    public LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isNetworkConnected()) {
            String strMessage = "";
            LoginViewModel loginViewModel = ((LoginViewModel) activity.viewModel);
            // The password field is checked first, so when both inputs are empty only the
            // duty-code message appears.
            if (loginViewModel.password.get().equals("")) {
                strMessage = BindingAdapters.getLabel(loginViewModel.context, strMessage, "lbl_dr_login_Validation_Enter_Duty_Code");
                loginViewModel.message.setValue(strMessage);
            } else if (loginViewModel.deviceId2.get().equals("")) {
                strMessage = BindingAdapters.getLabel(loginViewModel.context, strMessage, "lbl_dr_login_Validation_Enter_Last_Four_Digit");
                loginViewModel.message.setValue(strMessage);
            } else {
                loginViewModel.setLiveText("");
                // The password field is sent as cUserName, deviceId2 as cPassword and the email
                // field as cDeviceId. The device token and language ID come from stored
                // preferences.
                HashMap<String, String> loginRequest = new HashMap<String, String>();
                loginRequest.put("nUserId", "1");
                loginRequest.put("cToken", "YOUR_API_TOKEN");
                loginRequest.put("cUserName", loginViewModel.password.get());
                loginRequest.put("cPassword", loginViewModel.deviceId2.get());
                loginRequest.put("cType", "Driver");
                loginRequest.put("nMtype", "0");
                loginRequest.put("cDeviceToken", AppPreference.getInstance(loginViewModel.context).getString("fcm_token"));
                loginRequest.put("nLanguageId", AppPreference.getInstance(loginViewModel.context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
                loginRequest.put("cDeviceId", loginViewModel.email.get());
                // The call is enqueued, so this method returns at once and the reply reaches the
                // view model through LoginCallback when the call completes.
                loginViewModel.getApiService()
                        .loginApi("Bearer " + AppPreference.getInstance(loginViewModel.context).getString(AppPreferenceKey.PREF_AUTH_TOKEN), loginRequest).
                        enqueue(new LoginCallback(loginViewModel));
            }
        } else {
            // The result comes back to the activity with request code 101.
            activity.startActivityForResult(new Intent(activity.getApplicationContext(), NoInternetActivity.class), 101);
        }
    }
}
