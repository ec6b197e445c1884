package app.directions.viewmodel;

import android.app.Application;
import android.util.Log;

import com.ixletix.tbsdriver.model.MyLocation;

import e.k.j_2;
import e.p.o;

import app.base.BaseViewModel;
import app.directions.model.DirectionsResponse;
import app.util.LocationTracker;

import java.util.HashMap;

import m.a0;
import m.d_2;
import m.f_2;

public class ParkingDirectionsViewModel extends BaseViewModel implements LocationTracker.LocationUpdateListener {
    public o<String> routeLiveData = new o<>();
    public o<String> originLiveData = new o<>();
    public o<String> destinationLiveData = new o<>();
    public o<String> polylineLiveData = new o<>();
    public j_2<Double> latitudeLiveData = new j_2<>();
    public j_2<Double> longitudeLiveData = new j_2<>();
    public LocationTracker locationProvider;
    public String apiKey = "YOUR_GOOGLE_MAPS_API_KEY";

    public ParkingDirectionsViewModel(Application application) {
        super(application);

    }

    @Override
    public void onLocation(MyLocation location) {
        // Log.e needs a message that is not null, so getAddress() must not return null here.
        Log.e("LocationManager Parking", location.getAddress());
        latitudeLiveData.j(location.getLatitude());
        longitudeLiveData.j(location.getLongitude());
        // Both coordinates are set before the "location" signal is posted.
        routeLiveData.i("location");
    }

    public void loadDirections(String origin, String destination) {

        HashMap<String, String> body = new HashMap<>();
        body.put("key", apiKey);
        body.put("origin", origin);
        body.put("destination", destination);
        body.put("mode", "driving");

        // The full Directions API URL is passed in place of a relative path. The key goes in the
        // body map along with origin, destination and mode.
        d_2<DirectionsResponse> call = getApiService2().getMapDirection("https://maps.googleapis.com/maps/api/directions/json", body);
        call.x(new f_2<DirectionsResponse>() {
            @Override
            public void a(d_2<DirectionsResponse> call, a0<DirectionsResponse> response) {
                if (response.a()) {
                    // Only the first route's overview polyline is used. An empty list posts a
                    // message instead.
                    if (response.b.getRoutes().size() > 0) {
                        polylineLiveData.i(response.b.getRoutes().get(0).getOverviewPolyline().getPoints());
                    } else {
                        message.j("Not get any routes");
                        Log.e("error", "error in routes");
                    }
                }
            }

            @Override
            public void b(d_2<DirectionsResponse> call, Throwable t) {
                destinationLiveData.i("fail");
            }
        });
    }
}
