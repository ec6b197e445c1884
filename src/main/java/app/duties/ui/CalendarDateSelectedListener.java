/*
 * Handles a date tap on the duty calendar. It stores the tapped date in the fragment as a
 * "year-month-day" string, puts that string in the view model's searchText, and then either
 * fetches that date's duties or opens the no-internet screen with request code 101.
 */
package app.duties.ui;

import android.content.Intent;

import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import app.databinding.DutyCalendarBinding;
import app.duty.viewmodel.DutyLocationViewModel;

public class CalendarDateSelectedListener implements OnDateSelectedListener {
    public final DutyListFragment presenter;

    public CalendarDateSelectedListener(DutyListFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        ((DutyCalendarBinding) presenter.binding).calendarView.setHeaderTextAppearance(R.style.AppTheme);
        presenter.filterText = String.valueOf(date.getDay());
        // One is added to the month, so the value is treated as zero-based. Fields are not
        // zero-padded: year Y, month index 2 and day 7 give "Y-3-7".
        presenter.filterDate = String.valueOf((date.getMonth() + 1));
        presenter.filterCode = String.valueOf(date.getYear());
        presenter.filterStatus = presenter.filterCode + "-" +
                presenter.filterDate + "-" + presenter.filterText;

        ((DutyLocationViewModel) presenter.viewModel).searchText.set(presenter.filterStatus);
        if (presenter.isNetworkConnected()) {
            presenter.loadDutiesForSelectedDate();
        } else {
            presenter.startActivityForResult(new Intent(presenter.getActivity(),
                    NoInternetActivity.class), 101);
        }
    }
}
