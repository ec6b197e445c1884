/*
 * Handles live location updates for a LocationTracker. The newest fix is resolved to an address,
 * stored and passed to the listener, the same way as for the last known location. When priority is
 * 1, it also removes the updates and lets LocationStopListener mark the tracker as idle.
 */
package app.util;

import android.location.Address;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.model.MyLocation;

public class LocationResultCallback extends LocationCallback {

    public final LocationTracker tracker;

    public LocationResultCallback(LocationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        if(locationResult !=null && locationResult.getLastLocation()!=null) {
            // Only the batch's most recent location is used.
            Address address = DateUtils.getAddress(tracker.context.getApplicationContext(),locationResult.getLastLocation().getLatitude(), locationResult.getLastLocation().getLongitude());
            if (address != null) {

                MyLocation userCurLocation = new MyLocation();

                userCurLocation.setArea(address.getSubLocality());
                userCurLocation.setCity(address.getLocality());
                userCurLocation.setCountry(address.getCountryName());
                userCurLocation.setPincode(address.getPostalCode());
                userCurLocation.setLatitude(address.getLatitude());
                userCurLocation.setLongitude(address.getLongitude());
                userCurLocation.setAddress((address.getSubLocality() == null ? "" :
                                address.getSubLocality() + ", ")
                                + address.getLocality());

                userCurLocation.setState(address.getAdminArea());


                AppPreference.getInstance(tracker.context).setUserCurLocation(userCurLocation);

                if (tracker.listener != null)
                    tracker.listener.onLocation(userCurLocation);
            }
            //stop location updates for the current location
            if(tracker.priority == 1 && (!tracker.fromLastLocation || tracker.isRunning)) {
                // Reached when priority is 1 and either the tracker is not in fallback mode or is
                // still running. In fallback mode, the first result removes updates while
                // isRunning is true, and results that arrive after LocationStopListener clears it
                // skip removal. Removal runs even when no address was found.
                Task<Void> task = tracker.locationClient.removeLocationUpdates(tracker.callback);
                // isRunning is cleared only when the removal task completes, whether it succeeds
                // or fails.
                task.addOnCompleteListener(new LocationStopListener(tracker));
            }
        }
    }
}
