/*
 * Applies a new bus status to the stops list: the trip's stops are stored on the activity, the
 * title is shown, the adapter gets the list and redraws, and the previous stop is marked. The
 * previous stop's sequence number, not its list position, becomes the adapter's selectedIndex, and
 * its stop name becomes the title text.
 */
package app.duties.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.duties.activity.StopsListActivity;

import app.databinding.ScheduleBinding;
import app.duty.adapter.MapBottomSheetAdapter;
import app.transit.stops.parcel.BusStatus;
import app.transit.stops.parcel.StopEvent;

import java.util.List;

public class StopsListDataObserver implements Observer
{
  public final StopsListActivity activity;

  public StopsListDataObserver(StopsListActivity activity) {
    this.activity = activity;
  }

  @Override public void onChanged(Object o) {
    BusStatus busStatus = (BusStatus) o;
    // A null status or a null stop list leaves the screen unchanged; an empty list still goes
    // through.
    if (busStatus != null && busStatus.getStopsOnTrip() != null) {
      activity.stops = busStatus.getStopsOnTrip();
      ((ScheduleBinding) activity.binding).titleText.setVisibility(View.VISIBLE);
      MapBottomSheetAdapter stopsAdapter = activity.stopsAdapter;
      List<StopEvent> stops = activity.stops;
      // The adapter shares the same list object the activity holds.
      stopsAdapter.items = stops;
      stopsAdapter.notifyDataSetChanged();
      if (busStatus.getPreviousStopOnTrip() != null) {
        Integer previousStopSequence = busStatus.getPreviousStopOnTrip().getSequenceNumber();
        stopsAdapter.selectedIndex = previousStopSequence;
        ((ScheduleBinding) activity.binding).titleText.setText(busStatus.getPreviousStopOnTrip()
            .getStopName());
      }
      // No stop passed yet: sequences start at 1, so 0 shows every stop as upcoming.
      if (stopsAdapter.selectedIndex == null) stopsAdapter.selectedIndex = 0;
    }
  }
}
