/*
 * Fragment with two tabs: today's duty list, and a calendar for picking a date. Setup wires a
 * LocationTracker into the view model, asks for location permission, builds the list adapter and
 * observers, then loads the current tab through selectTab. Both loaders send the same duty request
 * and differ only in the date and in the callback class, PrimaryListCallback for today or
 * SecondaryListCallback for the selected date. The listener classes in this package change
 * filterText, filterDate, filterCode, filterStatus, selectedTab and duties directly, then call
 * back into selectTab or the loaders.
 */
package app.duties.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.databinding.DutyCalendarBinding;
import app.duty.adapter.DutyListAdapter;
import app.duty.DutyRecord;
import app.duty.viewmodel.DutyLocationViewModel;
import app.duty.viewmodel.PrimaryListCallback;
import app.duty.viewmodel.SecondaryListCallback;
import app.util.DateTextItem;
import app.util.DateUtils;
import app.util.LocationTracker;
import app.permission.PermissionRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import common.binding.BindingAdapters;

public class DutyListFragment extends BaseFragment implements OnMonthChangedListener {

    public LocationTracker locationHelper;
    public DutyListAdapter dutyAdapter;
    /**
     * duties is cleared by ResetClickListener when the calendar tab is chosen.
     */
    public List<DutyRecord> duties = new ArrayList<>();
    /**
     * dutiesByDate is keyed by the zero-based Calendar.MONTH value, as onMonthChanged reads it.
     */
    public HashMap<Integer, List<DateTextItem>> dutiesByDate = new HashMap<>();
    /**
     * CalendarDateSelectedListener fills these as day, month, year and the joined date string.
     */
    public String filterText = "", filterDate = "", filterCode = "", filterStatus = "";
    /**
     * selectedTab is 0 for the duty list and 1 for the calendar; selectTab does nothing for other
     * values.
     */
    public int selectedTab = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_duty_list;
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider
                .AndroidViewModelFactory(requireActivity().getApplication())).get(DutyLocationViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Preference "2" switches to the "ar" locale and turns the back arrow 180 degrees to match
        // the reversed layout; every other value uses "en".
        String pref = AppPreference.getInstance(getActivity()).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE);
        if (pref.equals("2")) {
            setLocale("ar");
            ((DutyCalendarBinding) binding).backArrow.setRotation(180.0F);
        }
        else setLocale("en");

        Glide.with(getActivity()).asGif().load(R.drawable.gif_progress).into(((DutyCalendarBinding) binding).ivLast);

        // The tracker is attached to the view model before the permission request, so
        // DutyPermissionListener.onComplete finds locationManager set and can check settings.
        locationHelper = new LocationTracker(getActivity());
        ((DutyLocationViewModel) viewModel).locationManager = locationHelper;
        ((DutyLocationViewModel) viewModel).locationManager.listener = (DutyLocationViewModel) viewModel;

        PermissionRequest permissionRequest = new PermissionRequest();
        permissionRequest.activity = getActivity();
        permissionRequest.permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        permissionRequest.listener = new DutyPermissionListener(this);
        permissionRequest.request();

        ((DutyCalendarBinding) binding).vacationNoDataTitle.setText(BindingAdapters.getLabel(getActivity(), "", "lbl_Duty_Title"));

        ((DutyCalendarBinding) binding).rvRendar.setHasFixedSize(true);
        // The adapter and its callback are created before the observers are registered, because
        // the list observers fill this adapter.
        dutyAdapter = new DutyListAdapter(getActivity());
        ((DutyCalendarBinding) binding).rvRendar.setAdapter(dutyAdapter);
        dutyAdapter.callback = new DutyListPresenterCallback(this);

        ((DutyLocationViewModel) viewModel).searchText.set(DateUtils.todayDate());

        ((DutyCalendarBinding) binding).rvCalendar.setHasFixedSize(true);

        ((DutyCalendarBinding) binding).calendarView.setDateTextAppearance(2);
        Calendar calendar = Calendar.getInstance();
        ((DutyCalendarBinding) binding).calendarView.setOnDateChangedListener(new CalendarDateSelectedListener(this));
        ((DutyCalendarBinding) binding).calendarView.setOnMonthChangedListener(this);
        ((DutyCalendarBinding) binding).calendarView.setSelectedDate(Calendar.getInstance().getTime());

        // selectTab runs after the calendar listeners are attached and starts the first network
        // load for the current tab.
        selectTab();

        ((DutyCalendarBinding) binding).arrivalLayout.setOnClickListener(new DutyFragmentResetClickListener(this));
        ((DutyCalendarBinding) binding).calendarLayout.setOnClickListener(new ResetClickListener(this));

        ((DutyLocationViewModel) viewModel).errorMessage.observe(getViewLifecycleOwner(), new DutyFragmentUnauthorizedObserver(this));
        ((DutyLocationViewModel) viewModel).failMessage.observe(getViewLifecycleOwner(), new DutyFragmentFailObserver(this));
        ((DutyLocationViewModel) viewModel).primaryList.observe(getViewLifecycleOwner(), new DutyFragmentListObserver(this));
        ((DutyLocationViewModel) viewModel).secondaryList.observe(getViewLifecycleOwner(), new DutyFragmentAdapterObserver(this));
        ((DutyLocationViewModel) viewModel).locationMessage.observe(getViewLifecycleOwner(), new DutyFragmentLocationObserver(this));
        ((DutyLocationViewModel) viewModel).dutyStatus.observe(getViewLifecycleOwner(), new DutyFragmentPositionObserver(this));

    }

    /**
     * Shows one tab's container and hides the other, swaps the highlight and text colors, and
     * loads that tab's duties. Without a network it opens NoInternetActivity with request code
     * 101. searchText is reset to today first, so the calendar tab always starts on today's date.
     */
    public void selectTab() {
        ((DutyLocationViewModel) viewModel).searchText.set(DateUtils.todayDate());

        if (selectedTab == 0) {
            ((DutyCalendarBinding) binding).calendarLayout.setBackground(null);
            ((DutyCalendarBinding) binding).arrivalLayout.setBackgroundResource(R.drawable.bg_selected_menu_item);
            ((DutyCalendarBinding) binding).tvDutyList.setTextColor(Color.WHITE);
            ((DutyCalendarBinding) binding).tvDutyTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.ic_text_color));

            ((DutyCalendarBinding) binding).calendarContainer.setVisibility(View.GONE);
            ((DutyCalendarBinding) binding).dutyListContainer.setVisibility(View.VISIBLE);

            if (isNetworkConnected())
                loadTodayDuties();
            else
                startActivityForResult(new Intent(getActivity(), NoInternetActivity.class), 101);
        } else if (selectedTab == 1) {
            ((DutyCalendarBinding) binding).arrivalLayout.setBackground(null);
            ((DutyCalendarBinding) binding).calendarLayout.setBackgroundResource(R.drawable.bg_selected_menu_item);
            ((DutyCalendarBinding) binding).tvDutyTitle.setTextColor(Color.WHITE);
            ((DutyCalendarBinding) binding).tvDutyList.setTextColor(ContextCompat.getColor(getActivity(), R.color.ic_text_color));

            ((DutyCalendarBinding) binding).calendarContainer.setVisibility(View.VISIBLE);
            ((DutyCalendarBinding) binding).dutyListContainer.setVisibility(View.GONE);

            ((DutyCalendarBinding) binding).calendarView.setSelectedDate(Calendar.getInstance().getTime());

            if (isNetworkConnected())
                loadDutiesForSelectedDate();
            else
                startActivityForResult(new Intent(getActivity(), NoInternetActivity.class), 101);
        }
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date.getDate());
        int month = cal.get(Calendar.MONTH);
        // Calendar.MONTH is zero-based, so this lookup uses keys 0 to 11.
        List<DateTextItem> list = dutiesByDate.get(month);
    }

    /**
     * Fetches the driver's duties for today only: dateFrom and dateTo are both today. It sets
     * isLoading and clears the live text before the async call, and PrimaryListCallback handles
     * the response.
     */
    public void loadTodayDuties() {
        ((DutyLocationViewModel) viewModel).isLoading.set(true);
        ((DutyLocationViewModel) viewModel).setLiveText("");
        HashMap<String, String> map = new HashMap<>();
        map.put("nUserId", "1");
        map.put("cToken", "YOUR_C_TOKEN");
        // The stored user must exist, since getUser() is dereferenced directly.
        map.put("driverCode", String.valueOf(AppPreference.getInstance(((DutyLocationViewModel) viewModel).context).getUser().getDriverCode()));
        map.put("dateFrom", DateUtils.todayDate());
        map.put("dateTo", DateUtils.todayDate());
        map.put("nLanguageId", AppPreference.getInstance(((DutyLocationViewModel) viewModel).context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
        ((DutyLocationViewModel) viewModel).getApiService().getDuty(("Bearer " + AppPreference.getInstance(((DutyLocationViewModel) viewModel).context).getString(AppPreferenceKey.PREF_AUTH_TOKEN)), map)
                .enqueue(new PrimaryListCallback((DutyLocationViewModel) viewModel));
    }

    /**
     * Same request as loadTodayDuties, but it uses searchText for both date bounds and
     * SecondaryListCallback for the response, so callers must set searchText first.
     */
    public void loadDutiesForSelectedDate() {
        ((DutyLocationViewModel) viewModel).isLoading.set(true);
        ((DutyLocationViewModel) viewModel).setLiveText("");
        HashMap<String, String> map = new HashMap<>();
        map.put("nUserId", "1");
        map.put("cToken", "YOUR_C_TOKEN");
        map.put("driverCode", String.valueOf(AppPreference.getInstance(((DutyLocationViewModel) viewModel).context).getUser().getDriverCode()));
        map.put("dateFrom", ((DutyLocationViewModel) viewModel).searchText.get());
        map.put("dateTo", ((DutyLocationViewModel) viewModel).searchText.get());
        map.put("nLanguageId", AppPreference.getInstance(((DutyLocationViewModel) viewModel).context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
        ((DutyLocationViewModel) viewModel).getApiService().getDuty(("Bearer " + AppPreference.getInstance(((DutyLocationViewModel) viewModel).context).getString(AppPreferenceKey.PREF_AUTH_TOKEN)), map)
                .enqueue(new SecondaryListCallback((DutyLocationViewModel) viewModel));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from request 101 reloads today's duties, whatever the resultCode and
        // whichever tab opened the no-internet screen.
        if (requestCode == 101) {
            loadTodayDuties();
        }
    }
}
