/*
 * On each "location" event, measures the distance from the view model's current coordinates to the
 * parking point stored by DutyDataObserver. It sets the fragment's isInitialized flag according to
 * whether that distance is inside the geofence radius. SignInOutClickListener reads the flag, so
 * signing is allowed only near the parking point.
 */
package app.dashboard;

import android.location.Location;
import android.util.Log;

import app.duty.viewmodel2.MainViewModel;

public class LocationObserver implements androidx.lifecycle.Observer {

    private final DashboardFragment fragment;

    public LocationObserver(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        String data = (String) o;
        // Only the "location" event triggers a check; every other string is ignored.
        if (data.equals("location")) {
            double latitude = ((MainViewModel) fragment.viewModel).latitude.get();
            double longitude = ((MainViewModel) fragment.viewModel).longitude.get();
            // Coordinate range checks whose results are not used
            int longitudeOrder = -180.0 < longitude ? -1 : -180.0 == longitude ? 0 : 1;
            Math.max(-90.0, Math.min(90.0, latitude));
            int defaultState = DashboardFragment.DEFAULT_STATE;

            Location currentLocation = new Location("");
            currentLocation.setLatitude(((MainViewModel) fragment.viewModel).latitude.get());
            currentLocation.setLongitude(((MainViewModel) fragment.viewModel).longitude.get());
            // Both coordinate strings must be non-empty before parsing; until then isInitialized
            // keeps its earlier value.
            if (fragment.lastMessage.length() > 0 && fragment.lastStatus.length() > 0) {
                Location targetLocation = new Location("");
                targetLocation.setLatitude(Double.parseDouble(fragment.lastMessage));
                targetLocation.setLongitude(Double.parseDouble(fragment.lastStatus));
                float distanceInMeters = targetLocation.distanceTo(currentLocation);
                Log.e("jdoedistanceInMeters", String.valueOf(distanceInMeters));
                Log.e("jdoeGEOFENCE_RADIUS", String.valueOf(fragment.lastDistance));
                // Example: with a 150 metre radius, a distance of 120 gives true and exactly 150
                // gives false, because the comparison is strict.
                fragment.isInitialized = distanceInMeters < fragment.lastDistance;
            }
        }
    }
}
