/*
 * Runs when the forgot-password submit button is tapped. It checks connectivity, reads the email
 * from the activity's view model and sends the request through that view model's API service. The
 * reply goes to a ForgotPasswordCallback built on the same view model, so results reach the screen
 * through the view model and not through this listener.
 */
package app.login.listeners;

import android.content.Intent;
import android.view.View;

import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;
import com.ixletix.tbsdriver.ui.login.activity.ForgotPasswordActivity;

import driver.login.viewmodel.ForgotPasswordCallback;
import driver.login.viewmodel.ForgotPasswordViewModel;

import java.util.HashMap;
import common.binding.BindingAdapters;

/**
 * Asks the server to send a reset link to the entered email; with no network it opens the
 * no-internet screen instead.
 */
public class ForgotPasswordSubmitListener implements View.OnClickListener {
    private final ForgotPasswordActivity activity;

    public ForgotPasswordSubmitListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Connectivity is checked first, so a tap made offline never reaches the email check.
        if (activity.isNetworkConnected()) {
            ForgotPasswordViewModel viewModel = activity.viewModel;
            // An empty email only shows the field's label as a prompt.
            if (viewModel.email.get().equals("")) {
                viewModel.message.setValue(BindingAdapters.getLabel(viewModel.context, "", "lbl_forgot_email"));
            } else {
                // Only an exactly empty email is held back; a whitespace-only email such as " " is
                // sent. Any earlier message is cleared before the request goes out.
                viewModel.setLiveText("");
                HashMap<String, String> params = new HashMap<String, String>();
                // The body holds the fixed nUserId and cToken entries, the email exactly as typed
                // and the stored language id.
                params.put("nUserId", "1");
                params.put("cToken", "YOUR_API_TOKEN");
                params.put("cEmail", viewModel.email.get());
                params.put("nLanguageId", AppPreference.getInstance(viewModel.context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
                // The stored auth token goes in the header after "Bearer ". enqueue returns at
                // once, and the callback runs when the reply arrives.
                viewModel.getApiService()
                        .forgotPassApi("Bearer " + AppPreference.getInstance(viewModel.context).getString(AppPreferenceKey.PREF_AUTH_TOKEN), params)
                        .enqueue(new ForgotPasswordCallback(viewModel));
            }
        } else {
            // Request code 101 comes back with the no-internet screen's result in the activity's
            // onActivityResult.
            activity.startActivityForResult(new Intent(activity.getApplicationContext(), NoInternetActivity.class), 101);
        }
    }
}
