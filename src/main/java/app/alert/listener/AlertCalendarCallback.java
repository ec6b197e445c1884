/*
 * Wraps the alert screen so DateClickListener can reach its selected date, network check and view
 * model through the calendar listener type.
 */
package app.alert.listener;

import com.ixletix.tbsdriver.ui.alert.activity.AlertActivity;

import app.alert.adapter.CalendarAdapter;

public class AlertCalendarCallback implements CalendarAdapter.CalendarDateListener {
  public final AlertActivity activity;

  // a constructor for initializing the AlertActivity
  public AlertCalendarCallback(AlertActivity activity) {
    this.activity = activity;
  }


}
