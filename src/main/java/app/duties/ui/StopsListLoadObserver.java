package app.duties.ui;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.duties.activity.StopsListActivity;

import app.databinding.ScheduleBinding;
import app.duty.viewmodel.BusRealTimeViewModel;
import app.transit.stops.parcel.BusStatus;

public class StopsListLoadObserver implements Observer
{
  public final StopsListActivity activity;

  public StopsListLoadObserver(StopsListActivity activity) {this.activity = activity;}

  @Override public void onChanged(Object o) {
    BusStatus busStatus = (BusStatus) o;
    if (busStatus != null) {
      // A missing stop list sets busy to true and keeps the old stops. A present list clears busy
      // and replaces activity.stops.
      if (busStatus.getStopsOnTrip() != null) {
        ((BusRealTimeViewModel) activity.viewModel).busy.set(false);
        activity.stops = busStatus.getStopsOnTrip();
        activity.stopsAdapter.items = activity.stops;
      } else {
        ((BusRealTimeViewModel) activity.viewModel).busy.set(true);
      }

      // Without a previous stop there is nothing to highlight or scroll to, so nothing below runs.
      if (busStatus.getPreviousStopOnTrip() == null) return;

      // The adapter and title update only when the previous stop's getSequenceNumber value is
      // set.
      if (busStatus.getPreviousStopOnTrip().getSequenceNumber() != null) {
        activity.stopsAdapter.selectedIndex = busStatus.getPreviousStopOnTrip().getSequenceNumber();
        activity.stopsAdapter.notifyDataSetChanged();
        ((ScheduleBinding) activity.binding).titleText.setText(busStatus.getPreviousStopOnTrip()
            .getStopName());
      }

      // Without a sequence on the previous stop there is nothing to scroll to.
      if (busStatus.getPreviousStopOnTrip().getSequenceNumber() == null) return;
      busStatus.getPreviousStopOnTrip().getSequenceNumber().intValue();
      int offset = 20;

      // Scans every stop in activity.stops and calls scrollToPosition for each match, not just the first.
      for (int i = 0; i < activity.stops.size(); i++) {

        if (busStatus.getPreviousStopOnTrip().getSequenceNumber().equals(activity.stops.get(i).getSequenceNumber())) {

          ((ScheduleBinding) activity.binding).recyclerList.scrollToPosition(i);
        }
      }

    }
  }
}
