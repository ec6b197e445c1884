/*
 * Fetches a bus's live status on a route and that route's geometry through the app's API service,
 * then posts the results into LiveData that the screen observes. Each request reads routeIdInput,
 * plus assetIdInput for the status request, when it is built, so set those fields before calling a
 * loader. Every request carries the stored language preference and a "Bearer " header made from
 * the saved auth token. Each callback first hides progress, then sorts the reply by exact HTTP
 * code and the body's success flag into busy, errorCode, failureMessage or a result LiveData. The
 * callbacks use setValue, so they must arrive on the main thread.
 */
package app.directions.viewmodel;

import android.app.Application;

import com.ixletix.tbsdriver.data.Response;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import helper.HtmlBuilder;
import app.base.BaseViewModel;
import app.transit.stops.GeometryInfo;
import app.transit.stops.parcel.BusStatus;
import app.transit.stops.StopPage.StopRecord;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

import static java.net.HttpURLConnection.HTTP_OK;
import static java.net.HttpURLConnection.HTTP_UNAUTHORIZED;

/**
 * Loads live bus status and route geometry for routeIdInput and assetIdInput. Neither loader fills
 * staffCabin or geometryStops; busRoutesRealTime is filled by loadBusLocation.
 */
public class BusViewModel extends BaseViewModel {

    /**
     * Copied into the request body when busStatusCall or loadGeometry builds it, so a later change
     * does not affect a request already enqueued.
     */
    public ObservableField<String> routeIdInput = new ObservableField<>("");
    public ObservableField<String> assetIdInput = new ObservableField<>("");
    /**
     * Filled by loadGeometry with the route's geometry list, only on a 200 reply whose success
     * flag is 1.
     */
    public MutableLiveData<List<GeometryInfo>> geometryList = new MutableLiveData<>();
    public MutableLiveData<BusStatus> staffCabin = new MutableLiveData<>();
    public MutableLiveData<List<StopRecord>> geometryStops = new MutableLiveData<>();
    /**
     * Set to "401" whenever the server answers HTTP 401, so an observer can handle the
     * unauthorised case apart from other errors.
     */
    public MutableLiveData<String> errorCode = new MutableLiveData<>();
    /**
     * Set to "fail" only from onFailure, where Retrofit delivered no usable reply: a network error
     * or a body that could not be converted.
     */
    public MutableLiveData<String> failureMessage = new MutableLiveData<>();
    /**
     * Filled by loadBusRoutes on a 200 reply with success 1, not by loadBusLocation.
     */
    public MutableLiveData<BusStatus> busRealTime = new MutableLiveData<>();
    public MutableLiveData<BusStatus> busRoutesRealTime = new MutableLiveData<>();

    public BusViewModel(Application application) {
        super(application);
    }

    /**
     * The live status request for routeIdInput and assetIdInput, first page of one.
     */
    private Call<Response<BusStatus>> busStatusCall() {
        // A new map is built on each call, so loadBusLocation and loadBusRoutes can both be in
        // flight without sharing a body.
        HashMap<String, String> body = new HashMap<String, String>();
        body.put("nUserId", "1");
        body.put("cToken", "YOUR_API_TOKEN");
        body.put("nRouteId", routeIdInput.get());
        body.put("nAssetId", assetIdInput.get());
        body.put("pageSize", "1");
        body.put("pageNumber", "1");
        body.put("nLanguageId", AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
        // The header is "Bearer " followed by the stored auth token; for example, a token abc
        // gives "Bearer abc". The call is only created here, not started, so each caller chooses
        // its own callback.
        return getApiService().getBusOnRouteRealTime(HtmlBuilder.newStringBuilder("Bearer ").append(AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN)).toString(), body);
    }

    /**
     * Same request as loadBusRoutes; DutyResponseCallback posts the status to busRoutesRealTime,
     * which draws the bus and its stops the first time.
     */
    public void loadBusLocation() {
        busStatusCall().enqueue(new DutyResponseCallback(this));
    }

    /**
     * Enqueues the status request and returns at once; the reply lands in the callback below,
     * which writes busRealTime.
     */
    public void loadBusRoutes() {
        Call<Response<BusStatus>> call = busStatusCall();
        call.enqueue(new Callback<Response<BusStatus>>() {
            @Override
            public void onResponse(Call<Response<BusStatus>> call, retrofit2.Response<Response<BusStatus>> response) {
                // Progress is hidden before any branching, so it clears whatever outcome follows.
                hideProgress();
                // Only exactly 200 counts. Another 2xx code such as 201 falls to the last branch
                // and is reported with the code text "201".
                if (response.raw().code() == HTTP_OK) {
                    // The HTTP reply can be 200 while the server's own success flag is not 1. That
                    // case sets busy and posts no status.
                    if (response.body().getSuccess() == 1) {
                        busRealTime.setValue(response.body().getResult());
                        busy.set(false);
                    } else {
                        busy.set(true);
                    }
                } else if (response.raw().code() == HTTP_UNAUTHORIZED) {
                    errorCode.setValue("401");
                    busy.set(true);
                } else {
                    busy.set(true);
                    // Passes the request URL, the HTTP status message and the code as text; for
                    // example, a 500 reply sends "500".
                    reportError(call.request().url().toString(), response.raw().message(), String.valueOf(response.raw().code()));
                }
            }

            @Override
            public void onFailure(Call<Response<BusStatus>> call, Throwable t) {
                hideProgress();
                t.printStackTrace();
                // No HTTP code exists on a transport failure, so reportError gets an empty code
                // argument.
                reportError(call.request().url().toString(), t.getMessage(), "");
                failureMessage.setValue("fail");
            }
        });
    }

    /**
     * Requests the geometry of the route in routeIdInput, sent under the key nId rather than
     * nRouteId, and posts it to geometryList.
     */
    public void loadGeometry() {
        setLiveText("");
        HashMap<String, String> body = new HashMap<String, String>();
        body.put("nUserId", "1");
        body.put("cToken", "YOUR_API_TOKEN");
        body.put("nId", routeIdInput.get());
        body.put("nLanguageId", AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
        Call<Response<List<GeometryInfo>>> call = getApiService().getGeometry(HtmlBuilder.newStringBuilder("Bearer ").append(AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN)).toString(), body);
        call.enqueue(new Callback<Response<List<GeometryInfo>>>() {
            @Override
            public void onResponse(Call<Response<List<GeometryInfo>>> call, retrofit2.Response<Response<List<GeometryInfo>>> response) {
                hideProgress();
                if (response.raw().code() == HTTP_OK) {
                    // There is no else branch here, unlike loadBusRoutes: a success flag other
                    // than 1 posts nothing and leaves busy as it was.
                    if (response.body().getSuccess() == 1) {
                        geometryList.setValue(response.body().getResult());
                        busy.set(false);
                    }
                } else if (response.raw().code() == HTTP_UNAUTHORIZED) {
                    errorCode.setValue("401");
                    busy.set(true);
                } else {
                    busy.set(true);
                    reportError(call.request().url().toString(), response.raw().message(), String.valueOf(response.raw().code()));
                }
            }

            @Override
            public void onFailure(Call<Response<List<GeometryInfo>>> call, Throwable t) {
                hideProgress();
                reportError(call.request().url().toString(), t.getMessage(), "");
                // Only a transport failure reaches failureMessage. HTTP error codes go to
                // errorCode or reportError instead.
                failureMessage.setValue("fail");
            }
        });
    }

}
