/*
 * Holds the search choices before a search starts. Two pairs of radio images show routeMode and
 * stopMode, which selectRouteMode and selectStopMode keep in step with the images. onCreate
 * attaches a listener to each option row and to both search buttons. A stop picked from a list
 * comes back through request code 1; it fills the search input and opens BusRouteActivity for that
 * stop. Both modes live only in fields, so onCreate puts them back to 0 whenever it runs.
 */
package com.ixletix.tbsdriver.ui.search.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.base.BaseActivity;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.busroutes.activity.BusRouteActivity;

import app.databinding.RouteSearchBinding;
import app.ui.search.activity.RouteOptionClickListener;
import app.ui.search.activity.RouteSearchClickListener;
import app.ui.search.activity.SearchBackClickListener;
import app.ui.search.activity.StopOptionClickListener;
import app.ui.search.activity.StopSearchClickListener;
import app.viewmodel.search.SearchViewModel;

/**
 * Search by route (name or number) or by stop (name or number). A route search lists the matching
 * routes; a stop search lists the matching stops and, once one is picked, shows the routes calling
 * at it.
 */
public class SearchByOptionActivity extends BaseActivity<RouteSearchBinding, SearchViewModel> {

    /**
     * 0 searches by name, 1 by number.
     */
    public int routeMode = 0;
    /**
     * Uses the same 0/1 meaning as routeMode, but for stop searches.
     */
    public int stopMode = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_by_option;
    }

    @Override
    public SearchViewModel createViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(SearchViewModel.class);
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    /**
     * Stores the mode and sets both radio images. Only the one matching the mode gets the selected
     * drawable: 1 marks ivSelectRouteNo and clears ivSelectRouteName. A value other than 0 or 1
     * leaves both cleared, yet routeMode still holds that value.
     */
    public void selectRouteMode(int mode) {
        routeMode = mode;
        binding.ivSelectRouteName.setImageResource(mode == 0 ? R.drawable.ic_search_select_radio : R.drawable.ic_search_unselect_radio);
        binding.ivSelectRouteNo.setImageResource(mode == 1 ? R.drawable.ic_search_select_radio : R.drawable.ic_search_unselect_radio);
    }

    /**
     * Same as selectRouteMode, for the stop name and number radios.
     */
    public void selectStopMode(int mode) {
        stopMode = mode;
        binding.ivStopName.setImageResource(mode == 0 ? R.drawable.ic_search_select_radio : R.drawable.ic_search_unselect_radio);
        binding.ivStopNo.setImageResource(mode == 1 ? R.drawable.ic_search_select_radio : R.drawable.ic_search_unselect_radio);
    }

    /**
     * Request code 1 brings back the stop picked in the stop list ("stopName", "stopCode"): it is
     * shown, and the routes calling at it are listed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data leaves the screen as it was; only a RESULT_OK answer to
        // request 1 is handled.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            binding.searchInput.setText(data.getStringExtra("stopName"));
            // BusRouteActivity gets the stop's code in "cSearchStop" together with type "stop".
            // The stop's name is used only to fill the search input.
            startActivity(new Intent(this, BusRouteActivity.class)
                    .putExtra("cSearchStop", data.getStringExtra("stopCode"))
                    .putExtra("cType", "stop"));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (AppPreference.getInstance(this).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE).equals("2")) {
            setLocale("ar");
            binding.ivBack.setRotation(180);
        } else {
            setLocale("en");
        }
        // Both selectors run here so the radio images match the 0 defaults from the start,
        // including after the activity is recreated.
        selectRouteMode(0);
        selectStopMode(0);

        binding.ivBack.setOnClickListener(new SearchBackClickListener(this));
        // Each row's listener is built with the mode it selects: 0 for name, 1 for number.
        binding.llRootName.setOnClickListener(new RouteOptionClickListener(this, 0));
        binding.llRootNo.setOnClickListener(new RouteOptionClickListener(this, 1));
        binding.llStopName.setOnClickListener(new StopOptionClickListener(this, 0));
        binding.llStopNo.setOnClickListener(new StopOptionClickListener(this, 1));
        binding.routeSearchButton.setOnClickListener(new RouteSearchClickListener(this));
        binding.stopSearchButton.setOnClickListener(new StopSearchClickListener(this));
    }
}
