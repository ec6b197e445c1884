/*
 * Shows a month calendar with dots on duty dates and lists duties for the selected day. onCreate
 * applies the stored language and sets today's date on ShiftViewModel. It then reads the duties
 * JSON asset bundled with the app, groups its entries by month and collects one CalendarDay per
 * entry for DotsDecorator. Duties are loaded through ShiftViewModel when online; otherwise
 * NoInternetActivity is started with code 101, and onActivityResult retries. The dutyList observer
 * replaces the adapter's items, and date taps go to CalendarDateSelectListener, which receives
 * this activity.
 */
package com.ixletix.tbsdriver.ui.duties.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.base.BaseActivity;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import app.base.BaseViewModel;
import app.databinding.CalendarDetailBinding;
import app.duties.ui.CalendarDateSelectListener;
import app.duties.ui.CalendarListFailObserver;
import app.duties.ui.CalendarListFinishClickListener;
import app.duties.ui.CalendarListUnauthorizedObserver;
import app.duty.adapter.CalendarDutyAdapter;
import app.duty.viewmodel.ShiftViewModel;
import app.util.DateTextItem;
import app.util.DateUtils;
import app.util.DotsDecorator;
import common.binding.BindingAdapters;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class CalendarListActivity extends BaseActivity implements OnMonthChangedListener {
    /**
     * One CalendarDay is added per JSON entry, so two entries on the same day add that day twice.
     */
    public List<CalendarDay> markedDates = new ArrayList<>();
    /**
     * Keyed by Calendar.MONTH, which runs 0 to 11 with no year. The same month in different years
     * shares one list, for example every March entry lands under key 2.
     */
    public HashMap<Integer, List<DateTextItem>> dutiesByMonth = new HashMap<>();

    public String selectedMonthText = "";
    public String dutyTitle = "", dutyStatus = "", dutyNote = "";
    public Calendar calendar;
    /** The picked day's duties (bottomList). */
    public CalendarDutyAdapter dutyAdapter;

    /**
     * isShiftActive is set before each load. Called from onCreate when online and after a return
     * with code 101.
     */
    public void loadDuties() {
        ((ShiftViewModel)viewModel).isShiftActive.set(true);
        ((ShiftViewModel) viewModel).loadDuties();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_calendar_list;
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }


    @Override
    public BaseViewModel createViewModel() {
        // The provider is scoped to this activity, so the same ShiftViewModel instance is returned
        // while its ViewModelStore lives.
        return (ShiftViewModel) new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication()))
                .get(ShiftViewModel.class);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Retries the load for any resultCode from NoInternetActivity.
        if (requestCode == 101) {
            loadDuties();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String baseString = AppPreference.getInstance(this).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE);
        // Preference value "2" selects Arabic and turns the back button for the right-to-left
        // layout.
        if (baseString.equals("2")) {
            setLocale("ar");
            ((CalendarDetailBinding) binding).backButton.setRotation(180);
        } else {
            setLocale("en");
        }
        com.bumptech.glide.Glide.with(this)
                .asGif()
                .load(R.drawable.gif_progress)
                .into(((CalendarDetailBinding) binding).searchButton);
        ((ShiftViewModel)viewModel).dutyDate.set(DateUtils.todayDate());
        ((CalendarDetailBinding) binding).bottomList.setHasFixedSize(true);
        ((CalendarDetailBinding) binding).bottomList.setAdapter(dutyAdapter = new CalendarDutyAdapter(this));
        ((CalendarDetailBinding) binding).collapsingToolbar.setTitle(BindingAdapters.getLabel(this, "", "lbl_dr_cal_title"));
        ((CalendarDetailBinding) binding).collapsingToolbar.setCollapsedTitleTextColor(ColorStateList.valueOf(Color.WHITE));
        ((CalendarDetailBinding) binding).collapsingToolbar.setExpandedTitleGravity(Gravity.CENTER);

        ((CalendarDetailBinding) binding).calendarView.setDateTextAppearance(2);

        Calendar calendarDay = Calendar.getInstance();

        ((CalendarDetailBinding) binding).calendarView.setOnDateChangedListener(new CalendarDateSelectListener(this));
        ((CalendarDetailBinding) binding).calendarView.setOnMonthChangedListener(this);

        String json = null;
        // The pattern has no zone, so StartDate values are read in the device's default time zone
        // and locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        try {
            // The whole asset is read into one buffer sized by available() and decoded as UTF-8.
            // On IOException the stack trace is printed and json stays null.
            InputStream is = getApplicationContext().getAssets().open("testjson.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();

        }
        // Parse the JSON array of duties
        try {
            // Any exception, such as a missing key or a StartDate that does not match sdf, ends
            // the loop. Entries added before the failure are kept.
            JSONArray jsonParser = new JSONArray(json);
            for (int i = 0; i < jsonParser.length(); i++) {
                JSONObject obj = jsonParser.getJSONObject(i);
                Date startDate = sdf.parse(obj.getString("StartDate"));
                String title = obj.getString("Title");
                String startDateString = "" + startDate;

                // Here we create a "CalendarDay" object for the selected date
                CalendarDay firstDutyDate = CalendarDay.from(startDate);
                // The dateItem holds all duty info on a DATE
                DateTextItem item = new DateTextItem(startDate, title);
                // Extract month number from date
                calendar = Calendar.getInstance();
                calendar.setTime(startDate);
                // The month index (0 to 11) of the parsed StartDate becomes the dutiesByMonth key.
                int month = calendar.get(Calendar.MONTH);
                // Add the duty title to the items
                if (!dutiesByMonth.containsKey(month)) {
                    // The first duty of a month creates its list. Later duties of that month are
                    // appended to the same list object.
                    List<DateTextItem> list = new ArrayList<>();
                    list.add(item);
                    dutiesByMonth.put(month, list);
                } else {
                    // Append the duty title to old value for the month
                    List<DateTextItem> olditems = dutiesByMonth.get(month);
                    olditems.add(item);
                    dutiesByMonth.put(month, olditems);
                }
                // Every parsed entry is marked, whatever its month or year. The marks go to the
                // DotsDecorator below.
                markedDates.add(firstDutyDate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH);
        List<DateTextItem> items = dutiesByMonth.get(month);
        int blue = Color.rgb(0, 0, 255);
        int green = Color.rgb(0, 255, 0);
        int red = Color.rgb(255, 0, 0);
        int[] colors = {blue, green, red};

        // Add decorator for marked dates
        ((CalendarDetailBinding) binding).calendarView.addDecorator(new DotsDecorator(markedDates, colors));

        ((CalendarDetailBinding) binding).backButton.setOnClickListener(new CalendarListFinishClickListener(this));

        // Connectivity is checked once here; when offline, loading waits for the
        // NoInternetActivity result.
        if (isNetworkConnected()) {
            loadDuties();
        } else {
            Intent intent = new Intent(getApplicationContext(), NoInternetActivity.class);
            startActivityForResult(intent, 101);
        }

        ((ShiftViewModel)viewModel).dutyTitle.observe(this, new CalendarListFailObserver(this));
        ((ShiftViewModel)viewModel).dutySubtitle.observe(this, new CalendarListUnauthorizedObserver(this));
        ((ShiftViewModel) viewModel).dutyList.observe(this, duties -> {
            // A null list becomes an empty one, so the adapter's items are never null.
            // notifyDataSetChanged redraws the whole list.
            dutyAdapter.items = duties != null ? duties : new ArrayList<>();
            dutyAdapter.notifyDataSetChanged();
        });

    }

    @Override
    public void onMonthChanged(final MaterialCalendarView widget, final CalendarDay date) {
        // The shown month is converted to a Calendar so that its 0-based month index matches the
        // dutiesByMonth keys.
        Calendar selected = Calendar.getInstance();
        selected.setTime(date.getDate());
        int month = selected.get(Calendar.MONTH);
        List<DateTextItem> items = dutiesByMonth.get(month);
    }
}
