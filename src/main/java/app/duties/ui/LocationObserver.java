/*
 * On each location update, measures the distance from the view model's latitude and longitude to
 * the parking point stored by BusInfoObserver in distanceText and durationText. It sets isLoading
 * true when that distance is below zoomLevel, which holds the radius.
 */
package app.duties.ui;

import android.location.Location;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.duties.activity.BusInfoActivity;

public class LocationObserver implements Observer {
    public final BusInfoActivity activity;

    public LocationObserver(BusInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        String data = (String)o;

        Location source = new Location("");
        source.setLatitude(activity.viewModel.latitude.get());
        source.setLongitude(activity.viewModel.longitude.get());
        // The check is skipped until both coordinate strings are non-empty, so isLoading keeps its
        // previous value before parking info arrives.
        if (activity.distanceText.length() > 0 && activity.durationText.length() > 0) {
            Location destination = new Location("");
            destination.setLatitude(Double.parseDouble(activity.distanceText));
            destination.setLongitude(Double.parseDouble(activity.durationText));

            float distanceInMeters = destination.distanceTo(source);
            Log.e("jdoedistanceInMeters",String.valueOf(distanceInMeters));
            Log.e("jdoeGEOFENCE_RADIUS",String.valueOf(activity.zoomLevel));
            // For example, 42.7 m against a radius of 50 gives true, and 63.1 m gives false.
            activity.isLoading = distanceInMeters < activity.zoomLevel;
        }

        data.equals("location");
    }
}
