/*
 * Shows the detail screen for one duty and reports whether today's DWAC form is still due.
 * onCreate reads the parcelable duty record from the intent, sets its code and a yyyy-MM-dd date
 * on DutyMainViewModel, and applies the stored language. It then loads duty detail and crew board,
 * or opens NoInternetActivity with request code 101 when offline; onRefresh does the same. Click
 * listeners and LiveData observers are separate classes that each receive this activity, whose
 * fields are public. Location permission is requested in onCreate and again on a resume after
 * needsReload is set. getDwacSubmitStatus compares the duty date and a stored submission date with
 * today.
 */
package com.ixletix.tbsdriver.ui.duties.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.base.BaseActivity;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;

import app.base.BaseViewModel;
import app.databinding.ActivityNewDutyInfoBinding;
import app.duty.adapter.DutyInfoRouteAdapter;
import app.duty.adapter.TimeScheduleAdapter;
import app.duties.ui.BusDutyListObserver;
import app.duties.ui.BusInfoAppBarOffsetListener;
import app.duties.ui.BusInfoDismissClickListener;
import app.duties.ui.BusInfoDwacClickListener;
import app.duties.ui.BusInfoFailObserver;
import app.duties.ui.BusInfoFinishClickListener;
import app.duties.ui.BusInfoMapClickListener;
import app.duties.ui.BusInfoObserver;
import app.duties.ui.BusInfoRouteClickListener;
import app.duties.ui.BusInfoSignOutClickListener;
import app.duties.ui.BusInfoUnauthorizedObserver;
import app.duties.ui.DismissClickListener;
import app.duties.ui.LocationObserver;
import app.duties.ui.SettingsClickListener;
import app.duties.ui.SignStatusObserver;
import app.duty.DutyRecord;
import app.duty.detail.DutyResponse;
import app.duty.detail.DutySummary;
import app.duty.viewmodel.DutyMainViewModel;
import app.util.DateFormatter;
import app.util.LocationTracker;
import app.permission.PermissionRequest;
import app.permission.StatusListener;
import common.binding.BindingAdapters;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class BusInfoActivity extends BaseActivity<ActivityNewDutyInfoBinding, DutyMainViewModel> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Screen state is kept in public fields. The activity instance is passed to each listener and
     * observer class built in onCreate.
     */
    public Date startDate, endDate;
    public String dutyDateHint = "";
    public String distanceText = "0.0";
    public String durationText = "0.0";
    public String countText = "0";
    public String dutyId = "";
    public String remarks = "";
    public String statusText = "";
    public String dutyDate = "";
    public TimeScheduleAdapter scheduleAdapter = null;
    public DutyInfoRouteAdapter dutyAdapter = null;
    public String pickupText = "", dropText = "";
    public float zoomLevel = 0f;
    public Dialog gpsDialog;
    public LocationTracker locationTracker;
    public boolean loadingFlag = false, isLoading = false;
    public DutySummary routeMarker = null;
    public DutyResponse routeRenderer = null;
    public boolean needsReload = false;
    public DutyRecord dutyListModel;

    public BusInfoActivity() {
        new Handler();
    }

    /**
     * Reads intent extras before any view setup, so the view model already holds the duty code and
     * date filter when loadDutyDetail and loadCrewBoard run further down.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent();
        // The origin coordinates, dutyId and scheduleId extras are read only inside this block, so
        // they are ignored when no dutylistModel extra is present.
        if (getIntent().hasExtra("dutylistModel")) {
            dutyListModel = getIntent().getParcelableExtra("dutylistModel");
            if (dutyListModel != null) {
                ((DutyMainViewModel) viewModel).dutyId.setValue(dutyListModel.getDutyCode());
                // A null or empty duty date skips parsing and leaves dateFilter as the empty
                // string.
                if (dutyListModel.getDutiesDate() != null && dutyListModel.getDutiesDate().length() > 0) {
                    
                    java.util.Date dr;
                    java.text.SimpleDateFormat outputFormat;
                    String format = dutyListModel.getDutiesDate();
                    dr = null;
                    // Output uses Locale.ENGLISH, so dateFilter stays in ASCII yyyy-MM-dd form
                    // even after an Arabic locale is applied. getDwacSubmitStatus formats today
                    // with the same pattern and locale.
                    outputFormat = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH);
                    
                    // Try each known pattern until one parses the duty date
                    {
                        String date = format;
                        boolean isParsed = false;
                        // Patterns are tried in DateFormatter.patterns order and the first
                        // success wins. SimpleDateFormat.parse may stop before the end of the
                        // text, so an earlier, shorter pattern can match a longer date. Keep more
                        // specific patterns first.
                        String[] formatStrings = DateFormatter.patterns;

                        for (String f : formatStrings) {
                            // Each candidate pattern is parsed with the device's default locale,
                            // unlike the fixed English output format.
                            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(f);
                            // After one pattern succeeds, the remaining patterns are skipped, so
                            // dr keeps the first parsed value.
                            if (!isParsed) {
                                try {
                                    dr = sdf.parse(date);
                                    System.out.println("format Parse" + f);
                                    android.util.Log.e("format_Parse", f);
                                    isParsed = true;
                                } catch (java.text.ParseException e) {
                                    android.util.Log.e("Exceptionformat", f);
                                    System.out.println("ExceptioPrinting the value of " + f);
                                    // A failed pattern leaves dr unchanged. If every pattern
                                    // fails, dr stays null and dateFilter is set to the empty
                                    // string.
                                    isParsed = false;
                                }
                            }
                        }
                    }
                    
                    ((DutyMainViewModel) this.viewModel).dateFilter.set(dr != null ? outputFormat.format(dr) : "");
                    // dutyDate keeps the raw string as received, not the normalised one.
                    // getDwacSubmitStatus compares the normalised dateFilter value against
                    // yyyy-MM-dd and uses this raw value only when dateFilter is empty.
                    dutyDate = dutyListModel.getDutiesDate();
                    if (((DutyMainViewModel) this.viewModel).dateFilter.get().equals("")) {
                        ObservableField<String> dateField = ((DutyMainViewModel) this.viewModel).dateFilter;
                        dateField.set("");
                    }
                } else {
                    ObservableField<String> dateField = ((DutyMainViewModel) this.viewModel).dateFilter;
                    dateField.set("");
                }
            }
            if (getIntent().hasExtra("originLat")) {
                ((DutyMainViewModel) viewModel).latitude.set(Double.parseDouble(getIntent().getStringExtra("originLat")));
            }
            if (getIntent().hasExtra("originLongi")) {
                ((DutyMainViewModel) viewModel).longitude.set(Double.parseDouble(getIntent().getStringExtra("originLongi")));
            }
            if (getIntent().hasExtra("dutyId")) {
                dutyId = getIntent().getStringExtra("dutyId");
            }
            if (getIntent().hasExtra("scheduleId")) {
                String scheduleId = getIntent().getStringExtra("scheduleId");
            }
        }
        String baseString = AppPreference.getInstance(this).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE);
        // The value "2" selects Arabic. The back icon is turned 180 degrees so that it points the
        // other way in the right-to-left layout.
        if (baseString.equals("2")) {
            setLocale("ar");
            ((ActivityNewDutyInfoBinding) binding).ivBack.setRotation(180);
        } else {
            setLocale("en");
        }
        // Glide plays the animated progress GIF in statusIcon.
        com.bumptech.glide.Glide.with(this).asGif().load(R.drawable.gif_progress).into(((ActivityNewDutyInfoBinding) binding).statusIcon);
        // Requested before the loads start. The new LocationTracker reports to the same view model
        // that the observers below watch.
        requestLocationPermission();

        ((ActivityNewDutyInfoBinding) binding).bottomList.setHasFixedSize(true);
        // Both list adapters take the activity as their context.
        dutyAdapter = new DutyInfoRouteAdapter(this);

        ((ActivityNewDutyInfoBinding) binding).bottomList.setAdapter(dutyAdapter);
        ((ActivityNewDutyInfoBinding) binding).rvSchedule.setHasFixedSize(true);
        scheduleAdapter = new TimeScheduleAdapter(this);
        ((ActivityNewDutyInfoBinding) binding).rvSchedule.setAdapter(scheduleAdapter);

        
        // The two loads check connectivity separately. When offline, NoInternetActivity is started
        // once with request code 101, and onActivityResult reloads both detail and crew board.
        if (isNetworkConnected()) {
            ((DutyMainViewModel) viewModel).loadDutyDetail();
        }
        if (isNetworkConnected()) {
            ((DutyMainViewModel) viewModel).loadCrewBoard();
        } else {
            Intent intent = new Intent(this, NoInternetActivity.class);
            startActivityForResult(intent, 101);
        }
        ((ActivityNewDutyInfoBinding) binding).swipeRefresh.setOnRefreshListener(this);
        ((ActivityNewDutyInfoBinding) binding).ivBack.setOnClickListener(new BusInfoFinishClickListener(this));

        ((ActivityNewDutyInfoBinding) binding).signButton.setOnClickListener(new BusInfoSignOutClickListener(this));
        ((ActivityNewDutyInfoBinding) binding).btnDwac.setOnClickListener(new BusInfoDwacClickListener(this));
        ((ActivityNewDutyInfoBinding) binding).btnMap.setOnClickListener(new BusInfoMapClickListener(this));


        ((ActivityNewDutyInfoBinding) binding).appBar.addOnOffsetChangedListener(new BusInfoAppBarOffsetListener(this));
        ((ActivityNewDutyInfoBinding) binding).btnRoute.setOnClickListener(new BusInfoRouteClickListener(this));


        
        ((DutyMainViewModel) viewModel).errorMessage.observe(this, new BusInfoUnauthorizedObserver(this));
        ((DutyMainViewModel) viewModel).failMessage.observe(this, new BusInfoFailObserver(this));
        ((DutyMainViewModel) viewModel).crewList.observe(this, new BusDutyListObserver(this));
        ((DutyMainViewModel) viewModel).dutyList.observe(this, new BusInfoObserver(this));
        ((DutyMainViewModel) viewModel).locationMessage.observe(this, new LocationObserver(this));
        ((DutyMainViewModel) viewModel).signOnStatus.observe(this, new SignStatusObserver(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_duty_info;
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public DutyMainViewModel createViewModel() {
        // The AndroidViewModelFactory provider is scoped to this activity, so the same
        // DutyMainViewModel instance is returned for as long as the activity's ViewModelStore
        // lives.
        return (DutyMainViewModel) new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication()))
                .get(DutyMainViewModel.class);
    }
    

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {

        super.onResume();

        // The flag is cleared before requesting, so each time it is set, only one later resume
        // triggers a new permission request.
        if (needsReload) {
            needsReload = false;
            requestLocationPermission();
        }
        
    }

    /**
     * The new tracker is stored on the view model and given the view model as listener before the
     * request starts. onComplete reads the tracker back from the view model, so this
     * order matters.
     */
    public final void requestLocationPermission() {
        // Each call creates a new tracker and replaces the one the view model held.
        locationTracker = new LocationTracker(this);
        ((DutyMainViewModel)viewModel).locationManager = locationTracker;
        locationTracker.listener = (DutyMainViewModel)viewModel;
        PermissionRequest request = new PermissionRequest();
        request.activity = this;
        request.permissions = new String[] {
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        };
        request.listener = new StatusListener() {
            @Override
            public void onMessage(String permission) {
                // Every onMessage call builds a fresh dialog and overwrites gpsDialog, so only the
                // latest dialog stays referenced.
                gpsDialog = new Dialog(BusInfoActivity.this);
                gpsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                gpsDialog.setContentView(R.layout.dialog_gps);
                gpsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // With back-press and outside-touch cancelling both disabled, the dialog can only
                // be closed through its own close, allow and deny views.
                gpsDialog.setCanceledOnTouchOutside(false);
                gpsDialog.setCancelable(false);

                ImageView iv_close = gpsDialog.findViewById(R.id.iv_close);
                Button btnAllow = (Button) gpsDialog.findViewById(R.id.btnAllow);
                Button btnDeny = (Button) gpsDialog.findViewById(R.id.btnDeny);
                TextView tvTitle = (TextView) gpsDialog.findViewById(R.id.tvTitle);
                TextView tvSubtitle = (TextView) gpsDialog.findViewById(R.id.tvSubtitle);

                // Button and title texts come from BindingAdapters.getLabel using these label
                // keys, with an empty string as the second argument.
                btnAllow.setText(BindingAdapters.getLabel(BusInfoActivity.this, "", "lbl_dashboard_gps_dialog_allow"));
                btnDeny.setText(BindingAdapters.getLabel(BusInfoActivity.this, "", "lbl_dashboard_gps_dialog_deny"));
                tvTitle.setText(BindingAdapters.getLabel(BusInfoActivity.this, "", "lbl_dashboard_gps_dialog_title"));
                tvSubtitle.setText(BindingAdapters.getLabel(BusInfoActivity.this, "", "lbl_dashboard_gps_dialog_desc"));

                iv_close.setOnClickListener(new DismissClickListener(BusInfoActivity.this));
                btnAllow.setOnClickListener(new SettingsClickListener(BusInfoActivity.this));
                btnDeny.setOnClickListener(new BusInfoDismissClickListener(BusInfoActivity.this));
                gpsDialog.show();
            }

            @Override
            public void onComplete() {
                LocationTracker tracker = ((DutyMainViewModel) viewModel).locationManager;
                // The tracker is read back from the view model rather than from the field. It is
                // null-checked before use.
                if (tracker != null) {
                    tracker.fromLastLocation = true;
                    tracker.checkSettings();
                }
            }
        };
        // Starts the request only after the activity, permissions and listener are all set on it.
        request.request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the code used by both NoInternetActivity launches. Any resultCode triggers a
        // reload of both duty detail and crew board.
        if(requestCode == 101){
            ((DutyMainViewModel) viewModel).loadDutyDetail();
            ((DutyMainViewModel) viewModel).loadCrewBoard();
        }
    }

    @Override
    public void onRefresh() {
        ((DutyMainViewModel)viewModel).isBusy.set(true);
        if (isNetworkConnected()) {
            ((DutyMainViewModel) viewModel).loadDutyDetail();
            ((DutyMainViewModel) viewModel).loadCrewBoard();
        } else {
            Intent intent = new Intent(this, NoInternetActivity.class);
            startActivityForResult(intent, 101);
        }
    }

    /**
     * Returns 1 when the duty date is not today's yyyy-MM-dd text. Returns 2 when it is today and
     * "dwac_date_submitted" also equals today. Returns 0 when it is today but nothing, or another
     * day, was stored. Example: an empty dutyDate never equals today, so the result is 1.
     */
    public int getDwacSubmitStatus() {
        boolean isEqual=false;
        int status=0;
        Date today = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String todayDate = df.format(today);
        String normalisedDate = ((DutyMainViewModel) viewModel).dateFilter.get();
        // When dateFilter is non-empty, it is compared with today; otherwise the raw dutyDate is
        // used. compareTo returns 0 only for identical text, so a raw date in any layout other
        // than yyyy-MM-dd never matches today.
        int result = todayDate.compareTo(normalisedDate != null && normalisedDate.length() > 0 ? normalisedDate : dutyDate);
        if ( result==0) {
            Log.e("app", "Date1 is equal to Date2");
            isEqual = true;
        } else {
            status = 1;
            isEqual = false;
        }
        if(isEqual==true){
            // The stored value counts as today only if it is exactly today's yyyy-MM-dd text. An
            // empty value gives status 0.
            String dateSubmitted =  AppPreference.getInstance(this).getString("dwac_date_submitted");
            if(dateSubmitted.length()>0){
                SimpleDateFormat df1= new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                String todayDate1 = df1.format(today);
                int result1 = todayDate1.compareTo(dateSubmitted);
                if ( result1==0) {
                    status =2;
                } else {
                    status=0;
                }
            }
            else{
                status=0;
            }
        }
        return status ;
    }
}
