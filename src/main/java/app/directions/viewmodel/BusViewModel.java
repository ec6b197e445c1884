package app.directions.viewmodel;

import android.app.Application;

import com.ixletix.tbsdriver.data.Response;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;

import e.k.j_2;
import e.p.o;

import app.common.text.outline.StringBuilders;
import app.base.BaseViewModel;
import app.transit.stops.GeometryInfo;
import app.transit.stops.parcel.BusStatus;
import app.transit.stops.StopRecord;

import java.util.HashMap;
import java.util.List;

import m.a0;
import m.d_2;
import m.f_2;

import static java.net.HttpURLConnection.HTTP_OK;
import static java.net.HttpURLConnection.HTTP_UNAUTHORIZED;

/**
 * Loads live bus status and route geometry for routeIdInput and assetIdInput. Neither loader fills
 * staffCabin, geometryStops or busRoutesRealTime.
 */
public class BusViewModel extends BaseViewModel {

    public j_2<String> routeIdInput = new j_2<>("");
    public j_2<String> assetIdInput = new j_2<>("");
    public o<List<GeometryInfo>> geometryList = new o<>();
    public o<BusStatus> staffCabin = new o<>();
    public o<List<StopRecord>> geometryStops = new o<>();
    public o<String> errorCode = new o<>();
    public o<String> failureMessage = new o<>();
    public o<BusStatus> busRealTime = new o<>();
    public o<BusStatus> busRoutesRealTime = new o<>();

    public BusViewModel(Application application) {
        super(application);
    }

    /**
     * Unlike RouteViewModel.loadBusRoutes, the result goes to busRealTime. A success of 0 is
     * handled like any other value besides 1: busy is set and the last status stays.
     */
    public void loadBusRoutes() {
        HashMap<String, String> body = new HashMap<String, String>();
        body.put("nUserId", "1");
        body.put("cToken", "YOUR_API_TOKEN");
        body.put("nRouteId", routeIdInput.n);
        body.put("nAssetId", assetIdInput.n);
        body.put("pageSize", "1");
        body.put("pageNumber", "1");
        body.put("nLanguageId", AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
        // The header is built from the stored auth token with the "Bearer " prefix, as in the
        // other loaders.
        d_2<Response<BusStatus>> call = getApiService2().getBusOnRouteRealTime(StringBuilders.prefixed("Bearer ").append(AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN)).toString(), body);
        call.x(new f_2<Response<BusStatus>>() {
            @Override
            public void a(d_2<Response<BusStatus>> call, a0<Response<BusStatus>> response) {
                hideProgress();
                if (response.a.p == HTTP_OK) {
                    if (response.b.getSuccess() == 1) {
                        busRealTime.i(response.b.getResult());
                        busy.j(false);
                    } else {
                        busy.j(true);
                    }
                } else if (response.a.p == HTTP_UNAUTHORIZED) {
                    errorCode.i("401");
                    busy.j(true);
                } else {
                    busy.j(true);
                    reportError(call.b().b.j, response.a.o, String.valueOf(response.a.p));
                }
            }

            @Override
            public void b(d_2<Response<BusStatus>> call, Throwable t) {
                t.printStackTrace();
                reportError(call.b().b.j, t.getMessage(), "");
                failureMessage.i("fail");
            }
        });
    }

    public void loadGeometry() {
        setLiveText("");
        HashMap<String, String> body = new HashMap<String, String>();
        body.put("nUserId", "1");
        body.put("cToken", "YOUR_API_TOKEN");
        // The route id is sent as nId for geometry, as in the other geometry requests.
        body.put("nId", routeIdInput.n);
        body.put("nLanguageId", AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
        d_2<Response<List<GeometryInfo>>> call = getApiService2().getGeometry(StringBuilders.prefixed("Bearer ").append(AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN)).toString(), body);
        call.x(new f_2<Response<List<GeometryInfo>>>() {
            @Override
            public void a(d_2<Response<List<GeometryInfo>>> call, a0<Response<List<GeometryInfo>>> response) {
                hideProgress();
                if (response.a.p == HTTP_OK) {
                    // A 200 with a success other than 1 leaves busy and geometryList unchanged.
                    if (response.b.getSuccess() == 1) {
                        geometryList.i(response.b.getResult());
                        busy.j(false);
                    }
                } else if (response.a.p == HTTP_UNAUTHORIZED) {
                    // A 401 is signalled only through errorCode; reportError is kept for the other
                    // statuses.
                    errorCode.i("401");
                    busy.j(true);
                } else {
                    busy.j(true);
                    reportError(call.b().b.j, response.a.o, String.valueOf(response.a.p));
                }
            }

            @Override
            public void b(d_2<Response<List<GeometryInfo>>> call, Throwable t) {
                // The Throwable path hides progress, reports the message with an empty status and
                // posts "fail".
                hideProgress();
                reportError(call.b().b.j, t.getMessage(), "");
                failureMessage.i("fail");
            }
        });
    }

}
