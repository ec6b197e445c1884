/*
 * Shows the stops of a route for one vehicle and keeps the list fresh by polling while the screen
 * is visible. onCreate passes the routeId and assetID extras into BusRealTimeViewModel, starts the
 * load when online, sets up the adapter and observers, and creates StopsListPollTask, which
 * refreshHandler runs after refreshDelayMillis. onResume and onPause add and remove that pending
 * run, so polling stops when the screen is left. Offline, the no-internet screen is opened with
 * request code 101 and the load is retried on return.
 */
package com.ixletix.tbsdriver.ui.duties.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.base.BaseActivity;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;

import app.base.BaseViewModel;
import app.databinding.ScheduleBinding;
import app.duty.adapter.MapBottomSheetAdapter;
import app.duties.ui.StopsListDataObserver;
import app.duties.ui.StopsListFinishClickListener;
import app.duties.ui.StopsListLoadObserver;
import app.duties.ui.StopsListNoDataObserver;
import app.duties.ui.StopsListPollTask;
import app.duties.ui.StopsListUnauthorizedObserver;
import app.duty.viewmodel.BusRealTimeViewModel;
import app.transit.stops.parcel.StopEvent;

import java.util.List;

public class StopsListActivity extends BaseActivity {
    public List<StopEvent> stops;
    public MapBottomSheetAdapter stopsAdapter;
    public Runnable refreshTask;
    public String routeId="",assetId="";
    /**
     * Delay before each poll run: 8000 ms, that is 8 seconds.
     */
    public int refreshDelayMillis = 8000;
    /**
     * Created with the activity on the main thread, so poll runs execute on that thread's looper.
     */
    public Handler refreshHandler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.activity_stops_list;
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(getViewModelStore(), new ViewModelProvider.AndroidViewModelFactory(getApplication()))
                .get(BusRealTimeViewModel.class);
    }
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning from the no-internet screen only retries the load; the polling schedule is not
        // touched here.
        if (requestCode == 101) {
            ((BusRealTimeViewModel)viewModel).loadBusRealTime();
        }
    }

    /**
     * The list is polled while it is shown: from each showing, and no more once it is left.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Removing any pending run first leaves exactly one queued. After onCreate posts the task,
        // the first onResume drops that post and adds its own, so the first poll still comes 8
        // seconds after the screen shows.
        refreshHandler.removeCallbacks(refreshTask);
        refreshHandler.postDelayed(refreshTask, refreshDelayMillis);
    }

    @Override
    public void onPause() {
        super.onPause();
        refreshHandler.removeCallbacks(refreshTask);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Glide.with(this)
                .asGif()
                .load(R.drawable.gif_progress)
                .into(((ScheduleBinding)binding).centerIcon);

        if (AppPreference.getInstance(getApplication()).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE).equals("2")) {
            setLocale("ar");
            ((ScheduleBinding)binding).leftIcon.setRotation(180);

        } else {
            setLocale("en");
        }
        Intent intent = getIntent();

        if(getIntent().hasExtra("routeId")){

            // Kept on the activity and also set into the view model, so the view model holds it
            // before the load below starts.
            routeId=getIntent().getExtras().getString("routeId");
            ((BusRealTimeViewModel)viewModel).routeId.set(routeId);

        }

        if(getIntent().hasExtra("assetID")){

            // The key here is assetID, with capital ID, unlike routeId.
            assetId=getIntent().getExtras().getString("assetID");
            ((BusRealTimeViewModel)viewModel).assetId.set(assetId);

        }

        if (isNetworkConnected()) {

            ((BusRealTimeViewModel)viewModel).loadBusRealTime();

        } else {
            Intent internetIntent = new Intent(getApplicationContext(), NoInternetActivity.class);
            startActivityForResult(internetIntent, 101);
        }

        ((ScheduleBinding)binding).recyclerList.setHasFixedSize(true);

        // The adapter is built after the load has been started; results reach the screen through
        // the observers registered below.
        stopsAdapter = new MapBottomSheetAdapter(this);

        ((ScheduleBinding)binding).recyclerList.setAdapter(stopsAdapter);

        // Must be created here because onResume, which runs after onCreate, removes and reposts
        // this same task.
        refreshTask = new StopsListPollTask(this);

        refreshHandler.postDelayed(refreshTask, refreshDelayMillis);

        ((ScheduleBinding)binding).leftIcon.setOnClickListener(new StopsListFinishClickListener(this));

        ((BusRealTimeViewModel)viewModel).errorMessage.observe(StopsListActivity.this, new StopsListUnauthorizedObserver(StopsListActivity.this));

        ((BusRealTimeViewModel)viewModel).failMessage.observe(StopsListActivity.this, new StopsListNoDataObserver(StopsListActivity.this));

        ((BusRealTimeViewModel)viewModel).realTimeData.observe(StopsListActivity.this, new StopsListDataObserver(StopsListActivity.this));

        ((BusRealTimeViewModel)viewModel).realTimeResult.observe(StopsListActivity.this, new StopsListLoadObserver(StopsListActivity.this));


    }
}
