/*
 * Submit button of the category dialog. With a category picked, it builds a JSON body with the
 * sender's user id, the chosen category and the status "Pending". It posts that body, closes the
 * dialog and leaves the reply to DetailResultCallback. With no category picked, it posts a
 * localized validation message and leaves the dialog open.
 */
package app.chat.callbacks;

import android.view.View;

import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;

import app.base.BaseViewModel;
import app.viewmodel.DetailResultCallback;
import app.viewmodel.RequestViewModel;

import com.google.gson.JsonObject;
import common.binding.BindingAdapters;

public class SubmitCategoryClickListener implements View.OnClickListener {

    public final MessageFragment fragment;

    public SubmitCategoryClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        // An empty selectedCategory means nothing was picked; comparing to "" with
        // equalsIgnoreCase behaves like an isEmpty check.
        if (!fragment.selectedCategory.equalsIgnoreCase("")) {
            RequestViewModel viewModel = (RequestViewModel) fragment.viewModel;
            String selectedCategory = fragment.selectedCategory;
            viewModel.setLiveText("");
            JsonObject map = new JsonObject();
            map.addProperty("nUserId", "1");
            map.addProperty("cToken", "YOUR_API_TOKEN");
            map.addProperty("nLanguageId", AppPreference.getInstance(viewModel.context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
            // Unlike the route requests, this does not check PREF_IS_LOGIN; it reads the stored
            // user's id directly.
            map.addProperty("nSenderId", AppPreference.getInstance(viewModel.context).getUser().getnAppUserId().toString());
            // The category id is sent as a JSON string.
            map.addProperty("nCategoryId", selectedCategory);
            map.addProperty("cStatus", "Pending");

           viewModel.getApiService().getRttRequest("Bearer " + AppPreference.getInstance(viewModel.context).getString(AppPreferenceKey.PREF_AUTH_TOKEN), map).enqueue(new DetailResultCallback(viewModel));
            // The dialog closes right after the request is queued, without waiting for the reply.
            fragment.categoryDialog.dismiss();
        } else {
            BaseViewModel viewModel = (RequestViewModel) fragment.viewModel;
            String message = BindingAdapters.getLabel(fragment.getActivity(), "", "lbl_dr_chatsc_validation_category");
            // postValue delivers the message to the base view model's observers on the main
            // thread.
            viewModel.message.postValue(message);
        }
    }
}
