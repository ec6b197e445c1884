package app.chat.callbacks;

import android.view.View;

import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;

import app.base.BaseViewModel;
import app.viewmodel.DetailResultCallback;
import app.viewmodel.RequestViewModel;

import f.c.c.r;

/**
 * Submits a new request for the chosen category, or shows a validation message when none is
 * chosen.
 */
public class SubmitCategoryClickListener implements View.OnClickListener {

    public final MessageFragment fragment;

    public SubmitCategoryClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        // An empty selectedCategory means nothing was picked, and the dialog then stays open.
        if (!fragment.selectedCategory.equalsIgnoreCase("")) {
            RequestViewModel viewModel = (RequestViewModel) fragment.viewModel;
            String selectedCategory = fragment.selectedCategory;
            viewModel.setLiveText("");
            r map = new r();
            map.e("nUserId", "1");
            map.e("cToken", "YOUR_API_TOKEN");
            map.e("nLanguageId", AppPreference.getInstance(viewModel.application).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
            map.e("nSenderId", AppPreference.getInstance(viewModel.application).getUser().getnAppUserId().toString());
            map.e("nCategoryId", selectedCategory);
            // New requests always start with status "Pending".
            map.e("cStatus", "Pending");

           viewModel.getApiService2().getRttRequest("Bearer " + AppPreference.getInstance(viewModel.application).getString(AppPreferenceKey.PREF_AUTH_TOKEN), map).x(new DetailResultCallback(viewModel));
            // Dismissed right after the call is queued, before its result arrives.
            fragment.categoryDialog.dismiss();
        } else {
            BaseViewModel viewModel = (RequestViewModel) fragment.viewModel;
            String message = f.c.a.c.a.M(fragment.getActivity(), "", "lbl_dr_chatsc_validation_category");
            viewModel.message.j(message);
        }
    }
}
