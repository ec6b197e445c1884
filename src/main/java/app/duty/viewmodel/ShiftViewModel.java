/*
 * Loads the driver's duties for the single day in dutyDate into dutyList. Callers set dutyDate,
 * then call loadDuties, and the reply arrives asynchronously on the Retrofit callback. In this
 * class dutyTitle and dutySubtitle are written only with the markers "fail" and "401".
 */
package app.duty.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.duty.DutyRecord;

import com.ixletix.tbsdriver.data.Response;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class ShiftViewModel extends BaseViewModel {
    public MutableLiveData<String> dutyTitle;
    public MutableLiveData<String> dutySubtitle;
    public ObservableField<String> dutyDate;
    /**
     * Starts true and is not changed by this class.
     */
    public ObservableBoolean isShiftActive;
    /** The duties of dutyDate. */
    public MutableLiveData<List<DutyRecord>> dutyList;

    public ShiftViewModel(@NonNull Application application) {
        super(application);
        dutyTitle = new MutableLiveData<>();
        dutySubtitle = new MutableLiveData<>();
        // Sent as both dateFrom and dateTo, so the query spans one day; the date format is
        // whatever the caller stores.
        dutyDate = new ObservableField<>("");
        dutyList = new MutableLiveData<>();
        isShiftActive = new ObservableBoolean(true);
    }

    /**
     * The driver's duties on dutyDate, as the duty list's calendar tab asks for a picked day. busy
     * is true when there are none. A 401 goes to dutySubtitle and a transport failure to dutyTitle,
     * where the calendar screen observes them.
     */
    public void loadDuties() {
        setLiveText("");
        HashMap<String, String> map = new HashMap<>();
        map.put("nUserId", "1");
        map.put("cToken", "YOUR_C_TOKEN");
        map.put("driverCode", String.valueOf(AppPreference.getInstance(context).getUser().getDriverCode()));
        map.put("dateFrom", dutyDate.get());
        map.put("dateTo", dutyDate.get());
        map.put("nLanguageId", AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
        getApiService().getDuty("Bearer " + AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN), map)
                .enqueue(new Callback<Response<List<DutyRecord>>>() {
            @Override
            public void onResponse(Call<Response<List<DutyRecord>>> call, retrofit2.Response<Response<List<DutyRecord>>> response) {
                hideProgress();
                // Both conditions must hold to take the success branch; a 200 with success 0 falls
                // through to the final else.
                if (response.code() == 200 && response.body().getSuccess() == 1) {
                    dutyList.setValue(response.body().getResult());
                    // busy reflects emptiness: a null result or an empty list sets it true, while
                    // a list of, say, 3 duties sets it false.
                    busy.set(response.body().getResult() == null || response.body().getResult().isEmpty());
                } else if (response.code() == 401) {
                    busy.set(true);
                    dutySubtitle.setValue("401");
                } else {
                    busy.set(true);
                    // The code check keeps the 200-with-another-flag case out of reportError, so
                    // that reply only sets busy, while e.g. a 500 is reported with code "500".
                    if (response.code() != 200) reportError(call.request().url().toString(), response.message(), String.valueOf(response.code()));
                }
            }

            @Override
            public void onFailure(Call<Response<List<DutyRecord>>> call, Throwable t) {
                // Progress is hidden on failure too, so the indicator clears on every outcome.
                hideProgress();
                busy.set(true);
                reportError(call.request().url().toString(), t.getMessage(), "");
                dutyTitle.setValue("fail");
            }
        });
    }
}
