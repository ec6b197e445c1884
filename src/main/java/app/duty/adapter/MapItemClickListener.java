/*
 * Tap handler for a bottom-sheet stop row, holding the adapter and the row position fixed when the
 * row was bound.
 */
package app.duty.adapter;

import android.view.View;

import app.transit.stops.parcel.StopEvent;

public class MapItemClickListener implements View.OnClickListener {
    public final MapBottomSheetAdapter adapter;
    public final int position;

    public MapItemClickListener(MapBottomSheetAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        StopEvent stop = adapter.items.get(position);
    }
}
