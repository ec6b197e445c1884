/*
 * Keeps ViewOnMapActivity's bus marker and stop markers in step with each bus-status update. A
 * valid snapped position replaces the single bus marker, a stop list replaces activity.buses, and
 * a previous stop restyles each stop marker by its sequence. activity.markers must hold one marker
 * per entry of buses, in the same order, and a null status is ignored.
 */
package app.map.bus;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.model.LatLng;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.ui.maps.activity.ViewOnMapActivity;

import app.transit.stops.parcel.BusStatus;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class ViewOnMapCurrentLocationObserver implements Observer<BusStatus> {
    public final ViewOnMapActivity activity;

    public ViewOnMapCurrentLocationObserver(ViewOnMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(BusStatus busStatus) {
        if (busStatus != null) {
            // A zero or missing coordinate is treated as no fix and leaves the existing marker
            // untouched. Otherwise the old marker is removed first so only one remains.
            if (busStatus.getLatitudeSnapped() != null && busStatus.getLongitudeSnapped() != null && busStatus.getLatitudeSnapped() != 0.0 && busStatus.getLongitudeSnapped().doubleValue() != 0.0) {
                if (activity.selectedMarker != null) {
                    activity.selectedMarker.remove();
                    activity.selectedMarker = null;
                }
                double lati = busStatus.getLatitudeSnapped();
                double longi = busStatus.getLongitudeSnapped();
                LatLng latLng = new LatLng(lati, longi);
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                markerOptions.icon(activity.getBitmapDescriptor(activity,R.drawable.ic_bus_location_pin));
                markerOptions.title("Bus Current Location");
                markerOptions.anchor(0.5f, 0.5f);
                activity.selectedMarker = activity.googleMap.addMarker(markerOptions);
            }

            if (busStatus.getStopsOnTrip() != null) {
                // buses is only replaced here, not cleared, so an update without stops reuses the
                // previous list below.
                activity.buses=busStatus.getStopsOnTrip();
            }

            if (busStatus.getPreviousStopOnTrip() != null) {
                int zoomLevel = busStatus.getPreviousStopOnTrip().getStopSequence();
                activity.index = zoomLevel;
                // The stop at index i is paired with markers.get(i), so a shorter markers list
                // throws.
                for (int i = 0; i < activity.buses.size(); i++) {
                    // Extracts the text between the first '(' and the first ')'; a location
                    // without ')' makes substring throw.
                    Log.e("refreshListLatlong", activity.buses.get(i).getStopLocation().substring(activity.buses.get(i).getStopLocation().indexOf("(") + 1, activity.buses.get(i).getStopLocation().indexOf(")")));
                    String latlongData = activity.buses.get(i).getStopLocation().substring(activity.buses.get(i).getStopLocation().indexOf("(") + 1, activity.buses.get(i).getStopLocation().indexOf(")"));
                    // latlongData must hold at least two space-separated numbers, or parsing
                    // throws.
                    String[] split1 = latlongData.split(" ");
                    double lat = Double.parseDouble(split1[1]);
                    double longgg = Double.parseDouble(split1[0]);
                    Marker busMarker = activity.markers.get(i);
                    // Stops up to and including the previous stop get ic_selected_radio, and later
                    // stops get ic_unselected_radio. For example, with previous sequence 3, stops
                    // 1 to 3 are selected and stops 4 onward unselected.
                    if (activity.index > activity.buses.get(i).getStopSequence()) {
                        busMarker.setIcon(activity.getBitmapDescriptor(activity,R.drawable.ic_selected_radio));
                    } else if (activity.index < activity.buses.get(i).getStopSequence()) {
                        busMarker.setIcon(activity.getBitmapDescriptor(activity,R.drawable.ic_unselected_radio));
                    } else {
                        if (activity.index == activity.buses.get(i).getStopSequence()) {
                            busMarker.setIcon(activity.getBitmapDescriptor(activity,R.drawable.ic_selected_radio));
                        }
                    }

                }
            }
        }
    }

}
