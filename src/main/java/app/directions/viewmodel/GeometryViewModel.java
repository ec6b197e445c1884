package app.directions.viewmodel;

import android.app.Application;

import app.common.text.outline.StringBuilders;
import app.base.BaseViewModel;
import app.transit.stops.GeometryInfo;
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
 * Loads route geometry into geometryList. The geometryStops list is filled by GeometryCallback,
 * which writes to this model's fields directly.
 */
public class GeometryViewModel extends BaseViewModel {

    public o<String> toastMessage = new o<>();
    public o<String> directionLiveData = new o<>();
    public o<List<GeometryInfo>> geometryList = new o<>();
    public o<BusStatus> staffCabin = new o<>();
    public j_2<String> routeIdInput = new j_2<>("");
    public o<List<StopRecord>> geometryStops = new o<>();
    public o<String> errorCode = new o<>();
    public o<Object> realTimeDetail = new o<>();
    public o<List<StopRecord>> routeStops = new o<>();

    public GeometryViewModel(Application application) {
        super(application);
    }

    public void loadGeometry() {
        setLiveText("");
        HashMap<String, String> body = new HashMap<String, String>();
        body.put("nUserId", "1");
        body.put("cToken", "YOUR_API_TOKEN");
        body.put("nLanguageId", AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
        // The route id goes under nId here, not under nRouteId as in the stop and bus requests.
        body.put("nId", routeIdInput.n);

        d_2<Response<List<GeometryInfo>>> call = getApiService2().getGeometry(StringBuilders.prefixed("Bearer ").append(AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN)).toString(), body);
        call.x(new f_2<Response<List<GeometryInfo>>>() {
            @Override
            public void a(d_2<Response<List<GeometryInfo>>> call, a0<Response<List<GeometryInfo>>> response) {
                hideProgress();
                // A 401 sets errorCode to "401" and skips reportError. Other statuses besides 200
                // are reported with their numeric code.
                if (response.a.p == HTTP_OK) {
                    if (response.b.getSuccess() == 1) {
                        geometryList.i(response.b.getResult());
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
