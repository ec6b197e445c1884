/*
 * Handles a tap on a stop in the duty screen's list by opening the info window of each marker at
 * that stop's coordinates. The markers come from the list on the activity reached through the
 * DutyBusListObserver that created this listener.
 */
package app.map.bus;

import app.transit.stops.StopPage;
import app.ui.maps.route.stops.DutyStopsAdapter;
import com.google.android.gms.maps.model.Marker;

public class DutyBusUpdater implements DutyStopsAdapter.DutyStopListener {

    public final DutyBusListObserver holder;

    public DutyBusUpdater(DutyBusListObserver holder) {
        this.holder = holder;
    }

    @Override
    public void onStopClick(StopPage.StopRecord stop) {
        // A stop without both coordinates has no marker. A non-numeric one throws here.
        if (stop.getLatitude() == null || stop.getLongitude() == null) return;
        double latitude = Double.parseDouble(stop.getLatitude());
        double longitude = Double.parseDouble(stop.getLongitude());

        // Matching uses String.valueOf of each double, so "28.60" and a marker at 28.6 both give
        // "28.6". The map shows one info window at a time, so the last match stays open.
        for(int i=0; i<holder.activity.markers.size(); i++){
            Marker marker = holder.activity.markers.get(i);
            if(String.valueOf(marker.getPosition().latitude).equals(String.valueOf(latitude))&&
                    String.valueOf(marker.getPosition().longitude).equals(String.valueOf(longitude))){
                marker.showInfoWindow();
            }
        }
    }
}
