/*
 * Shows the stops of one bus route, identified by the optional "routeId" intent extra, and loads
 * them a page at a time through BusStopViewModel. refreshRouteDetail restarts paging at page 1; it
 * runs at start-up or, when offline, after NoInternetActivity returns for request code 101.
 * Tapping an item opens MapBusRouteDetailActivity with the route id as bus number and the item's
 * start and end coordinates. Scrolling, the cover image click and three view model LiveData fields
 * are handled by separate classes that are given this activity.
 */
package com.ixletix.tbsdriver.ui.busroutes.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import app.busroutes.adapter.RouteStopAdapter;
import com.ixletix.tbsdriver.ui.maps.activity.MapBusRouteDetailActivity;
import app.busroute.listener.RouteDetailFailureObserver;
import app.busroute.listener.RouteDetailFinishClickListener;
import app.busroute.listener.RouteDetailListObserver;
import app.busroute.listener.RouteDetailScrollListener;
import app.busroute.listener.RouteDetailUnauthorizedObserver;
import app.bus.routes.BusStopViewModel;
import app.databinding.CollapsingToolbarBinding;

import com.bumptech.glide.Glide;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.base.BaseActivity;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;
import common.binding.BindingAdapters;

public class BusRouteDetailActivity extends BaseActivity<CollapsingToolbarBinding, BusStopViewModel> {

    public RouteStopAdapter routeDetailAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bus_route_detail;
    }

    @Override
    public BusStopViewModel createViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(BusStopViewModel.class);
    }

    /**
     * pageNumber and hasMore are reset before loadStops is called, so the load that follows sees
     * page 1 and hasMore true.
     */
    public void refreshRouteDetail() {
        viewModel.pageNumber = 1;
        viewModel.hasMore.set(true);
        viewModel.loadStops();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result for request 101 reloads from page 1, whatever the result code.
        if (requestCode == 101) {
            refreshRouteDetail();
        }
    }


    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String language = AppPreference.getInstance(this).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE);
        // Language "2" selects Arabic and turns the cover image by 180 degrees; any other value
        // selects English. The same image also gets the click handler set below.
        if (language.equals("2")) {
            setLocale("ar");
            binding.coverImage.setRotation(180);
        } else {
            setLocale("en");
        }

        // Without the extra, routeId keeps whatever value the view model already holds, and that
        // value is later passed to the map as busNumber.
        if (this.getIntent().hasExtra("routeId")) {
            viewModel.routeId.set(this.getIntent().getExtras().getString("routeId"));
        }

        Glide.with(this).asGif().load(R.drawable.gif_progress).into(binding.profileImage);

        // The title comes from label key lbl_dr_Bus_Route_Detail_Title. It is centred when
        // expanded and white when collapsed.
        binding.collapsingToolbar.setTitle(BindingAdapters.getLabel(BusRouteDetailActivity.this,"","lbl_dr_Bus_Route_Detail_Title"));
        binding.collapsingToolbar.setCollapsedTitleTextColor(ColorStateList.valueOf(Color.WHITE));
        binding.collapsingToolbar.setExpandedTitleGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

        binding.recyclerView.setHasFixedSize(true);
        routeDetailAdapter = new RouteStopAdapter(this);
        binding.recyclerView.setAdapter(routeDetailAdapter);
        // A trip tapped opens the map of its route, from its first stop to its last.
        routeDetailAdapter.listener = (i, item) -> startActivity(new Intent(this, MapBusRouteDetailActivity.class)
                .putExtra("busNumber", viewModel.routeId.get())
                .putExtra("startLatitude", item.getStartLatitude()).putExtra("startLongitude", item.getStartLongitude())
                .putExtra("endLatitude", item.getEndLatitude()).putExtra("endLongitude", item.getEndLongitude()));


        // When offline, the stops are first requested only after the no-internet screen returns.
        if (isNetworkConnected()) {
            refreshRouteDetail();
        } else {
            startActivityForResult(new Intent(this, NoInternetActivity.class), 101);
        }

        // Called on each scroll change in the view tree; RouteDetailScrollListener decides what to
        // do with it.
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new RouteDetailScrollListener(this));


        binding.coverImage.setOnClickListener(new RouteDetailFinishClickListener(this));

        viewModel.authError.observe(this, new RouteDetailUnauthorizedObserver(this));

        viewModel.errorMessage.observe(this, new RouteDetailFailureObserver(this));

        viewModel.stops.observe(this, new RouteDetailListObserver(this));

    }

}
