/*
 * Reacts to a day being picked in the calendar by writing its day, month and year as text into
 * fields of the activity, joining them into a date string for the shift view model, then either
 * loading duties or opening the no-internet screen. The activity's fields and view model are the
 * shared state, and the date is stored before loadDuties is called.
 */
package app.duties.ui;

import android.content.Intent;

import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.ui.duties.activity.CalendarListActivity;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import app.databinding.CalendarDetailBinding;
import app.duty.viewmodel.ShiftViewModel;

public class CalendarDateSelectListener implements OnDateSelectedListener {
    public final CalendarListActivity activity;

    public CalendarDateSelectListener(CalendarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        ((CalendarDetailBinding) activity.binding).calendarView.setHeaderTextAppearance(R.style.AppTheme);
        activity.selectedMonthText = String.valueOf(date.getDay());
        // The month from CalendarDay is shifted up by one before it is stored as text.
        activity.dutyTitle = String.valueOf(date.getMonth() + 1);
        activity.dutyStatus = String.valueOf(date.getYear());

        // Joined as year-month-day with no zero padding, so one-digit months and days stay one
        // digit long.
        activity.dutyNote = activity.dutyStatus + "-" + activity.dutyTitle + "-" + activity.selectedMonthText;
        ((ShiftViewModel) activity.viewModel).dutyDate.set(activity.dutyNote);

        // When offline no duties request is made; the no-internet screen is opened for a result
        // under request code 101.
        if (activity.isNetworkConnected()) {
            activity.loadDuties();
        } else {
            //no internet
            activity.startActivityForResult(new Intent(activity.getApplicationContext(), NoInternetActivity.class), 101);
        }


    }
}
