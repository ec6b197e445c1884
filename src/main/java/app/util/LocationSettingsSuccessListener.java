/*
 * Once the settings check passes, starts the tracker's location request: live updates when
 * fromLastLocation is set, otherwise a one-time read of the last known location.
 */
package app.util;

import android.os.Looper;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;

public final class LocationSettingsSuccessListener implements OnSuccessListener<LocationSettingsResponse> {

    public final LocationTracker tracker;


    public LocationSettingsSuccessListener(LocationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onSuccess(LocationSettingsResponse result) {
        // Live updates are delivered on the looper of the thread that runs this callback.
        if(tracker.fromLastLocation)
            tracker.locationClient.requestLocationUpdates(tracker.request,tracker.callback, Looper.myLooper());
        else
            tracker.locationClient.getLastLocation().addOnSuccessListener(new LocationFoundListener(tracker));
    }
}
