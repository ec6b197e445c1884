/*
 * Submits a pre-trip inspection form and holds the inspection trip list, which DutyListCallback
 * fills from outside along with busy, errorMessage and failMessage. submitPreTripInspection wraps
 * the caller's form in a request object and sets submitResult to 1 once the server accepts it.
 */
package app.duty.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixletix.tbsdriver.data.Response;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;

import app.base.BaseViewModel;
import app.duty.TripInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class PreTripInspectionViewModel extends BaseViewModel {

    public MutableLiveData<String> errorMessage;
    public MutableLiveData<String> failMessage;

    public MutableLiveData<List<TripInfo>> inspectionList;
    /**
     * 0 until a submission succeeds, then 1; nothing here sets it back to 0.
     */
    public MutableLiveData<Integer> submitResult;

    public PreTripInspectionViewModel(@NonNull Application application) {
        super(application);

        errorMessage = new MutableLiveData<>();
        failMessage = new MutableLiveData<>();
        inspectionList = new MutableLiveData<>();
        submitResult = new MutableLiveData<>(0);
    }

    public void submitPreTripInspection(JsonElement form) {
        setLiveText("");

        JsonObject params = new JsonObject();
        params.addProperty("nUserId", "1");
        params.addProperty("cToken", "YOUR_API_TOKEN");
        // The form is nested whole under pretripinspectionCommand; a null form is stored by Gson
        // as JSON null.
        params.add("pretripinspectionCommand", form);

        // the request body carries the token, so only the inspection data is logged
        Log.e("mainJson", String.valueOf(form));

        getApiService().insertDwacData("Bearer " + AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN),
                params).enqueue(new Callback<Response<JsonElement>>() {
            @Override
            public void onResponse(Call<Response<JsonElement>> call, retrofit2.Response<Response<JsonElement>> response) {
                hideProgress();

                // Only 200 and 401 are handled; any other status code just hides progress, with no
                // busy change and no report.
                if (response.code() == 200) {
                    if (response.body().getSuccess() == 1) {

                        submitResult.setValue(1);
                    } else {
                        hideProgress();
                    }
                } else if (response.code() == 401) {
                    errorMessage.setValue("401");
                }
            }

            @Override
            public void onFailure(Call<Response<JsonElement>> call, Throwable t) {
                t.printStackTrace();
                // A transport failure reports the URL and message with an empty code and posts
                // "fail"; submitResult stays unchanged.
                reportError(call.request().url().toString(), t.getMessage(), "");

                failMessage.setValue("fail");
            }
        });
    }
}
