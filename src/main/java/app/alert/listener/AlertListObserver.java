/*
 * Pushes each new occurrence list from the observed value into the screen's dayAdapter and redraws
 * it; a null list is ignored, so the previous items stay shown.
 */
package app.alert.listener;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.alert.activity.AlertActivity;

import app.alert.adapter.AlertListAdapter;
import app.occurrence.model.Occurrence;

import java.util.List;

public class AlertListObserver implements Observer {
  public final AlertActivity activity;

  public AlertListObserver(AlertActivity activity) {
    this.activity = activity;
  }

  // replaces the adapter's alerts with the new list
  @Override
  public void onChanged(Object alerts) {
    List<Occurrence> items = (List<Occurrence>) alerts;
    if (items != null) {
      AlertListAdapter adapter = activity.dayAdapter;
      adapter.items = items;
      adapter.notifyDataSetChanged();
    }
  }


}
