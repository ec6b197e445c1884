package app.directions.viewmodel;

import android.app.Application;

import app.common.text.outline.StringBuilders;
import app.base.BaseViewModel;
import app.transit.stops.GeometryInfo;
import app.transit.stops.StopPage;
import app.transit.stops.parcel.BusStatus;
import app.transit.stops.StopRecord;

import com.ixletix.tbsdriver.data.Response;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;

import e.k.j_2;
import e.p.o;

import java.util.HashMap;
import java.util.List;

import m.a0;
import m.d_2;
import m.f_2;

import static java.net.HttpURLConnection.HTTP_OK;
import static java.net.HttpURLConnection.HTTP_UNAUTHORIZED;

/**
 * Loads stops, route geometry and live bus status for the route in routeIdInput. Each loader fills
 * its own field and sets busy to false only when the server reports success 1.
 */
public class RouteViewModel extends BaseViewModel {
    public o<String> toastMessage = new o<>();
    public o<String> directionLiveData = new o<>();
    public j_2<String> routeIdInput = new j_2<>("");
    public j_2<String> assetIdInput = new j_2<>("");
    public o<List<GeometryInfo>> stopsOnRoute = new o<>();
    public o<List<StopRecord>> geometryStops = new o<>();
    public o<List<StopRecord>> routeStops = new o<>();
    public o<String> errorCode = new o<>();
    public o<BusStatus> busRoutesRealTime = new o<>();
    public o<BusStatus> busRealTime = new o<>();

    public RouteViewModel(Application application) {
        super(application);
    }

    public void loadStops() {
        HashMap<String, String> body = new HashMap<String, String>();
        body.put("nUserId", "1");
        body.put("cToken", "YOUR_API_TOKEN");
        // The current string in routeIdInput goes into the body now, so a later change to it does
        // not alter a call already built.
        body.put("nRouteId", routeIdInput.n);
        body.put("pageSize", "0");
        body.put("pageNumber", "0");
        // The header is "Bearer " plus the stored auth token. For example, a stored token abc
        // gives "Bearer abc".
        d_2<Response<StopPage>> call = getApiService2().getStopsOnRoute(StringBuilders.prefixed("Bearer ").append(AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN)).toString(), body);
        call.x(new f_2<Response<StopPage>>() {
            @Override
            public void a(d_2<Response<StopPage>> call, a0<Response<StopPage>> response) {
                hideProgress();
                // The HTTP status decides the first branch. The body's success flag is checked
                // only under 200, and a 401 goes through errorCode instead of reportError.
                if (response.a.p == HTTP_OK) {
                    if (response.b.getSuccess() == 1) {
                        // The page's data list is posted as returned; the page wrapper itself is
                        // not kept.
                        routeStops.i(response.b.getResult().getData());
                        busy.j(false);
                    } else {
                        busy.j(true);
                    }
                } else if (response.a.p == HTTP_UNAUTHORIZED) {
                    errorCode.i("401");
                    busy.j(true);
                } else {
                    busy.j(true);
                    // Passes the request's j field, the response's o field and the numeric status
                    // as text. For example, a status of 500 is sent as "500".
                    reportError(call.b().b.j, response.a.o, String.valueOf(response.a.p));
                }
            }

            @Override
            public void b(d_2<Response<StopPage>> call, Throwable t) {
                // Reports the Throwable's message with an empty status string.
                reportError(call.b().b.j, t.getMessage(), "");
                t.printStackTrace();
            }
        });
    }

    /**
     * Sends the same body to getBusOnRouteRealTime as loadBusRealTime does; the two differ only in
     * which field receives the result.
     */
    public void loadBusRoutes() {
        HashMap<String, String> body = new HashMap<String, String>();
        body.put("nUserId", "1");
        body.put("cToken", "YOUR_API_TOKEN");
        body.put("nLanguageId", AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
        body.put("nRouteId", routeIdInput.n);
        body.put("nAssetId", assetIdInput.n);
        body.put("pageSize", "1");
        body.put("pageNumber", "1");

        d_2<Response<BusStatus>> call = getApiService2().getBusOnRouteRealTime(StringBuilders.prefixed("Bearer ").append(AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN)).toString(), body);
        call.x(new f_2<Response<BusStatus>>() {
            @Override
            public void a(d_2<Response<BusStatus>> call, a0<Response<BusStatus>> response) {
                hideProgress();
                if (response.a.p == HTTP_OK) {
                    if (response.b.getSuccess() == 1) {
                        busRoutesRealTime.i(response.b.getResult());
                        busy.j(false);
                    } else if (response.b.getSuccess() == 0) {
                        busRoutesRealTime.i(null);
                        busy.j(true);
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
                toastMessage.i("fail");
            }
        });
    }

    public void loadBusRealTime() {
        HashMap<String, String> body = new HashMap<String, String>();
        body.put("nUserId", "1");
        body.put("cToken", "YOUR_API_TOKEN");
        body.put("nLanguageId", AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
        body.put("nRouteId", routeIdInput.n);
        body.put("nAssetId", assetIdInput.n);
        body.put("pageSize", "1");
        body.put("pageNumber", "1");

        d_2<Response<BusStatus>> call = getApiService2().getBusOnRouteRealTime(StringBuilders.prefixed("Bearer ").append(AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN)).toString(), body);
        call.x(new f_2<Response<BusStatus>>() {
            @Override
            public void a(d_2<Response<BusStatus>> call, a0<Response<BusStatus>> response) {
                hideProgress();
                if (response.a.p == HTTP_OK) {
                    if (response.b.getSuccess() == 1) {
                        busRealTime.i(response.b.getResult());
                        busy.j(false);
                    } else if (response.b.getSuccess() == 0) {
                        busRealTime.i(null);
                        busy.j(true);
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
                toastMessage.i("fail");
            }
        });
    }

    /**
     * Posts into stopsOnRoute, not geometryStops. The geometry request keys the route as nId
     * rather than nRouteId.
     */
    public void loadGeometry() {
        setLiveText("");
        HashMap<String, String> body = new HashMap<String, String>();
        body.put("nUserId", "1");
        body.put("cToken", "YOUR_API_TOKEN");
        body.put("nLanguageId", AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
        body.put("nId", routeIdInput.n);

        d_2<Response<List<GeometryInfo>>> call = getApiService2().getGeometry(StringBuilders.prefixed("Bearer ").append(AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN)).toString(), body);
        call.x(new f_2<Response<List<GeometryInfo>>>() {
            @Override
            public void a(d_2<Response<List<GeometryInfo>>> call, a0<Response<List<GeometryInfo>>> response) {
                hideProgress();
                if (response.a.p == HTTP_OK) {
                    if (response.b.getSuccess() == 1) {
                        stopsOnRoute.i(response.b.getResult());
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
            public void b(d_2<Response<List<GeometryInfo>>> call, Throwable t) {
                hideProgress();
                reportError(call.b().b.j, t.getMessage(), "");
                toastMessage.i("fail");
            }
        });
    }
}
