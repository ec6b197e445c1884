/*
 * Forwards a tap on a duty stop row to the adapter's listener, passing the StopRecord at the index
 * captured when the row was bound.
 */
package app.ui.maps.route.stops;

import android.view.View;

public class StopClickListener implements View.OnClickListener {
    public final DutyStopsAdapter adapter;
    public final int position;
    public StopClickListener(DutyStopsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        adapter.listener.onStopClick(adapter.stops.get(position));
    }
}
