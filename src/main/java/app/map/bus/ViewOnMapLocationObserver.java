/*
 * Draws the bus's live position and the trip's stops on the view-on-map activity's map each time a
 * new bus status arrives. The bus pin replaces the previous one held in selectedMarker. Each stop
 * becomes a marker whose icon shows whether it comes before the previous stop, and these markers
 * are collected in the activity's markers list. Parsed stop data and coordinates are written to
 * public fields of the activity. A null status does nothing, and a status without stops only
 * updates the bus pin.
 */
package app.map.bus;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.ui.maps.activity.ViewOnMapActivity;

import app.ui.maps.route.stops.ActivityHolder;
import app.transit.stops.parcel.BusStatus;
import app.util.DateFormatter;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class ViewOnMapLocationObserver implements Observer<BusStatus> {
    /**
     * The activity whose map and fields each update reads and changes; it is fixed for the
     * observer's lifetime.
     */
    public final ViewOnMapActivity activity;

    public ViewOnMapLocationObserver(ViewOnMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(BusStatus busStatus) {
        if (busStatus != null) {

            // A snapped coordinate of exactly 0 counts as missing, so the existing bus pin stays
            // put.
            if (busStatus.getLatitudeSnapped() != null  && busStatus.getLongitudeSnapped() != null && busStatus.getLatitudeSnapped() != 0
                    && busStatus.getLongitudeSnapped() != 0) {
                double latitude = busStatus.getLatitudeSnapped();
                double longitude = busStatus.getLongitudeSnapped();
                // The old bus pin is removed first, so at most one stays on the map.
                if (activity.selectedMarker != null) {
                    activity.selectedMarker.remove();
                    activity.selectedMarker = null;
                }
                LatLng currentLatLng = new LatLng(latitude, longitude);

                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(currentLatLng);
                markerOptions.icon(activity.getBitmapDescriptor(activity, R.drawable.ic_bus_location_pin));
                // The title is fixed English text, not a looked-up label.
                markerOptions.title("Bus Current Location");
                markerOptions.anchor(0.5f, 0.5f);
                activity.selectedMarker = activity.googleMap.addMarker(markerOptions);

            }
            if (busStatus.getStopsOnTrip() != null){
                // The stop list from the status is stored on the activity before the loop reads it
                // back from there.
                activity.routeStops = busStatus.getStopsOnTrip();
                String stopList;
                LatLngBounds.Builder builder = new LatLngBounds.Builder();

                for (int j  = 0 ; j < activity.routeStops.size(); j++){
                    // The stop geometry holds "longitude latitude" between parentheses
                    stopList = activity.routeStops.get(j).getStopGeometry().substring(activity.routeStops.get(j).getStopGeometry().indexOf("(") + 1, activity.routeStops.get(j).getStopGeometry().indexOf(")"));
                    activity.stopPoint = stopList;
                    Log.e("stopList", activity.routeStops.get(j).getStopGeometry().substring(activity.routeStops.get(j).getStopGeometry().indexOf("(") + 1, activity.routeStops.get(j).getStopGeometry().indexOf(")")));
                    String  arrivalTime = "00:00";
                    String  busTime = "00:00";
                    // The pair comes longitude first: (55.27 25.20) gives latitude 25.20 and
                    // longitude 55.27.
                    String[] latLong = activity.stopPoint.split(" ");
                    activity.latitude = Double.parseDouble(latLong[1]);
                    activity.longitude = Double.parseDouble(latLong[0]);
                    // Here index holds the previous stop's sequence and decides each stop's icon;
                    // before the first stop it is 0, so every stop is upcoming.
                    activity.index = busStatus.getPreviousStopOnTrip() != null ? busStatus.getPreviousStopOnTrip().getStopSequence() : 0;

                    // Arrival time takes the first non-empty value among the recorded, scheduled
                    // and estimated times, in that order; if none is set, it stays at 00:00.
                    if (activity.routeStops.get(j).getArrivalTime()!= null && activity.routeStops.get(j).getArrivalTime().length() > 0) {
                        arrivalTime = DateFormatter.parseTime(activity.routeStops.get(j).getArrivalTime());
                    } else if (activity.routeStops.get(j).getScheduledArrivalTime() != null && activity.routeStops.get(j).getScheduledArrivalTime().length() > 0) {
                        arrivalTime = DateFormatter.parseTime(activity.routeStops.get(j).getScheduledArrivalTime());
                    } else if (activity.routeStops.get(j).getEstimatedArrivalTime() != null && activity.routeStops.get(j).getEstimatedArrivalTime().length() > 0) {
                        arrivalTime = DateFormatter.parseTime(activity.routeStops.get(j).getEstimatedArrivalTime());
                    }

                    // Departure time uses the same order and default, and it is shown under the
                    // Destination Time label.
                    if (activity.routeStops.get(j).getDepartureTime()!= null && activity.routeStops.get(j).getDepartureTime().length() > 0) {
                        busTime = DateFormatter.parseTime(activity.routeStops.get(j).getDepartureTime());
                    } else if (activity.routeStops.get(j).getScheduledDepartureTime() != null && activity.routeStops.get(j).getScheduledDepartureTime().length() > 0) {
                        busTime = DateFormatter.parseTime(activity.routeStops.get(j).getScheduledDepartureTime());
                    } else if (activity.routeStops.get(j).getEstimatedDepartureTime() != null && activity.routeStops.get(j).getEstimatedDepartureTime().length() > 0) {
                        busTime = DateFormatter.parseTime(activity.routeStops.get(j).getEstimatedDepartureTime());
                    }

                    // Stops strictly before the previous stop get the selected icon, while the
                    // previous stop and all later ones get the unselected icon; with a previous
                    // stop sequence of 3, stops 1 and 2 are selected and stops 3, 4 and 5 are
                    // unselected.
                    if (activity.routeStops.get(j).getStopSequence() < activity.index) {
                        activity.latLng = new LatLng(activity.latitude, activity.longitude);
                        MarkerOptions marksStop = new MarkerOptions();
                        marksStop.position(activity.latLng);
                        marksStop.icon(activity.getBitmapDescriptor(activity, R.drawable.ic_selected_radio));
                        marksStop.title(activity.routeStops.get(j).getStopName());
                        marksStop.anchor(0.5f, 0.5f);
                        // The snippet is two lines, arrival first and departure second, and the
                        // info window adapter shows it when the marker is tapped.
                        marksStop.snippet("Arrival Time: " + arrivalTime + "\n" + "Destination Time: " + busTime);
                        Marker mark_stops = activity.googleMap.addMarker(marksStop);
                        // Every stop marker is also added to the activity's markers list.
                        activity.markers.add(mark_stops);
                        builder.include(marksStop.getPosition());
                    }

                    else if (activity.routeStops.get(j).getStopSequence() > activity.index){
                        activity.latLng = new LatLng(activity.latitude, activity.longitude);
                        MarkerOptions marksStop = new MarkerOptions();
                        marksStop.position(activity.latLng);
                        marksStop.icon(activity.getBitmapDescriptor(activity, R.drawable.ic_unselected_radio));
                        marksStop.title(activity.routeStops.get(j).getStopName());
                        marksStop.anchor(0.5f, 0.5f);
                        marksStop.snippet("Arrival Time: " + arrivalTime + "\n" + "Destination Time: " + busTime);
                        Marker mark_stops = activity.googleMap.addMarker(marksStop);
                        activity.markers.add(mark_stops);
                        builder.include(marksStop.getPosition());

                    }
                    else if (activity.routeStops.get(j).getStopSequence() == activity.index){
                        activity.latLng = new LatLng(activity.latitude, activity.longitude);
                        MarkerOptions marksStop = new MarkerOptions();
                        marksStop.position(activity.latLng);
                        marksStop.icon(activity.getBitmapDescriptor(activity, R.drawable.ic_unselected_radio));
                        marksStop.title(activity.routeStops.get(j).getStopName());
                        marksStop.anchor(0.5f, 0.5f);
                        marksStop.snippet("Arrival Time: " + arrivalTime + "\n" + "Destination Time: " + busTime);
                        Marker mark_stops = activity.googleMap.addMarker(marksStop);
                        activity.markers.add(mark_stops);
                        builder.include(marksStop.getPosition());

                    }

                }

                // The info window adapter is set once all stop markers are on the map.
                activity.googleMap.setInfoWindowAdapter(new ActivityHolder(activity));

            }
        }
    }
}
