/*
 * Loads a route's geometry and its stops for routeIdInput, posting geometry to geometryList and
 * stops to geometryStops. loadGeometry handles its reply in an inline callback. loadStops hands
 * its reply to GeometryCallback, which writes back into this object's public fields, so
 * geometryStops, errorCode, busy, hideProgress and reportError must stay reachable from that
 * class. Both requests build their body and bearer header from AppPreference at call time, so a
 * changed token applies to the next call.
 */
package app.directions.viewmodel;

import android.app.Application;

import helper.HtmlBuilder;
import app.base.BaseViewModel;
import app.transit.stops.GeometryInfo;
import app.transit.stops.StopPage;
import app.transit.stops.parcel.BusStatus;
import app.transit.stops.StopPage.StopRecord;

import com.ixletix.tbsdriver.data.Response;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

import static java.net.HttpURLConnection.HTTP_OK;
import static java.net.HttpURLConnection.HTTP_UNAUTHORIZED;

public class GeometryViewModel extends BaseViewModel {

    public MutableLiveData<String> toastMessage = new MutableLiveData<>();
    public MutableLiveData<String> directionLiveData = new MutableLiveData<>();
    public MutableLiveData<List<GeometryInfo>> geometryList = new MutableLiveData<>();
    public MutableLiveData<BusStatus> staffCabin = new MutableLiveData<>();
    /**
     * Set it before loadGeometry or loadStops; its value is copied into the request body when the
     * call is built.
     */
    public ObservableField<String> routeIdInput = new ObservableField<>("");
    /**
     * Written by GeometryCallback after loadStops, not by code inside this class.
     */
    public MutableLiveData<List<StopRecord>> geometryStops = new MutableLiveData<>();
    /**
     * Set to "401" by either loader's callback when the server answers HTTP 401.
     */
    public MutableLiveData<String> errorCode = new MutableLiveData<>();
    public MutableLiveData<Object> realTimeDetail = new MutableLiveData<>();
    public MutableLiveData<List<StopRecord>> routeStops = new MutableLiveData<>();

    public GeometryViewModel(Application application) {
        super(application);
    }

    /**
     * Requests the geometry of the route in routeIdInput, sent as nId, and posts the list to
     * geometryList.
     */
    public void loadGeometry() {
        setLiveText("");
        HashMap<String, String> body = new HashMap<String, String>();
        body.put("nUserId", "1");
        body.put("cToken", "YOUR_API_TOKEN");
        body.put("nLanguageId", AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
        body.put("nId", routeIdInput.get());

        // The header is "Bearer " followed by the stored auth token, read afresh on every call.
        Call<Response<List<GeometryInfo>>> call = getApiService().getGeometry(HtmlBuilder.newStringBuilder("Bearer ").append(AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN)).toString(), body);
        call.enqueue(new Callback<Response<List<GeometryInfo>>>() {
            @Override
            public void onResponse(Call<Response<List<GeometryInfo>>> call, retrofit2.Response<Response<List<GeometryInfo>>> response) {
                hideProgress();
                // Exact 200 only; any other 2xx code takes the final branch and is reported.
                if (response.raw().code() == HTTP_OK) {
                    // A 200 reply with success 0 sets busy to true and leaves geometryList
                    // unchanged.
                    if (response.body().getSuccess() == 1) {
                        geometryList.setValue(response.body().getResult());
                        busy.set(false);
                    } else {
                        busy.set(true);
                    }
                } else if (response.raw().code() == HTTP_UNAUTHORIZED) {
                    errorCode.setValue("401");
                    busy.set(true);
                } else {
                    busy.set(true);
                    // Sends the URL, the HTTP message and the code as text; for example, a 503
                    // reply is reported with "503".
                    reportError(call.request().url().toString(), response.raw().message(), String.valueOf(response.raw().code()));
                }
            }

            @Override
            public void onFailure(Call<Response<List<GeometryInfo>>> call, Throwable t) {
                hideProgress();
                reportError(call.request().url().toString(), t.getMessage(), "");
                // A transport failure shows up as "fail" on toastMessage, not on errorCode, so
                // observers need both to see every failure.
                toastMessage.setValue("fail");
            }
        });
    }

    /**
     * Loads the stops of the route in routeIdInput; GeometryCallback posts them to geometryStops.
     */
    public void loadStops() {
        HashMap<String, String> body = new HashMap<String, String>();
        body.put("nUserId", "1");
        body.put("cToken", "YOUR_API_TOKEN");
        body.put("nRouteId", routeIdInput.get());
        // loadStops sends 0 for both pageSize and pageNumber and, unlike loadGeometry, sends no
        // nLanguageId.
        body.put("pageSize", "0");
        body.put("pageNumber", "0");
        Call<Response<StopPage>> call = getApiService().getStopsOnRoute(HtmlBuilder.newStringBuilder("Bearer ").append(AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN)).toString(), body);
        // Passing this lets the shared callback post into this view model's fields instead of
        // using an inline callback.
        call.enqueue(new GeometryCallback(this));
    }

}
