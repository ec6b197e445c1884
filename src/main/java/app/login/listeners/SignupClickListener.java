/*
 * Handles the signup button. With a network connection it checks the fields in a fixed order and
 * shows one localized message for the first one that fails; when all pass it posts a JSON signup
 * request, and SessionCallback delivers the reply to the view model. Without a connection it opens
 * the no-internet screen for a result.
 */
package app.login.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;
import com.ixletix.tbsdriver.ui.login.activity.SignupActivity;

import driver.login.viewmodel.SessionCallback;
import driver.login.viewmodel.SessionViewModel;
import common.binding.BindingAdapters;

public class SignupClickListener implements View.OnClickListener {
    private final SignupActivity activity;

    public SignupClickListener(SignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isNetworkConnected()) {
            String strMessage = "";
            // The activity's view model must be a SessionViewModel. Its fields hold data by
            // position, not by name: email holds the first name, password the last name, deviceId3
            // the email, language the password and phone its repeat.
            SessionViewModel signupViewModel = ((SessionViewModel) activity.viewModel);
            if (signupViewModel.email.get().equals("")) {
                strMessage = BindingAdapters.getLabel(signupViewModel.context, strMessage, "lbl_signup_firstname_validation");
                signupViewModel.message.setValue(strMessage);
            } else if (signupViewModel.password.get().equals("")) {
                strMessage = BindingAdapters.getLabel(signupViewModel.context, strMessage, "lbl_signup_lastname_validation");
                signupViewModel.message.setValue(strMessage);
            } else if (signupViewModel.deviceId3.get().equals("")) {
                strMessage = BindingAdapters.getLabel(signupViewModel.context, strMessage, "lbl_dr_login_Validation_Enter_Duty_Code");
                signupViewModel.message.setValue(strMessage);
            } else {
                boolean isValid = !TextUtils.isEmpty(signupViewModel.deviceId3.get())
                        && Patterns.EMAIL_ADDRESS.matcher(signupViewModel.deviceId3.get()).matches();
                if (!isValid) {
                    strMessage = BindingAdapters.getLabel(signupViewModel.context, strMessage, "lbl_dr_login_Validation_Enter_Duty_Code");
                    signupViewModel.message.setValue(strMessage);
                } else if (signupViewModel.language.get().equals("")) {
                    strMessage = BindingAdapters.getLabel(signupViewModel.context, strMessage, "lbl_dr_login_Validation_Enter_Last_Four_Digit");
                    signupViewModel.message.setValue(strMessage);
                } else if (signupViewModel.phone.get().equals("")) {
                    strMessage = BindingAdapters.getLabel(signupViewModel.context, strMessage, "lbl_dr_login_Validation_Enter_Last_Four_Digit");
                    signupViewModel.message.setValue(strMessage);
                } else if (!signupViewModel.phone.get().equals(signupViewModel.language.get())) {
                    strMessage = BindingAdapters.getLabel(signupViewModel.context, strMessage, "lbl_signup_repass_validation");
                    signupViewModel.message.setValue(strMessage);
                } else {
                    // Reached only after every check passes, so at most one request is sent per
                    // tap.
                    signupViewModel.setLiveText("");
                    com.google.gson.JsonObject signupRequest = new com.google.gson.JsonObject();
                    signupRequest.addProperty("nUserId", "1");
                    signupRequest.addProperty("cToken", "YOUR_API_TOKEN");
                    signupRequest.addProperty("cFirstName", signupViewModel.email.get());
                    signupRequest.addProperty("cLastName", signupViewModel.password.get());
                    signupRequest.addProperty("cEmail", signupViewModel.deviceId3.get());
                    signupRequest.addProperty("cPassword", signupViewModel.language.get());
                    // The language ID is read from preferences, but cLanguageuse stays fixed at
                    // english whatever language was chosen.
                    signupRequest.addProperty("nLanguageId", AppPreference.getInstance(signupViewModel.context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
                    signupRequest.addProperty("cRoleType", "passenger");
                    signupRequest.addProperty("cPlatform", "android");
                    signupRequest.addProperty("cRegisterType", "app");
                    signupRequest.addProperty("cLanguageuse", "english");
                    signupRequest.addProperty("cDeviceToken", "");
                    signupRequest.addProperty("cDeviceType", "");

                    // The call is enqueued rather than executed, so this method returns at once,
                    // and SessionCallback receives the reply when the call completes.
                    signupViewModel.getApiService()
                            .signUpApi("Bearer " + AppPreference.getInstance(signupViewModel.context).getString(AppPreferenceKey.PREF_AUTH_TOKEN), signupRequest)
                            .enqueue(new SessionCallback(signupViewModel));
                }
            }
        } else {
            // The result comes back to the activity with request code 101, the same code the login
            // screen uses.
            activity.startActivityForResult(new Intent(activity.getApplicationContext(), NoInternetActivity.class), 101);
        }
    }
}
