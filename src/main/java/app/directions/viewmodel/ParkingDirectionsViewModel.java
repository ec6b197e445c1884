/*
 * Tracks the device location and fetches a driving route between two places from the Google
 * Directions service. LocationTracker calls onLocation through LocationUpdateListener; it stores
 * the coordinates and posts "location" to routeLiveData. loadDirections parses the reply into
 * DirectionsResponse and posts the first route's overview polyline points. It posts "fail" to
 * destinationLiveData when the request fails or returns a non-2xx code.
 */
package app.directions.viewmodel;

import android.app.Application;
import android.util.Log;

import com.ixletix.tbsdriver.model.MyLocation;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.directions.model.DirectionsResponse;
import app.util.LocationTracker;

import java.util.HashMap;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class ParkingDirectionsViewModel extends BaseViewModel implements LocationTracker.LocationUpdateListener {
    public MutableLiveData<String> routeLiveData = new MutableLiveData<>();
    public MutableLiveData<String> originLiveData = new MutableLiveData<>();
    public MutableLiveData<String> destinationLiveData = new MutableLiveData<>();
    public MutableLiveData<String> polylineLiveData = new MutableLiveData<>();
    public ObservableField<Double> latitudeLiveData = new ObservableField<>();
    public ObservableField<Double> longitudeLiveData = new ObservableField<>();
    public LocationTracker locationProvider;
    /**
     * Sent as the key query value on every directions request.
     */
    public String apiKey = "YOUR_GOOGLE_MAPS_API_KEY";

    public ParkingDirectionsViewModel(Application application) {
        super(application);

    }

    @Override
    public void onLocation(MyLocation location) {
        Log.e("LocationManager Parking", location.getAddress());
        latitudeLiveData.set(location.getLatitude());
        longitudeLiveData.set(location.getLongitude());
        // The coordinates are written to the ObservableFields before this post, so an observer of
        // routeLiveData that reads them sees the new position.
        routeLiveData.setValue("location");
    }

    /**
     * origin and destination pass through unchanged into a query map, together with the key and
     * mode driving.
     */
    public void loadDirections(String origin, String destination) {

        HashMap<String, String> body = new HashMap<>();
        body.put("key", apiKey);
        body.put("origin", origin);
        body.put("destination", destination);
        body.put("mode", "driving");

        // The endpoint comes from the system property tbs.directions.url when that is set, and
        // otherwise from the public Google Directions JSON endpoint.
        Call<DirectionsResponse> call = getApiService().getMapDirection(System.getProperty("tbs.directions.url", "https://maps.googleapis.com/maps/api/directions/json"), body);
        call.enqueue(new Callback<DirectionsResponse>() {
            @Override
            public void onResponse(Call<DirectionsResponse> call, Response<DirectionsResponse> response) {
                // isSuccessful accepts any 2xx code, unlike the other view models here, which
                // check for exactly 200.
                if (response.isSuccessful()) {
                    // Only the first route is used; for example, three alternatives still yield
                    // just the first one's points. An empty list posts a text to message instead.
                    if (response.body().getRoutes().size() > 0) {
                        polylineLiveData.setValue(response.body().getRoutes().get(0).getOverviewPolyline().getPoints());
                    } else {
                        message.postValue("Not get any routes");
                        Log.e("error", "error in routes");
                    }
                } else {
                    // A non-2xx reply and a transport failure both end as "fail" on
                    // destinationLiveData, so an observer cannot tell them apart.
                    destinationLiveData.setValue("fail");
                }
            }

            @Override
            public void onFailure(Call<DirectionsResponse> call, Throwable t) {
                destinationLiveData.setValue("fail");
            }
        });
    }
}
