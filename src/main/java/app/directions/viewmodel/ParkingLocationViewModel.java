/*
 * Loads a route's geometry for routeIdInput and listens for device location updates. loadGeometry
 * posts the geometry list to geometryList on success, "401" to errorCode on HTTP 401 and "fail" to
 * failureMessage when no reply arrives, and sets busy for any other code. onLocation is the
 * LocationTracker.LocationUpdateListener callback; it logs the address and posts "location" to
 * statusMessage so the screen can respond.
 */
package app.directions.viewmodel;

import android.app.Application;
import android.util.Log;

import com.ixletix.tbsdriver.data.Response;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.model.MyLocation;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import helper.HtmlBuilder;
import app.base.BaseViewModel;
import app.transit.stops.GeometryInfo;
import app.util.LocationTracker;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

import static java.net.HttpURLConnection.HTTP_OK;
import static java.net.HttpURLConnection.HTTP_UNAUTHORIZED;

public class ParkingLocationViewModel extends BaseViewModel implements LocationTracker.LocationUpdateListener {
    public MutableLiveData<String> toastMessage = new MutableLiveData<>();
    public MutableLiveData<String> statusMessage = new MutableLiveData<>();
    /**
     * Copied into the request as nId when loadGeometry builds it, so set it before calling.
     */
    public ObservableField<String> routeIdInput = new ObservableField<>("");
    public MutableLiveData<List<GeometryInfo>> geometryList = new MutableLiveData<>();
    public MutableLiveData<String> errorCode = new MutableLiveData<>();
    public MutableLiveData<String> failureMessage = new MutableLiveData<>();

    public ParkingLocationViewModel(Application application) {
        super(application);
    }

    public void loadGeometry() {
        setLiveText("");
        HashMap<String, String> body = new HashMap<String, String>();
        body.put("nUserId", "1");
        body.put("cToken", "YOUR_API_TOKEN");
        body.put("nId", routeIdInput.get());
        body.put("nLanguageId", AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
        // The header is "Bearer " followed by the stored auth token.
        Call<Response<List<GeometryInfo>>> call = getApiService().getGeometry(HtmlBuilder.newStringBuilder("Bearer ").append(AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN)).toString(), body);
        call.enqueue(new Callback<Response<List<GeometryInfo>>>() {
            @Override
            public void onResponse(Call<Response<List<GeometryInfo>>> call, retrofit2.Response<Response<List<GeometryInfo>>> response) {
                hideProgress();
                if (response.raw().code() == HTTP_OK) {
                    // A 200 reply whose success flag is not 1 posts nothing and leaves busy
                    // unchanged.
                    if (response.body().getSuccess() == 1) {
                        geometryList.setValue(response.body().getResult());
                        busy.set(false);
                    }
                } else if (response.raw().code() == HTTP_UNAUTHORIZED) {
                    errorCode.setValue("401");
                    busy.set(true);
                } else {
                    // Other codes only set busy here; unlike the other view models, nothing is
                    // passed to reportError.
                    busy.set(true);
                }
            }

            @Override
            public void onFailure(Call<Response<List<GeometryInfo>>> call, Throwable t) {
                hideProgress();
                // Hides progress and posts "fail"; the throwable is neither logged nor reported.
                failureMessage.setValue("fail");
            }
        });
    }

    @Override
    public void onLocation(MyLocation location) {
        Log.e("LocationManager", location.getAddress());
        // Only the marker string is posted; the location's coordinates are not stored by this
        // class.
        statusMessage.setValue("location");
    }
}
