/*
 * Shows a strip of seven days and, below it, the occurrences loaded through OccurrenceViewModel
 * for the selected day. State shared with the adapters, the callback and the observer classes
 * lives in public fields, and each of those classes is handed the activity itself. Loads are
 * requested only when the network is up. Otherwise NoInternetActivity is started with request code
 * 101, and its return reloads selectedDate. Pull-to-refresh reloads the same day.
 */
package com.ixletix.tbsdriver.ui.alert.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.alert.adapter.AlertListAdapter;
import app.alert.adapter.CalendarAdapter;
import app.alert.listener.AlertCalendarCallback;
import app.alert.listener.AlertListObserver;
import app.alert.listener.CloseAlertListener;
import app.alert.listener.NoDataObserver;
import app.alert.listener.UnauthorizedObserver;
import app.occurrence.viewmodel.OccurrenceViewModel;
import app.databinding.CalendarBaseBinding;
import app.util.DateUtils;
import app.util.DayInfo;

import com.bumptech.glide.Glide;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.base.BaseActivity;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.model.MyCalendar;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;

import java.util.ArrayList;
import java.util.Calendar;

public class AlertActivity extends BaseActivity<CalendarBaseBinding, OccurrenceViewModel> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Filled once in onCreate with seven entries, index 0 first and each later index one day
     * earlier; the calendar adapter is built on this same list.
     */
    public ArrayList<MyCalendar> calendarDays = new ArrayList<>();
    public CalendarAdapter calendarAdapter;
    public AlertListAdapter dayAdapter;
    /**
     * Empty until onCreate sets it to the first entry's full date; onRefresh and the return from
     * the no-internet screen both load this date. It is public, so code outside this class can
     * change it.
     */
    public String selectedDate = "";

    @Override
    public void onRefresh() {
        // The loading flag and the refresh spinner are turned on before the network check, so they
        // are on even when the no-internet screen opens instead.
        viewModel.loading.set(true);
        binding.refreshLayout.setRefreshing(true);
        if (isNetworkConnected()) {
            viewModel.loadOccurrences(selectedDate);
        } else {
            startActivityForResult(new Intent(this, NoInternetActivity.class), 101);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alert;
    }

    @Override
    public OccurrenceViewModel createViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(OccurrenceViewModel.class);
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String language = AppPreference.getInstance(this).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE);
        // Language "2" selects Arabic and turns the back arrow by 180 degrees for right-to-left
        // text; any other value selects English.
        if (language.equals("2")) {
            setLocale("ar");
            binding.backButton.setRotation(180);
        } else {
            setLocale("en");
        }

        Glide.with(this).asGif().load(R.drawable.gif_progress).into(binding.menuButton);
        binding.refreshLayout.setOnRefreshListener(this);

        calendarAdapter = new CalendarAdapter(this, calendarDays);

        binding.calendarList.setAdapter(calendarAdapter);

        // DateClickListener reaches this activity through the callback to select and load a day.
        calendarAdapter.listener = new AlertCalendarCallback(this);

        // Build the last seven days, starting from today and going backwards
        DayInfo dayInfo = new DayInfo(0);
        // Each entry is built from dayInfo before its calendar moves back one day and refresh()
        // recomputes the fields. So entry i is i days before entry 0, and i is stored as its
        // position; seven passes give indexes 0 to 6.
        for (int i=0;i<7;i++) {

            MyCalendar dc = new MyCalendar(dayInfo.dayName, String.valueOf(dayInfo.dayOfMonth),
                    String.valueOf(dayInfo.month), String.valueOf(dayInfo.year),
                    dayInfo.date, i);
            dayInfo.calendar.add(Calendar.DATE, -1);
            dayInfo.refresh();
            calendarDays.add(dc);
        }

        selectedDate = calendarDays.get(0).getFullDate();
        calendarAdapter.notifyDataSetChanged();

        binding.eventsList.setHasFixedSize(true);
        dayAdapter = new AlertListAdapter(this);
        binding.eventsList.setAdapter(dayAdapter);

        if (isNetworkConnected()) {
            // The first load asks for DateUtils.todayDate(), while later reloads use selectedDate.
            viewModel.loadOccurrences(DateUtils.todayDate());
        } else {
            startActivityForResult(new Intent(this, NoInternetActivity.class), 101);
        }



        binding.backButton.setOnClickListener(new CloseAlertListener(this));

        viewModel.errorMessage.observe(this, new NoDataObserver(this));

        viewModel.authError.observe(this, new UnauthorizedObserver(this));

        viewModel.occurrences.observe(this, new AlertListObserver(this));


    }

    /**
     * Any result for request 101 reloads the day, whatever the result code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the no-internet screen: load the selected day again.
        if (requestCode == 101) {
            viewModel.loadOccurrences(selectedDate);
        }
    }
}
