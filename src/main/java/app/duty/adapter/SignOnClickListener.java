/*
 * Sends a sign-on request for the tapped duty row. It reaches the DutyLocationViewModel through
 * the adapter's callback, which must be a DutyListPresenterCallback. It builds a JSON body from
 * the duty id, the stored user, the selected language, and the view model's sign-on flag and
 * coordinates, then posts it asynchronously. The response goes to a DutyStatusCallback that is
 * given the view model and the row index.
 */
package app.duty.adapter;

import android.view.View;

import app.duties.ui.DutyListPresenterCallback;
import app.duty.DutyRecord;
import app.duty.viewmodel.DutyLocationViewModel;
import app.duty.viewmodel.DutyStatusCallback;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;

import com.google.gson.JsonObject;

public class SignOnClickListener implements View.OnClickListener {
    public final DutyListAdapter adapter;
    public final int position;

    public SignOnClickListener(DutyListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        DutyListAdapter.DutyListCallback mCallback = adapter.callback;
        DutyRecord dutyRecord = adapter.items.get(position);
        Integer index = position;
        DutyLocationViewModel viewModel = (DutyLocationViewModel) ((DutyListPresenterCallback)mCallback).presenter.viewModel;
        String dutyId = dutyRecord.getDutyId();
        // The live text is emptied first, before any response can arrive.
        viewModel.setLiveText("");
        // sign-on request body
        JsonObject params = new JsonObject();
        params.addProperty("nUserId", "1");
        params.addProperty("cToken", "YOUR_API_TOKEN");
        params.addProperty("nDriverId", String.valueOf(AppPreference.getInstance(viewModel.context).getUser().getId()));
        params.addProperty("cDutyCode", "1");
        params.addProperty("cDriverCode", AppPreference.getInstance(viewModel.context).getUser().getDriverCode());
        params.addProperty("dutieId", dutyId);
        // isSignOn takes whatever value the view model holds at tap time.
        params.addProperty("isSignOn", viewModel.signOn.get());
        params.addProperty("nLanguageId", AppPreference.getInstance(viewModel.context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
        params.addProperty("cLatitude", String.valueOf(viewModel.latitude.get()));
        params.addProperty("cLongitude", String.valueOf(viewModel.longitude.get()));
        // The first argument is "Bearer " followed by the stored auth token. enqueue returns at
        // once, and the result arrives later in DutyStatusCallback.
        viewModel.getApiService().callSignOn(new StringBuilder("Bearer ")
                .append(AppPreference.getInstance(viewModel.context).getString(AppPreferenceKey.PREF_AUTH_TOKEN)).toString(), params)
                .enqueue(new DutyStatusCallback(viewModel, index));
    }
}
