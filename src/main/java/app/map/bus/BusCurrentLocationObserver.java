/*
 * Reacts to each bus-status update on the bus-location map screen by moving the single bus marker,
 * showing or hiding the stop list, and restyling stop markers around the bus's previous stop. It
 * reads and writes fields owned by MapBusCurrentLocationActivity (selectedBus, busMarkers,
 * busList, zoomLevel and the stops adapter). busList must hold one marker per stop, in the same
 * order as the stops, before an update with a previous stop arrives. A null status instead
 * triggers a fresh real-time load, or the no-internet screen when offline.
 */
package app.map.bus;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.model.LatLng;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;
import com.ixletix.tbsdriver.ui.maps.activity.MapBusCurrentLocationActivity;

import app.databinding.BaseCardSheetBinding;
import app.directions.viewmodel.RouteViewModel;
import app.transit.stops.parcel.BusStatus;
import app.ui.maps.route.stops.RouteStopsAdapter;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Objects;
import common.binding.BindingAdapters;

public class BusCurrentLocationObserver implements Observer<BusStatus> {
    public final MapBusCurrentLocationActivity activity;

    public BusCurrentLocationObserver(MapBusCurrentLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(BusStatus busStatus) {
        if (busStatus != null) {
            // A missing or zero latitude or longitude counts as no position, and the old marker is
            // then left where it was rather than removed.
            if (busStatus.getLatitudeSnapped() != null && busStatus.getLongitudeSnapped() != null && busStatus.getLatitudeSnapped() != 0.0 && busStatus.getLongitudeSnapped().doubleValue() != 0.0) {
                // Removing the previous marker first keeps at most one bus marker on the map
                // across updates.
                if (activity.selectedBus != null) {
                    activity.selectedBus.remove();
                    activity.selectedBus = null;

                }
                double lati = busStatus.getLatitudeSnapped();
                double longi = busStatus.getLongitudeSnapped();
                LatLng latLng = new LatLng(lati, longi);
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                markerOptions.icon(activity.getBitmapDescriptor(activity, R.drawable.ic_bus_location_pin));
                markerOptions.title(BindingAdapters.getLabel(activity, "", "lbl_map_on_view_bus_current_location"));
                // Anchoring at the icon's centre puts the middle of the pin on the snapped point
                // itself.
                markerOptions.anchor(0.5f, 0.5f);
                activity.selectedBus = activity.googleMap.addMarker(markerOptions);
            }

            // The stop list UI is shown only when the trip carries stops. busMarkers keeps the
            // last non-null list, so a later update without stops still iterates over that older
            // list below.
            if (busStatus.getStopsOnTrip() != null) {
                ((BaseCardSheetBinding)activity.binding).bottomSheetLocation.stopsList.setVisibility(View.VISIBLE);
                ((BaseCardSheetBinding)activity.binding).bottomSheetLocation.stopsHeader.setVisibility(View.VISIBLE);
                ((BaseCardSheetBinding)activity.binding).linBlankLayout.setVisibility(View.VISIBLE);
                activity.busMarkers = busStatus.getStopsOnTrip();
                ((BaseCardSheetBinding)activity.binding).bottomSheetLocation.stopsDivider.setVisibility(View.VISIBLE);
            } else {
                ((BaseCardSheetBinding)activity.binding).bottomSheetLocation.stopsList.setVisibility(View.GONE);
                ((BaseCardSheetBinding)activity.binding).bottomSheetLocation.stopsHeader.setVisibility(View.GONE);
                ((BaseCardSheetBinding)activity.binding).linBlankLayout.setVisibility(View.GONE);
            }

            if (busStatus.getPreviousStopOnTrip() != null) {
                if (busStatus.getPreviousStopOnTrip().getStopId() != null) {
                    // selectedPosition is set to the previous stop's sequence number, and
                    // notifyDataSetChanged rebinds all rows so the adapter redraws with the new
                    // value.
                    RouteStopsAdapter stopsAdapter = activity.busMarkerManager;
                    stopsAdapter.selectedPosition = busStatus.getPreviousStopOnTrip().getStopSequence();
                    stopsAdapter.notifyDataSetChanged();
                    ((BaseCardSheetBinding)activity.binding).bottomSheetLocation.currentStopText.setText(busStatus.getPreviousStopOnTrip().getStopName());
                }
                // zoomLevel holds the previous stop's sequence, and each stop's sequence number is
                // compared against it below.
                activity.zoomLevel = busStatus.getPreviousStopOnTrip().getStopSequence();
                // Walks the stops by index and uses the same index into busList, so busList must
                // be at least as long as busMarkers or get(i) throws.
                for (int i = 0; i < activity.busMarkers.size(); i++) {
                    // Scrolls the stop list to the row whose stop has the previous stop's
                    // sequence; if several rows match, the last one wins.
                    if (Objects.equals(busStatus.getPreviousStopOnTrip().getStopSequence(), activity.busMarkers.get(i).getStopSequence())) {
                        ((BaseCardSheetBinding)activity.binding).bottomSheetLocation.stopsList.scrollToPosition(i);
                    }
                    Log.e("refreshListLatlong", activity.busMarkers.get(i).getStopLocation().substring(activity.busMarkers.get(i).getStopLocation().indexOf("(") + 1, activity.busMarkers.get(i).getStopLocation().indexOf(")")));
                    // Takes the text between the first '(' and the first ')' of the stop location;
                    // without a ')' indexOf gives -1 and substring throws.
                    String latlongData = activity.busMarkers.get(i).getStopLocation().substring(activity.busMarkers.get(i).getStopLocation().indexOf("(") + 1, activity.busMarkers.get(i).getStopLocation().indexOf(")"));
                    // latlongData must hold at least two space-separated numbers, longitude
                    // first, or parsing throws on every iteration.
                    String[] split1 = latlongData.split(" ");
                    double lat = Double.parseDouble(split1[1]);
                    double longgg = Double.parseDouble(split1[0]);
                    Marker busMarker = activity.busList.get(i);
                    // Stops before the previous stop and the previous stop itself get the unselect
                    // icon, and stops after it get the select icon. For example, with previous
                    // sequence 3, stops 1 to 3 get ic_search_unselect_radio and stops 4 onward get
                    // ic_search_select_radio.
                    if (activity.busMarkers.get(i).getStopSequence() < activity.zoomLevel) {
                        busMarker.setIcon(activity.getBitmapDescriptor(activity,R.drawable.ic_search_unselect_radio));
                    } else if (activity.busMarkers.get(i).getStopSequence() > activity.zoomLevel) {
                        busMarker.setIcon(activity.getBitmapDescriptor(activity,R.drawable.ic_search_select_radio));
                    } else {
                        if (activity.zoomLevel == activity.busMarkers.get(i).getStopSequence()) {
                            busMarker.setIcon(activity.getBitmapDescriptor(activity,R.drawable.ic_search_unselect_radio));
                        }
                    }

                }
            }

        } else {
            // A null status leaves nothing to draw. When online another real-time load is
            // requested, otherwise the no-internet screen is opened for a result with request code
            // 101.
            if (activity.isNetworkConnected()) {
                ((RouteViewModel) activity.viewModel).loadBusRealTime();
            }else {
                activity.startActivityForResult(new Intent(activity, NoInternetActivity.class), 101);
            }
        }
    }

}
