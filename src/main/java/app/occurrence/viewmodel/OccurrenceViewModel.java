/*
 * Loads the occurrences for one day from the server and exposes the outcome through LiveData and
 * observable flags. loadOccurrences builds a query with the driver code, the same date at both
 * ends of the range and the selected language, then sends it with the stored auth token. The
 * callback sorts the reply. A success publishes the list. A 401 posts "401" to authError. Other
 * HTTP errors and network failures go to reportError, and a network failure also posts "fail" to
 * errorMessage.
 */
package app.occurrence.viewmodel;

import android.app.Application;

import app.base.BaseViewModel;
import app.occurrence.model.Occurrence;

import com.ixletix.tbsdriver.data.Response;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class OccurrenceViewModel extends BaseViewModel {
    /**
     * Receives "fail" only when no HTTP reply arrives, not on an HTTP error status.
     */
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * Receives "401" when the server rejects the auth token.
     */
    public MutableLiveData<String> authError = new MutableLiveData<>();
    public ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * Set only when a 200 reply carries a success flag of 1.
     */
    public MutableLiveData<List<Occurrence>> occurrences = new MutableLiveData<>();

    public OccurrenceViewModel(Application application) {
        super(application);
    }

    /**
     * date fills both ends of the range, so the result covers that single day; its text is passed
     * through unchanged.
     */
    public void loadOccurrences(String date) {
        setLiveText("");
        final HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("nUserId", "1");
        queryMap.put("cToken", "YOUR_API_TOKEN");
        // getUser is read directly, so a user must already be stored in preferences before this is
        // called.
        queryMap.put("driverCode", String.valueOf(AppPreference.getInstance(context).getUser().getDriverCode()));
        queryMap.put("dtFromDate", date);
        queryMap.put("dtToDate", date);
        queryMap.put("nLanguageId", AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));

        getApiService().getAlertIncident("Bearer " + AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN),
                queryMap).enqueue(new Callback<Response<List<Occurrence>>>() {
            @Override
            public void onResponse(Call<Response<List<Occurrence>>> call, retrofit2.Response<Response<List<Occurrence>>> response) {
                // Progress and loading are cleared first on every HTTP reply, whatever its code.
                hideProgress();
                loading.set(false);
                // raw().code() is the HTTP status. A 200 can still carry a failure flag in the
                // body, which the inner check handles.
                if (response.raw().code() == 200) {
                    if (response.body().getSuccess() == 1) {
                        occurrences.setValue(response.body().getResult());
                        // busy false marks a good load; every other branch sets it to true.
                        busy.set(false);
                    } else {
                        loading.set(false);
                        busy.set(true);
                    }
                } else {
                    if (response.raw().code() == 401) {
                        authError.setValue("401");
                        loading.set(false);
                        busy.set(true);
                    } else {
                        busy.set(true);
                        loading.set(false);
                        // Other statuses, for example 500, go to reportError with the request URL,
                        // the HTTP message and the code as text.
                        reportError(call.request().url().toString(), response.raw().message(), String.valueOf(response.raw().code()));
                    }
                }
            }

            @Override
            public void onFailure(Call<Response<List<Occurrence>>> call, Throwable t) {
                // onFailure covers calls that end without a usable reply, such as no network or a
                // body that cannot be parsed, and only this path posts "fail".
                t.printStackTrace();
                loading.set(false);
                busy.set(true);
                reportError(call.request().url().toString(),t.getMessage(),"");
                errorMessage.setValue("fail");
            }
        });
    }
}
