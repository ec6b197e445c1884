/*
 * On submit, the listener first checks connectivity. It then validates the view model's two fields
 * in order, posting the label for the first empty one to the message LiveData and stopping there.
 * When both fields are filled, it builds a JSON body from them and from the stored user and
 * language preferences, and sends it with the stored auth token; ChangePasswordCallback handles
 * the reply.
 */
package app.login.listeners;

import android.content.Intent;
import android.view.View;

import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;
import com.ixletix.tbsdriver.ui.login.activity.ChangePasswordActivity;

import driver.login.viewmodel.ChangePasswordCallback;
import driver.login.viewmodel.ChangePasswordViewModel;
import common.binding.BindingAdapters;

/**
 * Checks that both fields are filled, the old one first, then sends the change for the stored
 * user; with no network it opens the no-internet screen instead.
 */
public class ChangePasswordSubmitListener implements View.OnClickListener {
    private final ChangePasswordActivity activity;

    public ChangePasswordSubmitListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isNetworkConnected()) {
            ChangePasswordViewModel viewModel = activity.viewModel;
            // password holds the old password and confirmPassword the new one.
            if (viewModel.password.get().equals("")) {
                // Only one message is posted per click, so when the old password is empty, an
                // empty new password is not reported as well.
                viewModel.message.setValue(BindingAdapters.getLabel(viewModel.context, "", "lbl_old_pass"));
            } else if (viewModel.confirmPassword.get().equals("")) {
                viewModel.message.setValue(BindingAdapters.getLabel(viewModel.context, "", "lbl_new_pass"));
            } else {
                viewModel.setLiveText("");
                com.google.gson.JsonObject request = new com.google.gson.JsonObject();
                request.addProperty("nUserId", "1");
                request.addProperty("cToken", "YOUR_API_TOKEN");
                request.addProperty("nPassengerId", AppPreference.getInstance(viewModel.context).getUser().getnAppUserId());
                // Both passwords are sent exactly as typed; nothing here compares or trims them.
                request.addProperty("cOldPassword", viewModel.password.get());
                request.addProperty("cNewPassword", viewModel.confirmPassword.get());
                // The selected language id is read from preferences as a string.
                request.addProperty("nLanguageId", AppPreference.getInstance(viewModel.context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
                // The stored token is sent with a "Bearer " prefix. enqueue runs the call
                // asynchronously, and the callback gets the view model so the result flows back
                // through it.
                viewModel.getApiService()
                        .changePasswordApi("Bearer " + AppPreference.getInstance(viewModel.context).getString(AppPreferenceKey.PREF_AUTH_TOKEN), request)
                        .enqueue(new ChangePasswordCallback(viewModel));
            }
        } else {
            // 101 is the request code the activity sees in onActivityResult when the no-internet
            // screen returns.
            activity.startActivityForResult(new Intent(activity.getApplicationContext(), NoInternetActivity.class), 101);
        }
    }
}
