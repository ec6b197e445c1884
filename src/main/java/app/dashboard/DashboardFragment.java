/*
 * Drives the driver dashboard screen. On view creation it sets the locale and asks for location
 * permission. When online it starts the update check and the duty, notification and chat loads;
 * offline it opens NoInternetActivity with request code 101, and the return from that activity
 * reruns the loads in onActivityResult. Clicks and view-model LiveData go to small listener and
 * observer classes, which get this fragment and read its public fields. A permission message shows
 * gpsDialog, whose allow button sets returnedFromSettings so onResume asks again, and
 * requestReceiver is registered in onResume and unregistered in onPause.
 */
package app.dashboard;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.ixletix.tbsdriver.base.BaseActivity;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.home.activity.HomeActivity;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.databinding.ProfileScreenBinding;
import app.duty.DutyRecord;
import app.duty.model.Duty;
import app.duty.viewmodel2.MainViewModel;
import app.permission.PermissionRequest;
import app.permission.StatusListener;
import app.util.LocationTracker;

import common.binding.BindingAdapters;

import java.util.Date;

public class DashboardFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    public static final int DEFAULT_STATE = 0;
    /**
     * Set by OpenSettingsClickListener before it opens the app settings page; onResume clears it
     * and requests the location permission again, once per visit.
     */
    public boolean returnedFromSettings = false;

    public Dialog dialog;

    public DutyRecord presenter = null;

    /**
     * Read by ConfirmGpsDialogListener, which passes it to submitSignOn.
     */
    public Duty selectedDuty = null;

    public String lastMessage = "";
    public String lastStatus = "";
    public float lastDistance = 0.0f;

    public Date lastRefreshDate;
    public Date lastPauseDate;

    public boolean isLoading = false;

    /**
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * creates the fragment; onPause clears every pending message and callback on it.
     */
    public Handler handler = new Handler();

    /**
     * Swaps the fragment in R.id.container with a fade and adds it to the back stack under tag, so
     * Back returns to the dashboard; the same tag then goes to HomeActivity.checkBottomMenuItem.
     * The cast means the host must be a HomeActivity, and getActivity() must be non-null, so the
     * fragment has to be attached.
     */
    public void replaceFragment(Fragment fragment, String tag) {

        androidx.fragment.app.FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        fragmentTransaction.replace(R.id.container, fragment, tag);
        fragmentTransaction.addToBackStack(tag);
        // commit() only schedules the transaction, so the bottom-menu call below runs before the
        // new fragment is on screen.
        fragmentTransaction.commit();
        ((HomeActivity) getActivity()).checkBottomMenuItem(tag);
    }


    public boolean isInitialized = false;

    public LocationTracker locationHelper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dashboard;
    }

    @Override
    public BaseViewModel createViewModel() {
        // The model is scoped to this fragment's own ViewModelStore, so it survives configuration
        // changes but is not shared with the activity; the factory hands the Application to
        // MainViewModel.
        return new ViewModelProvider(getViewModelStore(), new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication())).get(MainViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through data binding and keeps the result in the inherited binding field, which
        // onViewCreated casts to ProfileScreenBinding for every view access.
        return (binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false)).getRoot();
    }


    /**
     * Builds a fresh LocationTracker on each call and links it both ways with the view model: the
     * model holds it as locationManager and the tracker reports back to the model as its listener.
     * Called from onViewCreated and again from onResume after a visit to the settings page.
     */
    public final void requestLocationPermission() {
        locationHelper = new LocationTracker(getActivity());
        MainViewModel mainViewModel = (MainViewModel) viewModel;
        mainViewModel.locationManager = locationHelper;
        locationHelper.listener = mainViewModel;
        PermissionRequest permissionRequest = new PermissionRequest();
        permissionRequest.activity = getActivity();
        // Fine and coarse location are asked for together in one request.
        permissionRequest.permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        permissionRequest.listener = new StatusListener() {
            @Override
            public void onMessage(String s) {
                Log.e("Dashboarddenied", s);
                // The callback can arrive after the fragment has left its activity; without this
                // return the Dialog would be built with a null context.
                if (getActivity() == null) {
                    return;
                }
                // Each message builds a new Dialog and overwrites gpsDialog, the reference the
                // three button listeners dismiss.
                gpsDialog = new Dialog(getActivity());
                gpsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                gpsDialog.setContentView(R.layout.dialog_gps);
                gpsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // With outside touch and Back both disabled, the dialog closes only through its
                // close, allow or deny controls.
                gpsDialog.setCanceledOnTouchOutside(false);
                gpsDialog.setCancelable(false);

                ImageView ivClose = (ImageView) gpsDialog.findViewById(R.id.iv_close);
                Button btnAllow = (Button) gpsDialog.findViewById(R.id.btnAllow);
                Button btnDeny = (Button) gpsDialog.findViewById(R.id.btnDeny);
                TextView tvTitle = (TextView) gpsDialog.findViewById(R.id.tvTitle);
                TextView tvSubtitle = (TextView) gpsDialog.findViewById(R.id.tvSubtitle);

                // Button and title texts are looked up by label key through
                // BindingAdapters.getLabel rather than from string resources.
                btnAllow.setText(BindingAdapters.getLabel(getActivity(), "", "lbl_dashboard_gps_dialog_allow"));
                btnDeny.setText(BindingAdapters.getLabel(getActivity(), "", "lbl_dashboard_gps_dialog_deny"));
                tvTitle.setText(BindingAdapters.getLabel(getActivity(), "", "lbl_dashboard_gps_dialog_title"));
                tvSubtitle.setText(BindingAdapters.getLabel(getActivity(), "", "lbl_dashboard_gps_dialog_desc"));

                // Close and deny only dismiss; allow also dismisses, sets returnedFromSettings and
                // opens this app's settings page.
                ivClose.setOnClickListener(new DismissGpsClickListener(DashboardFragment.this));

                btnAllow.setOnClickListener(new OpenSettingsClickListener(DashboardFragment.this));

                btnDeny.setOnClickListener(new CancelGpsClickListener(DashboardFragment.this));
                gpsDialog.show();
            }

            // The tracker is read back from the view model. fromLastLocation is set before the
            // settings check is started.
            @Override
            public void onComplete() {
                LocationTracker locationManager = ((MainViewModel) viewModel).locationManager;
                if (locationManager != null) {
                    locationManager.fromLastLocation = true;
                    locationManager.checkSettings();
                }
            }
        };
        // Starts the request; the result comes back later through onMessage or onComplete above.
        permissionRequest.request();
    }

    /**
     * Null until onMessage first builds it; the dismiss listeners read it directly.
     */
    public Dialog gpsDialog;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A stored value of "2" selects Arabic and resets the icon rotation to 0 degrees; any
        // other value selects English.
        if (AppPreference.getInstance(getActivity()).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE).equals("2")) {
            setLocale("ar");
            ((ProfileScreenBinding) binding).iconImage.setRotation(0);
        } else {
            setLocale("en");
        }


        // Runs on every view creation, so each return to the dashboard repeats the permission
        // request and builds a new tracker.
        requestLocationPermission();


        ((ProfileScreenBinding) binding).swipeRefresh.setOnRefreshListener(this);

        // Glide decodes the GIF resource so progressImage animates while loading.
        Glide.with(getActivity()).asGif().load(R.drawable.gif_progress).into(((ProfileScreenBinding) binding).progressImage);
        ((ProfileScreenBinding) binding).ninthText.setText(BindingAdapters.getLabel(getActivity(), "", "lbl_dashboard_hello_text") + ", ");
        ((ProfileScreenBinding) binding).twentyFirstText.setText(AppPreference.getInstance(getActivity()).getUser().getFirstName());


        // When offline, NoInternetActivity is started once with code 101. onActivityResult then
        // reruns both the update check and the duty load.
        if (isNetworkConnected()) {
            ((MainViewModel) viewModel).checkAppUpdate();
        }

        if (isNetworkConnected()) {
            ((MainViewModel) viewModel).loadDashboardDuty();
            ((MainViewModel) viewModel).loadNotificationCount();
            ((MainViewModel) viewModel).loadChatCount();
        } else {
            startActivityForResult(new Intent(getActivity(), NoInternetActivity.class), 101);
        }


        ((ProfileScreenBinding) binding).centerImage.setOnClickListener(new DrawerOpenClickListener(this));
        ((ProfileScreenBinding) binding).appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this));

        ((ProfileScreenBinding) binding).endImage.setOnClickListener(new NoOpClickListener(this));

        ((ProfileScreenBinding) binding).fifthRelative.setOnClickListener(new OpenDutyListClickListener(this));

        ((ProfileScreenBinding) binding).secondRelative.setOnClickListener(new OpenBusRouteClickListener(this));

        ((ProfileScreenBinding) binding).sixthRelative.setOnClickListener(new OpenNotificationClickListener(this));

        ((ProfileScreenBinding) binding).firstRelative.setOnClickListener(new OpenAlertClickListener(this));

        ((ProfileScreenBinding) binding).seventhRelative.setOnClickListener(new OpenTrainingClickListener(this));

        ((ProfileScreenBinding) binding).fourthRelative.setOnClickListener(new OpenMessageClickListener(this));

        ((ProfileScreenBinding) binding).thirdRelative.setOnClickListener(new CalendarClickListener(this));

        ((ProfileScreenBinding) binding).signButton.setOnClickListener(new SignInOutClickListener(this));

        ((ProfileScreenBinding) binding).cardActive.setOnClickListener(new BusInfoClickListener(this));

        ((MainViewModel) viewModel).errorMessage.observe(getViewLifecycleOwner(), new UnauthorizedObserver(this));

        ((MainViewModel) viewModel).failMessage.observe(getViewLifecycleOwner(), new FailureObserver(this));

        ((MainViewModel) viewModel).updateData.observe(getViewLifecycleOwner(), new UpdateDialogObserver(this));

        ((MainViewModel) viewModel).unseenNotificationData.observe(getViewLifecycleOwner(), new SignOnCountObserver(this));

        ((MainViewModel) viewModel).chatUnreadData.observe(getViewLifecycleOwner(), new SignOffCountObserver(this));

        ((MainViewModel) viewModel).dutyData.observe(getViewLifecycleOwner(), new DutyDataObserver(this));

        ((MainViewModel) viewModel).locationMessage.observe(getViewLifecycleOwner(), new LocationObserver(this));

        ((MainViewModel) viewModel).successMessage.observe(getViewLifecycleOwner(), new SignResultObserver(this));
    }


    /**
     * Handles only request code 101 from NoInternetActivity, whatever its result code: it clears
     * the loading flag and reruns the update check and the three loads without checking
     * connectivity again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {

            ((MainViewModel) viewModel).loadingEvent.set(false);
            ((MainViewModel) viewModel).checkAppUpdate();
            ((MainViewModel) viewModel).loadDashboardDuty();
            ((MainViewModel) viewModel).loadNotificationCount();
            ((MainViewModel) viewModel).loadChatCount();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Matches the registration in onResume, so the receiver is registered only while the
        // fragment is resumed.
        getActivity().unregisterReceiver(requestReceiver);
        // A null token removes every pending callback and message on handler, including the one
        // posted in onResume.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Reacts to broadcasts with action request_arrive: it reads the request_status extra, opens
     * NoInternetActivity with code 101 when offline, and logs the extra.
     */
    public BroadcastReceiver requestReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {


            String message = intent.getStringExtra("request_status");

            if (!isNetworkConnected()) {
                Intent dialogIntent = new Intent(getActivity(), NoInternetActivity.class);
                // Uses the same code 101, so coming back from this screen also reruns all
                // dashboard loads in onActivityResult.
                startActivityForResult(dialogIntent, 101);
            }

            Log.e("message", message);
        }
    };


    @Override
    public void onResume() {
        super.onResume();

        // Clearing the flag first keeps later resumes from requesting the permission again.
        if (returnedFromSettings) {
            returnedFromSettings = false;
            requestLocationPermission();
        }

        // posts a message without a callback
        handler.postDelayed(null, 0);

        // Registered under the action request_arrive through the BaseActivity helper; onPause
        // unregisters it.
        BaseActivity.registerAppReceiver(getActivity(), requestReceiver, "request_arrive");

    }


    /**
     * Swipe-to-refresh entry: sets loadingEvent to true, then reruns the update check and the
     * three loads when online; offline it resets loadingEvent to false before opening
     * NoInternetActivity with code 101.
     */
    @Override
    public void onRefresh() {

        ((MainViewModel) viewModel).loadingEvent.set(true);
        if (isNetworkConnected()) {
            ((MainViewModel) viewModel).checkAppUpdate();
            ((MainViewModel) viewModel).loadDashboardDuty();
            ((MainViewModel) viewModel).loadNotificationCount();
            ((MainViewModel) viewModel).loadChatCount();
        } else {
            ((MainViewModel) viewModel).loadingEvent.set(false);
            startActivityForResult(new Intent(getActivity(), NoInternetActivity.class), 101);
        }
    }
}
