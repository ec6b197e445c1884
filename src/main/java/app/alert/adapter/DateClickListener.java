/*
 * Handles a tap on one calendar day: it marks that day selected in the adapter, redraws every
 * cell, stores the day's full date on the alert screen, then reloads occurrences for that date or,
 * offline, opens the no-internet screen with request code 101.
 */
package app.alert.adapter;

import android.content.Intent;
import android.view.View;

import com.ixletix.tbsdriver.model.MyCalendar;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;

import app.alert.listener.AlertCalendarCallback;

import app.occurrence.viewmodel.OccurrenceViewModel;

public class DateClickListener implements View.OnClickListener {
  public final CalendarAdapter adapter;
  public final int position;

  public DateClickListener(CalendarAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    adapter.selectedPosition = position;
    // The whole list is redrawn, not one item, because the previously selected cell must also lose
    // its highlight.
    adapter.notifyDataSetChanged();
    CalendarAdapter.CalendarDateListener listener = adapter.listener;
    MyCalendar calendar = adapter.days.get(position);
    AlertCalendarCallback callback = (AlertCalendarCallback) listener;
    callback.activity.selectedDate = calendar.getFullDate();
      if (callback.activity.isNetworkConnected()) {
        ((OccurrenceViewModel) callback.activity.viewModel).loadOccurrences(callback.activity.selectedDate);
      } else {
        callback.activity.startActivityForResult(new Intent(callback.activity, NoInternetActivity.class), 101);
      }
  }
}
