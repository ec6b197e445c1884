/*
 * Handles a failed location settings check for a LocationTracker. It either starts the system
 * dialog that lets the user resolve the settings, or reports that the settings can't be fixed and
 * frees the tracker for another check.
 */
package app.util;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * <p>
 * A failure listener that shows the settings dialog if it can be used, otherwise, it aborts the
 * operation.
 * </p>
 */
public final class LocationFailureListener implements OnFailureListener {

    public final LocationTracker tracker;

    public LocationFailureListener(LocationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onFailure(Exception ex) {
        // Assumes the failure is an ApiException. Any other status code falls through with no
        // action.
        switch (((ApiException) ex).getStatusCode()) {
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                try {
                    ResolvableApiException resolvable = (ResolvableApiException) ex;
                    // The tracker's context must be an Activity, which receives the dialog's
                    // outcome under request code 1.
                    Activity activity = (Activity) tracker.context;
                    resolvable.startResolutionForResult(activity, 1);
                } catch (IntentSender.SendIntentException sendEx) {
                    //ignore here
                }
                // isRunning stays true on this path, so checkSettings does nothing until another
                // path clears it.
                break;
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                Log.e("Location Manager", "Location settings are inadequate, and cannot be fixed here. Fix in Settings.");
                Toast.makeText(tracker.context,"Location settings are inadequate, and cannot be fixed here. Fix in Settings.",Toast.LENGTH_LONG).show();
                // Clearing this lets a later checkSettings call pass its guard.
                tracker.isRunning = false;
                break;
        }

    }

}
