/*
 * Backs duty views with three independent requests: signOn posts a sign-on event with isSignOn
 * taken from dutyEvent, loadCrewBoard fetches the crew board into crewList, and loadDutyDetail
 * fetches duty details into dutyList. All three read dutyId, dateFilter or both, plus the stored
 * user, language and auth token at call time, so callers set those fields first. Location fixes
 * from LocationTracker keep latitude and longitude current, and signOn and loadDutyDetail send
 * them as text. Each reply is handled in an anonymous Retrofit callback that updates the
 * observable fields and passes non-401 HTTP errors and transport failures to reportError.
 */
package app.duty.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixletix.tbsdriver.data.Response;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.model.MyLocation;

import app.base.BaseViewModel;
import app.duty.detail.DutyResponse;
import app.duty.list.DriverActivity;
import app.duty.list.TripPage;
import app.util.LocationTracker;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class DutyMainViewModel extends BaseViewModel implements LocationTracker.LocationUpdateListener {

    public ObservableBoolean isLoading;
    public MutableLiveData<List<DriverActivity>> crewList;
    public LocationTracker locationManager;
    /**
     * Starts as "0" and is sent as cDutyCode by all three requests, so it must hold the chosen
     * duty before any of them is called.
     */
    public MutableLiveData<String> dutyId;
    /**
     * Sent as isSignOn by signOn; while unset it is null, which Gson's addProperty writes as JSON
     * null.
     */
    public ObservableField<Integer> dutyEvent;
    public MutableLiveData<List<DutyResponse>> dutyList;
    /**
     * -1 until a sign-on succeeds, then 1; nothing here resets it, and a second success sets 1
     * again, which LiveData still dispatches.
     */
    public MutableLiveData<Integer> signOnStatus;

    public ObservableField<Double> latitude;
    public ObservableField<Double> longitude;

    public ObservableBoolean isBusy;
    public MutableLiveData<String> locationMessage;
    public MutableLiveData<String> errorMessage;
    public MutableLiveData<String> failMessage;

    /**
     * True only while a crew board request is pending: set before the call and cleared in both
     * callback paths.
     */
    public ObservableBoolean isProgressVisible;

    /**
     * One day's date, sent as both dateFrom and dateTo, so the crew board and duty detail queries
     * each cover a single day; the empty default sends empty strings.
     */
    public ObservableField<String> dateFilter;
    public ObservableBoolean isConnected;

    public DutyMainViewModel(@NonNull Application application) {
        super(application);
        isLoading = new ObservableBoolean(false);
        dutyEvent = new ObservableField<>();
        dutyId = new MutableLiveData<>("0");
        crewList = new MutableLiveData<>();
        dutyList = new MutableLiveData<>();
        signOnStatus = new MutableLiveData<>(-1);
        latitude = new ObservableField<>(0.0d);
        longitude = new ObservableField<>(0.0d);
        isBusy = new ObservableBoolean(false);
        locationMessage = new MutableLiveData<>();
        errorMessage = new MutableLiveData<>();
        failMessage = new MutableLiveData<>();
        isProgressVisible = new ObservableBoolean(false);
        dateFilter = new ObservableField<>("");
        isConnected = new ObservableBoolean(false);
    }

    @Override
    public void onLocation(MyLocation location) {
        Log.e("LocationManager BusInfo", location.getAddress());

        latitude.set(location.getLatitude());
        longitude.set(location.getLongitude());

        // Observers get a fresh "location" event per fix even though the value never changes.
        locationMessage.setValue("location");

        Log.e("dutyinfolocation.getLatitude", String.valueOf(location.getLatitude()));
        Log.e("dutyinfolocation.getLongitude", String.valueOf(location.getLongitude()));
    }

    /**
     * Posts a sign-on for the duty row id, with the driver id and code from the stored user and
     * the last known coordinates. signOnStatus becomes 1 only when the server answers 200 with
     * success 1; a 200 with another flag changes nothing beyond hiding progress.
     */
    public void signOn(String id) {
        setLiveText("");
        JsonObject params = new JsonObject();
        params.addProperty("nUserId", "1");
        params.addProperty("cToken", "YOUR_API_TOKEN");
        params.addProperty("nDriverId", String.valueOf(AppPreference.getInstance(context).getUser().getId()));
        params.addProperty("cDutyCode", dutyId.getValue());
        params.addProperty("cDriverCode", AppPreference.getInstance(context).getUser().getDriverCode());
        params.addProperty("dutieId", id);
        params.addProperty("isSignOn", dutyEvent.get());
        params.addProperty("nLanguageId", AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
        // Before any fix arrives, String.valueOf(0.0) sends "0.0" for both coordinates.
        params.addProperty("cLatitude", String.valueOf(latitude.get()));
        params.addProperty("cLongitude", String.valueOf(longitude.get()));

        getApiService().callSignOn("Bearer " + AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN), params).enqueue(new Callback<Response<JsonElement>>() {
            @Override
            public void onResponse(Call<Response<JsonElement>> call, retrofit2.Response<Response<JsonElement>> response) {
                hideProgress();

                if (response.code() == 200) {
                    if (response.body().getSuccess() == 1) {
                        signOnStatus.setValue(1);
                    }
                } else if (response.code() == 401) {
                    errorMessage.setValue("401");
                } else {
                    reportError(call.request().url().toString(), response.message(), String.valueOf(response.code()));
                }
            }

            @Override
            public void onFailure(Call<Response<JsonElement>> call, Throwable t) {
                // Progress is hidden on failure as well, so the indicator clears on every outcome
                // of this call.
                hideProgress();
                t.printStackTrace();
                reportError(call.request().url().toString(), t.getMessage(), "");

                failMessage.setValue("fail");
            }
        });
    }

    public void loadCrewBoard() {
        setLiveText("");
        isProgressVisible.set(true);

        HashMap<String, String> map = new HashMap<>();
        map.put("nUserId", "1");
        map.put("cToken", "YOUR_API_TOKEN");
        map.put("cDutyCode", dutyId.getValue());
        map.put("driverCode", String.valueOf(AppPreference.getInstance(context).getUser().getDriverCode()));
        map.put("dateFrom", dateFilter.get());
        map.put("dateTo", dateFilter.get());
        map.put("nLanguageId", AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));

        getApiService().getCrewBaordData("Bearer " + AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN),
                map).enqueue(new Callback<Response<TripPage>>() {
            @Override
            public void onResponse(Call<Response<TripPage>> call, retrofit2.Response<Response<TripPage>> response) {
                hideProgress();
                isProgressVisible.set(false);
                // isBusy and isProgressVisible are cleared before branching, so every HTTP outcome
                // ends both.
                isBusy.set(false);

                if (response.code() == 200) {
                    if (response.body().getSuccess() == 1) {
                        // Each level is null-checked, and crewList is replaced only by a non-empty
                        // list; an empty or missing item list leaves the previous crew list in
                        // place.
                        if (response.body().getResult() != null) {
                            if (response.body().getResult().getItems() != null) {
                                if (response.body().getResult().getItems().size() > 0) {
                                    crewList.setValue(response.body().getResult().getItems());
                                }
                            }
                        }

                        // isLoading turns false on any success flag of 1, even when no items came
                        // back, so it marks a successful request rather than data present.
                        isLoading.set(false);
                    } else {
                        isLoading.set(true);
                    }
                } else if (response.code() == 401) {
                    isBusy.set(false);
                    errorMessage.setValue("401");
                    isLoading.set(true);
                } else {
                    // For other codes, e.g. 404, isLoading goes true and the failure is reported
                    // with code "404".
                    isLoading.set(true);
                    reportError(call.request().url().toString(), response.message(), String.valueOf(response.code()));
                }
            }

            @Override
            public void onFailure(Call<Response<TripPage>> call, Throwable t) {
                t.printStackTrace();
                isLoading.set(true);

                reportError(call.request().url().toString(), t.getMessage(), "");

                failMessage.setValue("fail");

                isBusy.set(false);
                isProgressVisible.set(false);
            }
        });
    }

    /**
     * Fetches the duty details for dutyId on dateFilter, sending the driver id, driver code and
     * current coordinates; unlike signOn and loadCrewBoard it neither clears the live text nor
     * hides progress.
     */
    public void loadDutyDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("nUserId", "1");
        map.put("cToken", "YOUR_API_TOKEN");
        map.put("cDutyCode", dutyId.getValue());
        map.put("driverCode", String.valueOf(AppPreference.getInstance(context).getUser().getDriverCode()));
        map.put("nDriverId", String.valueOf(AppPreference.getInstance(context).getUser().getId()));
        map.put("dateFrom", dateFilter.get());
        map.put("dateTo", dateFilter.get());
        map.put("nLanguageId", AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
        map.put("cLatitude", String.valueOf(latitude.get()));
        map.put("cLongitude", String.valueOf(longitude.get()));

        getApiService().getDutyDetail("Bearer " + AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN),
                map).enqueue(new Callback<Response<List<DutyResponse>>>() {
            @Override
            public void onResponse(Call<Response<List<DutyResponse>>> call, retrofit2.Response<Response<List<DutyResponse>>> response) {

                // isBusy is cleared first, so it ends false on every HTTP outcome.
                isBusy.set(false);

                if (response.code() == 200) {
                    if (response.body().getSuccess() == 1) {
                        dutyList.setValue(response.body().getResult());
                        // Here busy is true only after the list is delivered and false on every
                        // other outcome, failures included.
                        busy.set(true);
                    } else {
                        busy.set(false);
                    }
                } else if (response.code() == 401) {
                    isBusy.set(false);
                    errorMessage.setValue("401");
                    busy.set(false);
                } else {
                    busy.set(false);
                    reportError(call.request().url().toString(), response.message(), String.valueOf(response.code()));
                }
            }

            @Override
            public void onFailure(Call<Response<List<DutyResponse>>> call, Throwable t) {
                t.printStackTrace();
                busy.set(false);

                reportError(call.request().url().toString(), t.getMessage(), "");

                failMessage.setValue("fail");
                isBusy.set(false);
            }
        });
    }

}
