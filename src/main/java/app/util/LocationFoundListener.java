/*
 * Receives the last known location. When one is present, it is resolved to an address, stored as
 * the user's current location and passed to the tracker's listener. When it is null, the tracker
 * switches to live updates and checks the settings again.
 */
package app.util;

import android.location.Address;
import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.model.MyLocation;

public final class LocationFoundListener implements OnSuccessListener<Location>{

    public final LocationTracker tracker;

    public LocationFoundListener(LocationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onSuccess(Location location) {
        if(location != null) {
            // If no address is resolved, this fix is dropped and isRunning stays set.
            Address address = DateUtils.getAddress(tracker.context.getApplicationContext(), location.getLatitude(), location.getLongitude());
            if (address != null) {

                MyLocation userCurLocation = new MyLocation();

                userCurLocation.setArea(address.getSubLocality());
                userCurLocation.setCity(address.getLocality());
                userCurLocation.setCountry(address.getCountryName());
                userCurLocation.setPincode(address.getPostalCode());
                // The coordinates come from the resolved Address, not from the raw Location.
                userCurLocation.setLatitude(address.getLatitude());
                userCurLocation.setLongitude(address.getLongitude());
                // A sub-locality A and locality B give "A, B". Without a sub-locality, only B is
                // used.
                userCurLocation.setAddress((address.getSubLocality() == null ? "" :
                                address.getSubLocality() + ", ")
                        + address.getLocality());

                userCurLocation.setState(address.getAdminArea());


                // The location is stored before the optional listener is notified.
                AppPreference.getInstance(tracker.context).setUserCurLocation(userCurLocation);

                if(tracker.listener!=null)
                tracker.listener.onLocation(userCurLocation);
            }
        }else{
            //when location passed is null must try other location method
            tracker.isRunning = false;
            // Clearing isRunning first lets checkSettings pass its guard. fromLastLocation makes
            // the next settings success request live updates, and priority 1 makes
            // LocationResultCallback remove those updates after a result.
            tracker.fromLastLocation = true;
            tracker.priority = 1;
            tracker.checkSettings();
        }
    }
}
