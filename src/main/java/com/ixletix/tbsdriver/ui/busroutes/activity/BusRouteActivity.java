/*
 * Lists bus routes a page at a time through BusRouteViewModel, filtered by the optional route,
 * stop and type search values taken from the starting intent. refreshRoutes restarts paging and
 * runs at start-up, or, when offline, after NoInternetActivity returns for request code 101.
 * Scroll changes, the back and search buttons and the route adapter's listener are each handled by
 * a separate class that receives this activity. Five view model LiveData fields are observed the
 * same way.
 */
package com.ixletix.tbsdriver.ui.busroutes.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import app.busroutes.adapter.RouteAdapter;
import app.busroute.listener.BusRouteActivityHolder;
import app.busroute.listener.FailureObserver;
import app.busroute.listener.FinishClickListener;
import app.busroute.listener.OpenSearchClickListener;
import app.busroute.listener.RouteListObserver;
import app.busroute.listener.RouteUnsaveObserver;
import app.busroute.listener.SavedRoutesObserver;
import app.busroute.listener.ScrollToBottomListener;
import app.busroute.listener.UnauthorizedObserver;
import app.busroutes.model.RouteListResponse;
import app.bus.routes.BusRouteViewModel;
import app.databinding.ListScreenBinding;

import com.bumptech.glide.Glide;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.base.BaseActivity;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;

import java.util.ArrayList;
import java.util.List;
import common.binding.BindingAdapters;

public class BusRouteActivity extends BaseActivity<ListScreenBinding, BusRouteViewModel> {

    public static final int DEFAULT_ROUTE_TYPE = 0;
    public RouteAdapter routeAdapter;
    public List<RouteListResponse.Route> routes = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_bus_route;
    }

    @Override
    public BusRouteViewModel createViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(BusRouteViewModel.class);
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    /**
     * pageNumber and hasMore are reset before loadRoutes is called, so the load that follows sees
     * page 1 and hasMore true.
     */
    public void refreshRoutes() {
        viewModel.pageNumber = 1;
        viewModel.hasMore.set(true);
        viewModel.loadRoutes();
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result for request 101 restarts the list from page 1, whatever the result code.
        if (requestCode == 101) {
            refreshRoutes();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String language = AppPreference.getInstance(this).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE);
        // Language "2" selects Arabic and turns the back button by 180 degrees; any other value
        // selects English.
        if (language.equals("2")) {
            setLocale("ar");
            binding.backButton.setRotation(180);
        } else {
            setLocale("en");
        }

        Glide.with(this).asGif().load(R.drawable.gif_progress).into(binding.progressImage);

        // Each search value falls back to an empty string when its extra is absent, so all three
        // fields are set on every start. For example, an intent carrying only cType leaves the
        // route and stop searches empty.
        if (this.getIntent().hasExtra("cSearchRoute")) {
            viewModel.searchRoute.set(this.getIntent().getExtras().getString("cSearchRoute"));
        } else {
            viewModel.searchRoute.set("");
        }
        if (this.getIntent().hasExtra("cSearchStop")) {
            viewModel.searchStop.set(this.getIntent().getExtras().getString("cSearchStop"));
        } else {
            viewModel.searchStop.set("");
        }
        if (this.getIntent().hasExtra("cType")) {
            viewModel.searchType.set(this.getIntent().getExtras().getString("cType"));
        } else {
            viewModel.searchType.set("");
        }


        // The title comes from label key lbl_Bus_Route_Title through BindingAdapters.getLabel with
        // an empty second argument. It is centred when expanded and white when collapsed.
        binding.collapsingToolbar.setTitle(BindingAdapters.getLabel(BusRouteActivity.this,"","lbl_Bus_Route_Title"));
        binding.collapsingToolbar.setCollapsedTitleTextColor(ColorStateList.valueOf(Color.WHITE));
        binding.collapsingToolbar.setExpandedTitleGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        binding.routeList.setHasFixedSize(true);
        routeAdapter = new RouteAdapter(this);
        binding.routeList.setAdapter(routeAdapter);
        routeAdapter.listener = new BusRouteActivityHolder(this);


        // When offline, the first page is requested only after the no-internet screen returns.
        if (isNetworkConnected()) {
            refreshRoutes();
        } else {
            startActivityForResult(new Intent(this, NoInternetActivity.class), 101);
        }


        // Called on each scroll change in the view tree; ScrollToBottomListener decides what to do
        // with it.
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollToBottomListener(this));



        binding.backButton.setOnClickListener(new FinishClickListener(this));


        binding.openSearchButton.setOnClickListener(new OpenSearchClickListener(this));

        /* Handling Observers*/
        viewModel.errorMessage.observe(this, new FailureObserver(this));

        viewModel.authError.observe(this, new UnauthorizedObserver(this));

        viewModel.selectedPosition.observe(this, new SavedRoutesObserver(this));

        viewModel.selectedId.observe(this, new RouteUnsaveObserver(this));

        viewModel.routes.observe(this, new RouteListObserver(this));

    }


}
