/*
 * Fills the bus screen when a list of stop records arrives. It reveals the details and stops
 * panels, gives the records to the stops adapter, and adds a map marker for each stop that has
 * coordinates. Each marker also goes into the activity's busList, which BusLocationUpdater
 * searches when a stop row is tapped. After the markers are placed, it installs an ActivityHolder
 * as the map's info window adapter and registers that updater as the adapter's stop listener. A
 * null list leaves the screen as it was.
 */
package app.map.bus;

import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.model.LatLng;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.ui.maps.activity.MapBusCurrentLocationActivity;

import java.util.List;

import app.transit.stops.StopPage;
import app.ui.maps.route.stops.ActivityHolder;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class BusRouteObserver implements Observer<List<StopPage.StopRecord>> {

    public final MapBusCurrentLocationActivity activity;

    public BusRouteObserver(MapBusCurrentLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<StopPage.StopRecord> records) {
        // With a null list, the loading view and the hidden panels keep their current state.
        if (records != null) {

            activity.binding.bottomSheetLocation.detailsLayout.setVisibility(View.VISIBLE);
            activity.binding.bottomSheetLocation.stopsLayout.setVisibility(View.VISIBLE);
            activity.binding.bottomSheetLocation.loadingView.setVisibility(View.GONE);

            // The adapter is attached and its stops replaced before notifyDataSetChanged, so the
            // list redraws with the new records. A non-numeric coordinate later in the loop throws
            // only after this step.
            activity.binding.bottomSheetLocation.stopsRecyclerView.setAdapter(activity.routeManager);
            activity.routeManager.stops = records;
            activity.routeManager.notifyDataSetChanged();
            double minLat = Double.POSITIVE_INFINITY;
            double maxLat = Double.NEGATIVE_INFINITY;
            double minLng = Double.NaN;
            double maxLng = Double.NaN;
            for (int i = 0; i < records.size(); i++) {
                // A record without both coordinates gets no marker.
                String latText = records.get(i).getLatitude();
                String lngText = records.get(i).getLongitude();
                if (latText == null || lngText == null) {
                    continue;
                }

                double latitude = Double.parseDouble(latText);
                double longitude = Double.parseDouble(lngText);

                // currentLatLng is overwritten on every stop that has coordinates, so after the
                // loop it holds the last such stop.
                activity.currentLatLng = new LatLng(latitude, longitude);

                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(activity.currentLatLng);
                markerOptions.icon(activity.getBitmapDescriptor(activity, R.drawable.ic_unselected_radio));

                markerOptions.title(records.get(i).getStopName());

                // The anchor (0.5, 0.5) centres the radio icon on the stop's point.
                markerOptions.anchor(0.5f, 0.5f);
                Marker marker = activity.googleMap.addMarker(markerOptions);

                // busList only grows here, and each call appends another set of markers.
                activity.busList.add(marker);

                double lat = markerOptions.getPosition().latitude;
                minLat = Math.min(minLat, lat); maxLat = Math.max(maxLat, lat);
                double lng = markerOptions.getPosition().longitude;

                // The first point sets both longitude ends. Later points widen the span only when
                // they fall outside it. A span with minLng greater than maxLng crosses the 180th
                // meridian, so containment there uses OR.
                if (Double.isNaN(minLng)) {
                    minLng = maxLng = lng;
                } else {
                    boolean containsLongitude;
                    if (minLng <= maxLng) containsLongitude = minLng <= lng && lng <= maxLng;
                    else containsLongitude = minLng <= lng || lng <= maxLng;

                    // Widen the longitude span toward the nearer side
                    if (!containsLongitude) {
                        // Example: for a span of 170..175 and lng -178, westOfMinLng is
                        // (170+178+360)%360 = 348 and eastOfMaxLng is (-178-175+360)%360 = 7. So
                        // maxLng becomes -178 and the span now wraps across 180.
                        double westOfMinLng = ((minLng - lng) + 360.0) % 360.0;
                        double eastOfMaxLng = ((lng - maxLng) + 360.0) % 360.0;

                        if (westOfMinLng < eastOfMaxLng) minLng = lng;
                        else maxLng = lng;
                    }
                }
            }

            ActivityHolder holder = new ActivityHolder(activity);
            activity.googleMap.setInfoWindowAdapter(holder);

            // The listener is set only after busList is filled, so a tap on a stop can find this
            // call's markers.
            activity.routeManager.listener = new BusLocationUpdater(this);
        }
    }
}
