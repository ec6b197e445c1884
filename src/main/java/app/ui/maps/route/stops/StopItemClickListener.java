/*
 * Shows the info window of each bus marker that lies exactly at a tapped route stop's position.
 */
package app.ui.maps.route.stops;

import android.view.View;

import app.map.bus.RefreshCallbackHolder;
import app.transit.stops.parcel.StopEvent;
import com.google.android.gms.maps.model.Marker;

public class StopItemClickListener implements View.OnClickListener {
    public final RouteStopsAdapter adapter;
    public final int position;
    public StopItemClickListener(RouteStopsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        RouteStopsAdapter.RouteStopListener listener = adapter.listener;
        StopEvent stop = adapter.stops.get(position);
        // The adapter's listener must be a RefreshCallbackHolder; its task's busActivity supplies
        // the marker list.
        RefreshCallbackHolder holder = (RefreshCallbackHolder) listener;
        // Keeps the text between the first "(" and the first ")" of the stop geometry, so "X(55.27
        // 25.2)" gives "55.27 25.2".
        String geometry = stop.getGeometry().substring(stop.getGeometry().indexOf("(") + 1, stop.getGeometry().indexOf(")"));
        // Splits the stop's point on a space. The second part is taken as latitude, the first as
        // longitude.
        String[] point = geometry.split(" ");
        double latitude = Double.parseDouble(point[1]);
        double longitude = Double.parseDouble(point[0]);
        // Compare each marker's position with the parsed point
        for (int i = 0; i < holder.task.busActivity.busList.size(); i++) {
            Marker marker = holder.task.busActivity.busList.get(i);
            // Positions are compared as the text of their double values, so only exact matches
            // count. With several matches, the map shows only the last window opened.
            if (String.valueOf(marker.getPosition().latitude).equals(String.valueOf(latitude))
                    && String.valueOf(marker.getPosition().longitude).equals(String.valueOf(longitude))) {
                marker.showInfoWindow();
            }
        }
    }
}
