/*
 * Fills the duty info screen's stops sheet when stop records arrive. It places one marker for each
 * stop that has coordinates, with a snippet giving arrival and departure times. Markers go into
 * the activity's markers list, which DutyBusUpdater searches when a stop row is tapped. After the
 * loop it installs ActivityHolder as the map's info window adapter and registers a DutyBusUpdater
 * as the adapter's stop listener.
 */
package app.map.bus;

import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.model.LatLng;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.ui.maps.activity.MapsDutyInfoActivity;

import java.util.List;

import app.transit.stops.StopPage;
import app.ui.maps.route.stops.ActivityHolder;
import app.util.DateFormatter;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class DutyBusListObserver implements Observer<List<StopPage.StopRecord>> {

    public final MapsDutyInfoActivity activity;

    public DutyBusListObserver(MapsDutyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<StopPage.StopRecord> records) {
        // The panels switch and the adapter refreshes before any parsing, so the list shows even
        // if a later record throws NumberFormatException.
        activity.binding.locationSheet.stopsLayout.setVisibility(View.VISIBLE);
        activity.binding.locationSheet.loadingView.setVisibility(View.GONE);
        activity.binding.locationSheet.stopsRecyclerView.setAdapter(activity.stopsAdapter);
        activity.stopsAdapter.stops = records;
        activity.stopsAdapter.notifyDataSetChanged();
        double minLat = Double.POSITIVE_INFINITY;
        double maxLat = Double.NEGATIVE_INFINITY;
        double minLng = Double.NaN;
        double maxLng = Double.NaN;
        for (int i = 0; i < records.size(); i++) {
            // A record without both coordinates gets no marker.
            if (records.get(i).getLatitude() == null || records.get(i).getLongitude() == null) {
                continue;
            }
            // stopLatitude and stopLongitude end up holding the last stop that had both
            // coordinates, and so does latLng below.
            activity.stopLatitude = records.get(i).getLatitude();
            activity.stopLongitude = records.get(i).getLongitude();

            // Coordinates pass through stopLatitude and stopLongitude; a non-numeric value throws
            // NumberFormatException.
            double latitude = Double.parseDouble(activity.stopLatitude);
            double longitude = Double.parseDouble(activity.stopLongitude);

            activity.latLng = new LatLng(latitude, longitude);

            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(activity.latLng);
            markerOptions.icon(activity.vectorToBitmapDescriptor(activity, R.drawable.ic_unselected_radio));
            markerOptions.title(records.get(i).getStopName());
            markerOptions.anchor(0.5f, 0.5f);
            // Both times go through DateFormatter.parseTime, and the two labelled parts are joined
            // by a newline in the snippet.
            markerOptions.snippet("Arrival Time: " + DateFormatter.parseTime(records.get(i).getTime()) + "\n" + "Destination Time: " + DateFormatter.parseTime(records.get(i).getDepartureTime()));
            Marker marker = activity.googleMap.addMarker(markerOptions);

            // markers only grows here, and each call appends another set.
            activity.markers.add(marker);

            double lat = markerOptions.getPosition().latitude;
            minLat = Math.min(minLat, lat); maxLat = Math.max(maxLat, lat);
            double lng = markerOptions.getPosition().longitude;

            // The first point fixes both longitude ends. After that, a span with minLng greater
            // than maxLng crosses the 180th meridian and is tested with OR.
            if (Double.isNaN(minLng)) {
                minLng = maxLng = lng;
            } else {
                boolean containsLongitude;
                if (minLng <= maxLng) containsLongitude = minLng <= lng && lng <= maxLng;
                else containsLongitude = minLng <= lng || lng <= maxLng;

                // Widen the longitude span toward the nearer side
                if (!containsLongitude) {
                    // Each distance is measured eastward modulo 360, and the end that needs the
                    // shorter stretch moves. Example: for a span of -10..20 and lng 30, west is
                    // (-10-30+360)%360 = 320 and east is (30-20+360)%360 = 10, so maxLng becomes
                    // 30.
                    double westOfMinLng = ((minLng - lng) + 360.0) % 360.0;
                    double eastOfMaxLng = ((lng - maxLng) + 360.0) % 360.0;

                    if (westOfMinLng < eastOfMaxLng) minLng = lng;
                    else maxLng = lng;
                }
            }

        }

        ActivityHolder holder = new ActivityHolder(activity);
        activity.googleMap.setInfoWindowAdapter(holder);

        // The listener is set after markers is filled, so a tap can find this call's markers.
        activity.stopsAdapter.listener = new DutyBusUpdater(this);

    }
}
