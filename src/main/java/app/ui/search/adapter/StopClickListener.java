/*
 * Handles a tap on one stop row by returning that stop to the activity that started the search. It
 * sets RESULT_OK with an Intent holding the stop's label, code and coordinates, then finishes the
 * search activity so the caller receives the result.
 */
package app.ui.search.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ui.search.activity.SearchStopCallback;
import app.model.stop.Stop;

public class StopClickListener implements View.OnClickListener {

    public final StopAdapter adapter;
    public final int position;

    public StopClickListener(StopAdapter adapter, int pos) {
        this.adapter = adapter;
        this.position = pos;
    }

    @Override
    public void onClick(View view) {
        StopAdapter.StopCallback callback = adapter.callback;
        // The position was captured at bind time and is looked up in the adapter's current list.
        Stop stop = adapter.stops.get(position);
        // the callback is the search screen's handler; return the chosen stop as its result
        SearchStopCallback handler = (SearchStopCallback) callback;
        Intent intent = new Intent();
        // When the search activity's searchMode is 1, the "stopName" extra carries the stop code
        // instead of the name; "stopCode" always carries the code.
        if (handler.activity.searchMode == 1) {
            intent.putExtra("stopName", stop.getStopCode());
        } else {
            intent.putExtra("stopName", stop.getStopName());
        }
        intent.putExtra("stopCode", stop.getStopCode());
        // Coordinates are passed on as the raw strings from JSON.
        intent.putExtra("Latitude", stop.getLatitude());
        intent.putExtra("Longitude", stop.getLongitude());
        intent.putExtra("flag", 0);
        handler.activity.setResult(Activity.RESULT_OK, intent);
        handler.activity.finish();
    }

}
