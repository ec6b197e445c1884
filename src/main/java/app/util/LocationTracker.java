/*
 * Fetches the device location once through the fused location client. checkSettings starts a
 * settings check. On success the last known location is read; if there is none, the tracker sets
 * fromLastLocation and priority, then checks again to request live updates, which are removed
 * after a result. The listener classes keep their state in this object's public fields, and
 * isRunning stops checks from overlapping.
 */
package app.util;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.ixletix.tbsdriver.model.MyLocation;

import java.util.ArrayList;
import java.util.List;

public class LocationTracker {

    /**
     * When true, a successful settings check requests live updates instead of reading the last
     * known location. LocationFoundListener sets it when the location is null.
     */
    public boolean fromLastLocation = false;

    /**
     * A value of 1 makes LocationResultCallback remove the live updates after a result.
     */
    public int priority = 0;

    public Context context;

    public FusedLocationProviderClient locationClient;

    public LocationRequest request;

    public SettingsClient settingsClient;

    public LocationSettingsRequest settingsRequest;

    public LocationCallback callback;

    public LocationUpdateListener listener;

    /**
     * Guards checkSettings. It is set there and cleared by the null-location path, by the stop
     * listener and by the unfixable-settings failure.
     */
    public Boolean isRunning = false;

    /**
     * Callback interface for reporting location updates.
     */
    public interface LocationUpdateListener {
        void onLocation(MyLocation latLng);
    }

    public LocationTracker(Context ctx){
        context = ctx;
        locationClient = LocationServices.getFusedLocationProviderClient(context);
        settingsClient = LocationServices.getSettingsClient(context);
        callback = new LocationResultCallback(this);
        request = new LocationRequest();
        // Updates arrive about every 10 seconds, but are accepted as often as every 5, at balanced
        // power accuracy.
        request.setInterval(10000); //10 secs
        request.setFastestInterval(5000);
        request.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        // limit the number of updates when falling back to live updates
        if(fromLastLocation && priority!=0)
            request.setNumUpdates(priority);
        List<LocationRequest> requests = new ArrayList<>();
        if(request!=null)
            requests.add(request);
        // Built once here from the request, and reused by checkSettings for every check.
        settingsRequest = new LocationSettingsRequest.Builder()
                .addAllLocationRequests(requests)
                .build();
    }

    /**
     * Checks the location settings once; on success the location is requested, on failure the
     * user is asked to resolve the settings where possible.
     */
    public void checkSettings() {
        if (!isRunning) {
            isRunning = true;
            Task<LocationSettingsResponse> locationSettingsResponseTask =
                    settingsClient.checkLocationSettings(settingsRequest);
            // The context must be an Activity, because both listeners are registered against its
            // lifecycle.
            locationSettingsResponseTask.addOnSuccessListener((Activity) context, new LocationSettingsSuccessListener(this)).addOnFailureListener((Activity) context, new LocationFailureListener(this));
        }
    }


}
