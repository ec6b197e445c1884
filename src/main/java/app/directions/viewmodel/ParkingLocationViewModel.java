package app.directions.viewmodel;

import android.app.Application;
import android.util.Log;

import com.ixletix.tbsdriver.data.Response;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.model.MyLocation;

import e.k.j_2;
import e.p.o;

import app.common.text.outline.StringBuilders;
import app.base.BaseViewModel;
import app.transit.stops.GeometryInfo;
import app.util.LocationTracker;

import java.util.HashMap;
import java.util.List;

import m.a0;
import m.d_2;
import m.f_2;

import static java.net.HttpURLConnection.HTTP_OK;
import static java.net.HttpURLConnection.HTTP_UNAUTHORIZED;

/**
 * Loads route geometry into geometryList and posts "location" to statusMessage on each location
 * update.
 */
public class ParkingLocationViewModel extends BaseViewModel implements LocationTracker.LocationUpdateListener {
    public o<String> toastMessage = new o<>();
    public o<String> statusMessage = new o<>();
    public j_2<String> routeIdInput = new j_2<>("");
    public o<List<GeometryInfo>> geometryList = new o<>();
    public o<String> errorCode = new o<>();
    public o<String> failureMessage = new o<>();

    public ParkingLocationViewModel(Application application) {
        super(application);
    }

    public void loadGeometry() {
        setLiveText("");
        HashMap<String, String> body = new HashMap<String, String>();
        body.put("nUserId", "1");
        body.put("cToken", "YOUR_API_TOKEN");
        body.put("nId", routeIdInput.n);
        body.put("nLanguageId", AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
        d_2<Response<List<GeometryInfo>>> call = getApiService2().getGeometry(StringBuilders.prefixed("Bearer ").append(AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN)).toString(), body);
        call.x(new f_2<Response<List<GeometryInfo>>>() {
            @Override
            public void a(d_2<Response<List<GeometryInfo>>> call, a0<Response<List<GeometryInfo>>> response) {
                hideProgress();
                if (response.a.p == HTTP_OK) {
                    // A 200 whose success is not 1 changes nothing here: busy and geometryList
                    // keep their values.
                    if (response.b.getSuccess() == 1) {
                        geometryList.i(response.b.getResult());
                        busy.j(false);
                    }
                } else if (response.a.p == HTTP_UNAUTHORIZED) {
                    errorCode.i("401");
                    busy.j(true);
                } else {
                    busy.j(true);
                }
            }

            @Override
            public void b(d_2<Response<List<GeometryInfo>>> call, Throwable t) {
                hideProgress();
                // Failures post "fail" to failureMessage rather than to toastMessage, which this
                // model also declares.
                failureMessage.i("fail");
            }
        });
    }

    @Override
    public void onLocation(MyLocation location) {
        // As in the parking directions model, getAddress() must not be null for Log.e.
        Log.e("LocationManager", location.getAddress());
        statusMessage.i("location");
    }
}
