/*
 * Reacts to each new bus status by redrawing the bus's live position on the map and listing the
 * trip's stops, both in a bottom sheet and as map markers. The observer reads and writes many
 * public fields of the map activity, such as the map, the bus marker, the stop list, the stop
 * adapter and the refresh handler, so the activity holds all the shared state. A non-null status
 * is drawn first and then the next refresh task is posted. A null status triggers a reload when
 * the device is online, or opens the no-internet screen when it is offline.
 */
package app.map.bus;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;
import com.ixletix.tbsdriver.ui.maps.activity.MapBusCurrentLocationActivity;

import app.ui.maps.route.stops.ActivityHolder;
import app.transit.stops.parcel.BusStatus;
import app.util.DateFormatter;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import common.binding.BindingAdapters;

public class BusLocationObserver implements Observer<BusStatus> {
    /**
     * The activity whose map, views and fields every update reads and changes; it is fixed for the
     * observer's lifetime.
     */
    public final MapBusCurrentLocationActivity busActivity;

    public BusLocationObserver(MapBusCurrentLocationActivity busActivity) {
        this.busActivity = busActivity;
    }

    /**
     * Handles one status update in a fixed order: first the bus marker, then the stop list and
     * stop markers, then scheduling of the next refresh.
     */
    @Override
    public void onChanged(BusStatus busStatus) {
        if (busStatus != null) {

            // A snapped coordinate of exactly 0 is treated like a missing one, so a status with
            // latitude 0 or longitude 0 leaves the current bus marker where it was.
            if (busStatus.getLatitudeSnapped() != null  && busStatus.getLongitudeSnapped() != null && busStatus.getLatitudeSnapped() != 0
                    && busStatus.getLongitudeSnapped() != 0) {
                double latitude = busStatus.getLatitudeSnapped();
                double longitude = busStatus.getLongitudeSnapped();
                // The previous bus pin is removed before the new one is added, so at most one bus
                // marker stays on the map across updates.
                if (busActivity.selectedBus != null) {
                    busActivity.selectedBus.remove();
                    busActivity.selectedBus = null;
                }

                LatLng currentLatLng = new LatLng(latitude, longitude);

                MarkerOptions busMarkerOptions = new MarkerOptions();
                busMarkerOptions.position(currentLatLng);
                busMarkerOptions.icon(busActivity.getBitmapDescriptor(busActivity, R.drawable.ic_bus_location_pin));
                busMarkerOptions.title(BindingAdapters.getLabel(busActivity,"","lbl_map_on_view_bus_current_location"));
                // Anchoring at 0.5, 0.5 centers the icon on the bus position instead of hanging it
                // above the point.
                busMarkerOptions.anchor(0.5f, 0.5f);
                busActivity.selectedBus = busActivity.googleMap.addMarker(busMarkerOptions);

            }
            // Without a stop list, the else branch hides the bottom sheet header icon and the
            // blank layout instead.
            if (busStatus.getStopsOnTrip() != null){
                busActivity.binding.linBlankLayout.setVisibility(View.VISIBLE);
                busActivity.binding.bottomSheetLocation.headerIcon.setVisibility(View.VISIBLE);
                busActivity.binding.bottomSheetLocation.headerLayout.setVisibility(View.VISIBLE);
                busActivity.busMarkers = busStatus.getStopsOnTrip();

                busActivity.binding.bottomSheetLocation.stopsContainer.setVisibility(View.VISIBLE);
                busActivity.binding.bottomSheetLocation.stopsRecyclerView.setAdapter(busActivity.busMarkerManager);
                // The previous stop's sequence marks how far along the trip the bus is. Before the
                // first stop there is none: sequences start at 1, so 0 shows every stop as upcoming.
                Integer currentStopSequence = busStatus.getPreviousStopOnTrip() != null ? busStatus.getPreviousStopOnTrip().getStopSequence() : 0;
                // The adapter gets the same list that was stored in busMarkers and is told to
                // redraw all rows; the highlighted position is then set from the previous stop's
                // sequence.
                busActivity.busMarkerManager.stops = busActivity.busMarkers;
                busActivity.busMarkerManager.notifyDataSetChanged();
                busActivity.busMarkerManager.selectedPosition = currentStopSequence;
                // The header text only changes when a previous stop exists; otherwise it keeps
                // what it showed before.
                if (busStatus.getPreviousStopOnTrip() != null) busActivity.binding.bottomSheetLocation.routeNameText.setText(busStatus.getPreviousStopOnTrip().getStopName());

                String stopList;
                LatLngBounds.Builder builder = new LatLngBounds.Builder();

                // For each stop, the loop parses its position, picks the times to show and adds
                // one marker whose icon depends on where the stop lies relative to the previous
                // stop.
                for (int j  = 0 ; j < busActivity.busMarkers.size(); j++){
                    // The stop geometry holds "longitude latitude" between parentheses
                    stopList = busActivity.busMarkers.get(j).getStopGeometry().substring(busActivity.busMarkers.get(j).getStopGeometry().indexOf("(") + 1, busActivity.busMarkers.get(j).getStopGeometry().indexOf(")"));
                    busActivity.stopPoint = stopList;
                    Log.e("stopList", busActivity.busMarkers.get(j).getStopGeometry().substring(busActivity.busMarkers.get(j).getStopGeometry().indexOf("(") + 1, busActivity.busMarkers.get(j).getStopGeometry().indexOf(")")));
                    String  arrivalTime;
                    String  busTime;
                    // The pair comes longitude first, so a stop text of (55.27 25.20) gives
                    // latitude 25.20 and longitude 55.27.
                    String[] latLong = busActivity.stopPoint.split(" ");
                    busActivity.latitude = Double.parseDouble(latLong[1]);
                    busActivity.longitude = Double.parseDouble(latLong[0]);
                    // zoomLevel holds the previous stop's sequence here; the icon choice below
                    // compares each stop against it.
                    busActivity.zoomLevel = currentStopSequence;

                    // Arrival time falls back from the recorded time to the estimated one and then
                    // the scheduled one, taking the first non-empty value; if none is set, the
                    // not-available label is shown.
                    if (busActivity.busMarkers.get(j).getArrivalTime()!= null && busActivity.busMarkers.get(j).getArrivalTime().length() > 0) {
                        arrivalTime = DateFormatter.parseTime(busActivity.busMarkers.get(j).getArrivalTime());
                    } else if (busActivity.busMarkers.get(j).getEstimatedArrivalTime() != null && busActivity.busMarkers.get(j).getEstimatedArrivalTime().length() > 0) {
                        arrivalTime = DateFormatter.parseTime(busActivity.busMarkers.get(j).getEstimatedArrivalTime());
                    } else if (busActivity.busMarkers.get(j).getScheduledArrivalTime() != null && busActivity.busMarkers.get(j).getScheduledArrivalTime().length() > 0) {
                        arrivalTime = DateFormatter.parseTime(busActivity.busMarkers.get(j).getScheduledArrivalTime());
                    } else {
                        arrivalTime = BindingAdapters.getLabel(busActivity,"","lbl_map_detail_na");
                    }

                    // Departure time follows the same fallback order as the arrival time, ending
                    // in the same not-available label.
                    if (busActivity.busMarkers.get(j).getDepartureTime()!= null && busActivity.busMarkers.get(j).getDepartureTime().length() > 0) {
                        busTime = DateFormatter.parseTime(busActivity.busMarkers.get(j).getDepartureTime());
                    } else if (busActivity.busMarkers.get(j).getEstimatedDepartureTime() != null && busActivity.busMarkers.get(j).getEstimatedDepartureTime().length() > 0) {
                        busTime = DateFormatter.parseTime(busActivity.busMarkers.get(j).getEstimatedDepartureTime());
                    } else if (busActivity.busMarkers.get(j).getScheduledDepartureTime() != null && busActivity.busMarkers.get(j).getScheduledDepartureTime().length() > 0) {
                        busTime = DateFormatter.parseTime(busActivity.busMarkers.get(j).getScheduledDepartureTime());
                    }else{
                        busTime = BindingAdapters.getLabel(busActivity,"","lbl_map_detail_na");
                    }

                    // Stops before or at the previous stop get the unselected icon and later stops
                    // get the selected icon; with a previous stop sequence of 3, stops 1, 2 and 3
                    // show as unselected and stops 4 and 5 as selected.
                    if (busActivity.busMarkers.get(j).getStopSequence() < busActivity.zoomLevel) {
                        busActivity.currentLatLng = new LatLng(busActivity.latitude, busActivity.longitude);
                        MarkerOptions marksStop = new MarkerOptions();
                        marksStop.position(busActivity.currentLatLng);
                        marksStop.icon(busActivity.getBitmapDescriptor(busActivity, R.drawable.ic_search_unselect_radio));
                        marksStop.title(busActivity.busMarkers.get(j).getStopName());
                        marksStop.anchor(0.5f, 0.5f);
                        marksStop.snippet(BindingAdapters.getLabel(busActivity,"","lbl_map_on_view_ArrivalTime") +": "+ arrivalTime + "\n" + BindingAdapters.getLabel(busActivity,"","lbl_map_on_view_DepartureTime")+": " +  busTime);
                        Marker mark_stops = busActivity.googleMap.addMarker(marksStop);
                        // Each stop marker is also kept in the activity's busList, besides being
                        // placed on the map.
                        busActivity.busList.add(mark_stops);
                        builder.include(marksStop.getPosition());
                    }

                    else if (busActivity.busMarkers.get(j).getStopSequence() > busActivity.zoomLevel){
                        busActivity.currentLatLng = new LatLng(busActivity.latitude, busActivity.longitude);
                        MarkerOptions marksStop = new MarkerOptions();
                        marksStop.position(busActivity.currentLatLng);
                        marksStop.icon(busActivity.getBitmapDescriptor(busActivity, R.drawable.ic_search_select_radio));
                        marksStop.title(busActivity.busMarkers.get(j).getStopName());
                        marksStop.anchor(0.5f, 0.5f);
                        marksStop.snippet(BindingAdapters.getLabel(busActivity,"","lbl_map_on_view_ArrivalTime") +": "+ arrivalTime + "\n" + BindingAdapters.getLabel(busActivity,"","lbl_map_on_view_DepartureTime")+": " +  busTime);
                        Marker mark_stops = busActivity.googleMap.addMarker(marksStop);
                        busActivity.busList.add(mark_stops);
                        builder.include(marksStop.getPosition());

                    }
                    else if (busActivity.busMarkers.get(j).getStopSequence() == busActivity.zoomLevel){
                        busActivity.currentLatLng = new LatLng(busActivity.latitude, busActivity.longitude);
                        MarkerOptions marksStop = new MarkerOptions();
                        marksStop.position(busActivity.currentLatLng);
                        marksStop.icon(busActivity.getBitmapDescriptor(busActivity, R.drawable.ic_search_unselect_radio));
                        marksStop.title(busActivity.busMarkers.get(j).getStopName());
                        marksStop.anchor(0.5f, 0.5f);
                        marksStop.snippet(BindingAdapters.getLabel(busActivity,"","lbl_map_on_view_ArrivalTime") +": "+ arrivalTime + "\n" + BindingAdapters.getLabel(busActivity,"","lbl_map_on_view_DepartureTime")+": " +  busTime);
                        Marker mark_stops = busActivity.googleMap.addMarker(marksStop);
                        busActivity.busList.add(mark_stops);
                        builder.include(marksStop.getPosition());

                    }

                }

                // The info window adapter is installed after the stop markers exist; it controls
                // how their titles and snippets are drawn when a marker is tapped.
                busActivity.googleMap.setInfoWindowAdapter(new ActivityHolder(busActivity));
                busActivity.busMarkerManager.listener = new RefreshCallbackHolder(this);

            }else {
                busActivity.binding.bottomSheetLocation.headerIcon.setVisibility(View.GONE);
                busActivity.binding.linBlankLayout.setVisibility(View.GONE);
            }
            // Every non-null status, with or without stops, posts a new refresh task built around
            // this observer after refreshIntervalMillis and keeps that pending task in
            // refreshRunnable.
            busActivity.refreshHandler.postDelayed(busActivity.refreshRunnable = new BusRouteRefreshTask(this), busActivity.refreshIntervalMillis);

        } else {
            // A null status means no data arrived: when online, the view model is asked to load
            // the real-time status again; when offline, the no-internet screen opens.
            if (busActivity.isNetworkConnected()) {
                busActivity.viewModel.loadBusRealTime();
            } else {
                // The result of that screen comes back to the activity under request code 101.
                busActivity.startActivityForResult(new Intent(busActivity, NoInternetActivity.class), 101);
            }
        }
    }
}
