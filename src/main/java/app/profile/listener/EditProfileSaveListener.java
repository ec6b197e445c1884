/*
 * Save button handler for the edit-profile screen. When the device is online, it reads the current
 * form values from ProfileEditViewModel and builds a JSON body from them and from stored
 * preference values. It sends that body with the stored bearer token and leaves the reply to
 * UpdateProfileCallback. When offline, it opens NoInternetActivity for a result instead.
 */
package app.profile.listener;

import android.content.Intent;
import android.view.View;

import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;
import com.ixletix.tbsdriver.ui.profile.activity.EditProfileActivity;

import app.profile.viewmodel.ProfileEditViewModel;
import app.profile.viewmodel.UpdateProfileCallback;

import com.google.gson.JsonObject;

/**
 * The type Edit profile save listener.
 */
public class EditProfileSaveListener implements View.OnClickListener {

    /**
     * The Activity.
     */
    public final EditProfileActivity activity;

    /**
     * Instantiates a new Edit profile save listener.
     *
     * @param activity the activity
     */
    public EditProfileSaveListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Offline clicks send nothing; NoInternetActivity is started with request code 101.
        if (activity.isNetworkConnected()) {
            ProfileEditViewModel viewModel = (ProfileEditViewModel) activity.viewModel;
            viewModel.setLiveText("");
            JsonObject request = new JsonObject();
            request.addProperty("nUserId", "1");
            request.addProperty("cToken", "YOUR_API_TOKEN");
            // The user's app id goes out under the nPassengerId key.
            request.addProperty("nPassengerId", AppPreference.getInstance(viewModel.context).getUser().getnAppUserId());
            // Form values are read at click time; a null field is added as JSON null by Gson's
            // addProperty.
            request.addProperty("cFirstName", viewModel.firstName.get());
            request.addProperty("cLastName", viewModel.lastName.get());
            request.addProperty("cEmail", viewModel.email.get());
            request.addProperty("cImage", viewModel.image.get());
            request.addProperty("cAddress", viewModel.address.get());
            request.addProperty("cContactNumber", viewModel.contactNumber.get());
            request.addProperty("nLanguageId", AppPreference.getInstance(viewModel.context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
            // The auth token gets a "Bearer " prefix, and UpdateProfileCallback receives the view
            // model so it can report the result.
            viewModel.getApiService().editProfileApi("Bearer "
                    + AppPreference.getInstance(viewModel.context).getString(AppPreferenceKey.PREF_AUTH_TOKEN), request)
                    .enqueue(new UpdateProfileCallback(viewModel));
        } else activity.startActivityForResult(new Intent(activity.getApplicationContext(),
                NoInternetActivity.class), 101);
    }
}
