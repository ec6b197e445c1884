/*
 * Gathers what a route screen shows for routeIdInput and assetIdInput: the stop list, the live bus
 * status and the route geometry, each through its own request to the app's API service. Every
 * loader copies the input fields, the stored language and the auth token at call time, enqueues
 * the request and returns. Each callback hides progress, then sorts the reply by exact HTTP code
 * and the body's success flag into a result LiveData, busy, errorCode, reportError or
 * toastMessage. loadBusRoutes and loadBusRealTime send the same body and differ only in which
 * LiveData receives the status, so a screen can observe the two separately.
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

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

import static java.net.HttpURLConnection.HTTP_OK;
import static java.net.HttpURLConnection.HTTP_UNAUTHORIZED;

public class RouteViewModel extends BaseViewModel {
    public MutableLiveData<String> toastMessage = new MutableLiveData<>();
    public MutableLiveData<String> directionLiveData = new MutableLiveData<>();
    /**
     * Set it before any loader; an unset field goes out as the empty string it starts with.
     */
    public ObservableField<String> routeIdInput = new ObservableField<>("");
    /**
     * Read only by loadBusRoutes and loadBusRealTime, which send it as nAssetId.
     */
    public ObservableField<String> assetIdInput = new ObservableField<>("");
    /**
     * Filled by loadGeometry with the route's geometry list; loadStops writes routeStops instead.
     */
    public MutableLiveData<List<GeometryInfo>> stopsOnRoute = new MutableLiveData<>();
    public MutableLiveData<List<StopRecord>> geometryStops = new MutableLiveData<>();
    /**
     * Filled by loadStops with the StopRecord list from the stop page.
     */
    public MutableLiveData<List<StopRecord>> routeStops = new MutableLiveData<>();
    /**
     * Set to "401" by any loader of this class when the server answers HTTP 401.
     */
    public MutableLiveData<String> errorCode = new MutableLiveData<>();
    /**
     * Filled by loadBusRoutes; set to null when the server reports success 0, so observers must
     * handle null.
     */
    public MutableLiveData<BusStatus> busRoutesRealTime = new MutableLiveData<>();
    /**
     * Filled by loadBusRealTime under the same rules as busRoutesRealTime, including null on
     * success 0.
     */
    public MutableLiveData<BusStatus> busRealTime = new MutableLiveData<>();
    /**
     * Read by the stop list sheet: true shows its no-data text in place of the list.
     */
    public ObservableBoolean noData = new ObservableBoolean(false);

    public RouteViewModel(Application application) {
        super(application);
    }

    /**
     * Requests the stops of the route in routeIdInput and posts the page's StopRecord list to
     * routeStops; unlike the other loaders, it sends no language id.
     */
    public void loadStops() {
        HashMap<String, String> body = new HashMap<String, String>();
        body.put("nUserId", "1");
        body.put("cToken", "YOUR_API_TOKEN");
        body.put("nRouteId", routeIdInput.get());
        // Both paging values go out as 0, where the bus status requests send 1.
        body.put("pageSize", "0");
        body.put("pageNumber", "0");
        // The header is "Bearer " followed by the stored auth token, read afresh on this call.
        Call<Response<StopPage>> call = getApiService().getStopsOnRoute(HtmlBuilder.newStringBuilder("Bearer ").append(AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN)).toString(), body);
        call.enqueue(new Callback<Response<StopPage>>() {
            @Override
            public void onResponse(Call<Response<StopPage>> call, retrofit2.Response<Response<StopPage>> response) {
                hideProgress();
                // Exact 200 only; another 2xx code takes the final branch and is reported with its
                // code.
                if (response.raw().code() == HTTP_OK) {
                    if (response.body().getSuccess() == 1) {
                        // getResult().getData() unwraps the StopPage, and the new list replaces
                        // the previous one whole.
                        routeStops.setValue(response.body().getResult().getData());
                        busy.set(false);
                    } else {
                        busy.set(true);
                    }
                } else if (response.raw().code() == HTTP_UNAUTHORIZED) {
                    errorCode.setValue("401");
                    busy.set(true);
                } else {
                    busy.set(true);
                    // Sends the URL, the HTTP message and the code as text; for example, a 502
                    // reply is reported with "502".
                    reportError(call.request().url().toString(), response.raw().message(), String.valueOf(response.raw().code()));
                }
            }

            @Override
            public void onFailure(Call<Response<StopPage>> call, Throwable t) {
                // A transport failure here is only reported and logged. No toastMessage is posted,
                // unlike the other loaders of this class, and routeStops keeps its old value.
                hideProgress();
                reportError(call.request().url().toString(), t.getMessage(), "");
                t.printStackTrace();
            }
        });
    }

    /**
     * Fetches the live status of the bus in assetIdInput on the route in routeIdInput and posts it
     * to busRoutesRealTime.
     */
    public void loadBusRoutes() {
        HashMap<String, String> body = new HashMap<String, String>();
        body.put("nUserId", "1");
        body.put("cToken", "YOUR_API_TOKEN");
        body.put("nLanguageId", AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
        body.put("nRouteId", routeIdInput.get());
        body.put("nAssetId", assetIdInput.get());
        body.put("pageSize", "1");
        body.put("pageNumber", "1");

        Call<Response<BusStatus>> call = getApiService().getBusOnRouteRealTime(HtmlBuilder.newStringBuilder("Bearer ").append(AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN)).toString(), body);
        call.enqueue(new Callback<Response<BusStatus>>() {
            @Override
            public void onResponse(Call<Response<BusStatus>> call, retrofit2.Response<Response<BusStatus>> response) {
                hideProgress();
                if (response.raw().code() == HTTP_OK) {
                    // Success flag 1 posts the status and clears busy.
                    if (response.body().getSuccess() == 1) {
                        busRoutesRealTime.setValue(response.body().getResult());
                        busy.set(false);
                    } else if (response.body().getSuccess() == 0) {
                        busRoutesRealTime.setValue(null);
                        busy.set(true);
                    } else {
                        busy.set(true);
                    }
                } else if (response.raw().code() == HTTP_UNAUTHORIZED) {
                    errorCode.setValue("401");
                    busy.set(true);
                } else {
                    busy.set(true);
                    // Reports the URL, the HTTP message and the code; for example, a 500 reply is
                    // reported with "500".
                    reportError(call.request().url().toString(), response.raw().message(), String.valueOf(response.raw().code()));
                }
            }

            @Override
            public void onFailure(Call<Response<BusStatus>> call, Throwable t) {
                hideProgress();
                t.printStackTrace();
                reportError(call.request().url().toString(), t.getMessage(), "");
                // Only a transport failure posts "fail" to toastMessage; HTTP errors go to
                // errorCode or reportError.
                toastMessage.setValue("fail");
            }
        });
    }

    /**
     * Sends the same body as loadBusRoutes but posts the status to busRealTime, so two observers
     * can track the two results independently.
     */
    public void loadBusRealTime() {
        HashMap<String, String> body = new HashMap<String, String>();
        body.put("nUserId", "1");
        body.put("cToken", "YOUR_API_TOKEN");
        body.put("nLanguageId", AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
        body.put("nRouteId", routeIdInput.get());
        body.put("nAssetId", assetIdInput.get());
        body.put("pageSize", "1");
        body.put("pageNumber", "1");

        Call<Response<BusStatus>> call = getApiService().getBusOnRouteRealTime(HtmlBuilder.newStringBuilder("Bearer ").append(AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN)).toString(), body);
        call.enqueue(new Callback<Response<BusStatus>>() {
            @Override
            public void onResponse(Call<Response<BusStatus>> call, retrofit2.Response<Response<BusStatus>> response) {
                hideProgress();
                if (response.raw().code() == HTTP_OK) {
                    if (response.body().getSuccess() == 1) {
                        busRealTime.setValue(response.body().getResult());
                        busy.set(false);
                    } else if (response.body().getSuccess() == 0) {
                        busRealTime.setValue(null);
                        busy.set(true);
                    } else {
                        busy.set(true);
                    }
                } else if (response.raw().code() == HTTP_UNAUTHORIZED) {
                    errorCode.setValue("401");
                    busy.set(true);
                } else {
                    busy.set(true);
                    // Any code other than 200 or 401 lands here; for example, a 404 reply is
                    // reported with "404".
                    reportError(call.request().url().toString(), response.raw().message(), String.valueOf(response.raw().code()));
                }
            }

            @Override
            public void onFailure(Call<Response<BusStatus>> call, Throwable t) {
                hideProgress();
                t.printStackTrace();
                reportError(call.request().url().toString(), t.getMessage(), "");
                toastMessage.setValue("fail");
            }
        });
    }

    /**
     * Requests the geometry of the route in routeIdInput and posts the GeometryInfo list to
     * stopsOnRoute.
     */
    public void loadGeometry() {
        setLiveText("");
        HashMap<String, String> body = new HashMap<String, String>();
        body.put("nUserId", "1");
        body.put("cToken", "YOUR_API_TOKEN");
        body.put("nLanguageId", AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
        // The route id goes in as nId here, but as nRouteId in the stop and bus status requests.
        body.put("nId", routeIdInput.get());

        Call<Response<List<GeometryInfo>>> call = getApiService().getGeometry(HtmlBuilder.newStringBuilder("Bearer ").append(AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN)).toString(), body);
        call.enqueue(new Callback<Response<List<GeometryInfo>>>() {
            @Override
            public void onResponse(Call<Response<List<GeometryInfo>>> call, retrofit2.Response<Response<List<GeometryInfo>>> response) {
                hideProgress();
                if (response.raw().code() == HTTP_OK) {
                    if (response.body().getSuccess() == 1) {
                        // Posts the geometry list to stopsOnRoute, not to routeStops or
                        // geometryStops.
                        stopsOnRoute.setValue(response.body().getResult());
                        busy.set(false);
                    } else {
                        // A 200 reply with a success flag other than 1 sets busy and leaves
                        // stopsOnRoute as it was.
                        busy.set(true);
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
                // A transport failure posts "fail" to toastMessage after reporting the URL and the
                // throwable's message with an empty code.
                toastMessage.setValue("fail");
            }
        });
    }
}
