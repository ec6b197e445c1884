/*
 * Fetches the real-time status for the bus identified by routeId and assetId and publishes it in
 * realTimeData. A view sets routeId and assetId first, then calls loadBusRealTime. The enqueued
 * call answers asynchronously on a Retrofit callback, which also drives busy, errorMessage and
 * failMessage. realTimeResult is not written here; BusRealTimeCallback fills it.
 */
package app.duty.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.ixletix.tbsdriver.data.Response;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;

import app.base.BaseViewModel;
import app.transit.stops.parcel.BusStatus;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;

public class BusRealTimeViewModel extends BaseViewModel {
    /**
     * Empty until the caller sets it; its value is copied into the request map when
     * loadBusRealTime runs, so later changes do not alter a request already built.
     */
    public ObservableField<String> routeId;
    public ObservableField<String> assetId;
    public MutableLiveData<String> errorMessage;
    public MutableLiveData<String> failMessage;
    public MutableLiveData<BusStatus> realTimeData;
    public MutableLiveData<BusStatus> realTimeResult;

    public BusRealTimeViewModel(@NonNull Application application) {
        super(application);
        routeId = new ObservableField<>("");
        assetId = new ObservableField<>("");
        errorMessage = new MutableLiveData<>();
        failMessage = new MutableLiveData<>();
        realTimeData = new MutableLiveData<>();
        realTimeResult = new MutableLiveData<>();
    }

    public void loadBusRealTime() {
        setLiveText("");
        HashMap<String, String> map = new HashMap<>();
        map.put("nUserId","1");
        map.put("cToken", "YOUR_API_TOKEN");
        map.put("nRouteId",routeId.get());
        map.put("nAssetId",assetId.get());
        // Requests the first page with a page size of one.
        map.put("pageSize","1");
        map.put("pageNumber","1");
        map.put("nLanguageId", AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));

        // The auth token is read from preferences on each call and sent as a Bearer header;
        // enqueue returns at once and the reply arrives later in the callback below.
        getApiService().getBusOnRouteRealTime("Bearer " + AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN),
                map)
                .enqueue(new Callback<Response<BusStatus>>() {
                    @Override
                    public void onResponse(Call<Response<BusStatus>> call, retrofit2.Response<Response<BusStatus>> response) {
                        hideProgress();

                        if (response.code() == 200) {
                            // Only a success flag of 1 publishes data; any other flag leaves
                            // realTimeData unchanged and sets busy.
                            if (response.body().getSuccess() == 1) {
                                busy.set(false);
                                realTimeData.setValue(response.body().getResult());
                            } else {
                                busy.set(true);
                            }
                        } else if (response.code() == 401) {
                            errorMessage.setValue("401");

                            busy.set(true);
                        } else {
                            busy.set(true);

                            reportError(call.request().url().toString(), response.message(), String.valueOf(response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<Response<BusStatus>> call, Throwable t) {
                        // A transport failure leaves busy as it was, unlike the non-200 branches;
                        // only failMessage and reportError signal it.
                        t.printStackTrace();

                        reportError(call.request().url().toString(), t.getMessage(), "");

                        failMessage.setValue("fail");
                    }
                });
    }
}
