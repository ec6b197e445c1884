package app.busroutes.adapter;

import android.view.View;

/**
 * Hands the trip at the position the row had when it was bound to the adapter's listener.
 */
public class TripClickListener implements View.OnClickListener {
    public final RouteStopAdapter adapter;
    public final int position;

    public TripClickListener(RouteStopAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onTripClick(position, adapter.stops.get(position));
    }
}
