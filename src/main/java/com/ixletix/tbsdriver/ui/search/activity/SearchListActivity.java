/*
 * Searches routes or stops page by page. onCreate reads searchType and searchMode from the extras.
 * These choose which adapter goes on rvBottom and whether search() calls searchStops or
 * searchRoutes. search() resets paging before every query. Results reach the list through the
 * routeResponse and stops observers, and errors through the error and message3 observers. The
 * watcher on etSearch is attached before any initial query is written into the field.
 */
package com.ixletix.tbsdriver.ui.search.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.base.BaseActivity;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;

import app.databinding.BaseSearchBinding;
import app.ui.search.activity.RouteResultObserver;
import app.ui.search.activity.SearchBackClickListener;
import app.ui.search.activity.SearchClearClickListener;
import app.ui.search.activity.SearchFailObserver;
import app.ui.search.activity.SearchRouteCallback;
import app.ui.search.activity.SearchStopCallback;
import app.ui.search.activity.SearchTextWatcher;
import app.ui.search.activity.SearchUnauthorizedObserver;
import app.ui.search.activity.StopResultObserver;
import app.ui.search.adapter.RouteAdapter;
import app.ui.search.adapter.StopAdapter;
import app.viewmodel.search.SearchStateModel;

/**
 * Searches routes or stops as the user types. Extras: "searchType" ("route", the default, or
 * "stop"), "searchMode" (0 by name, the default, or 1 by number) and an optional first "query".
 * A route picked opens its timetable; a stop picked is handed back to the caller as the result.
 */
public class SearchListActivity extends BaseActivity<BaseSearchBinding, SearchStateModel> {

    /**
     * Only the exact string "stop" selects stop search; any other value runs a route search.
     */
    public String searchType = "route";
    public int searchMode = 0;
    public RouteAdapter routeAdapter;
    /**
     * onCreate creates just one of the two adapters, depending on searchType; the other stays
     * null.
     */
    public StopAdapter stopAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_list;
    }

    @Override
    public SearchStateModel createViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(SearchStateModel.class);
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    /**
     * Searches from the first page with the current query; offline, the no-internet screen opens
     * with request code 101 and the search runs again when it returns.
     */
    public void search() {
        // page and hasMore are reset before the connectivity check. So the search that reruns
        // after request 101 also starts from page 1, with more pages allowed.
        viewModel.page = 1;
        viewModel.hasMore.set(true);
        if (!isNetworkConnected()) {
            startActivityForResult(new Intent(this, NoInternetActivity.class), 101);
        } else if (searchType.equals("stop")) {
            viewModel.searchStops(searchMode);
        } else {
            viewModel.searchRoutes(searchMode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. The search reruns however the no-internet screen closed, and
        // if the device is still offline it opens that screen again.
        if (requestCode == 101) {
            search();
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
        if (getIntent().hasExtra("searchType")) {
            searchType = getIntent().getStringExtra("searchType");
        }
        // When the extra is missing the mode defaults to 0 (by name). The same value goes to the
        // adapter and to every search call.
        searchMode = getIntent().getIntExtra("searchMode", 0);

        if (searchType.equals("stop")) {
            stopAdapter = new StopAdapter(this, searchMode);
            stopAdapter.callback = new SearchStopCallback(this);
            binding.rvBottom.setAdapter(stopAdapter);
        } else {
            routeAdapter = new RouteAdapter(this, searchMode);
            routeAdapter.callback = new SearchRouteCallback(this);
            binding.rvBottom.setAdapter(routeAdapter);
        }

        binding.ivBack.setOnClickListener(new SearchBackClickListener(this));
        binding.ivClear.setOnClickListener(new SearchClearClickListener(this));

        // Both result observers are attached whatever searchType is, although only one adapter
        // exists.
        viewModel.routeResponse.observe(this, new RouteResultObserver(this));
        viewModel.stops.observe(this, new StopResultObserver(this));
        viewModel.error.observe(this, new SearchUnauthorizedObserver(this));
        viewModel.message3.observe(this, new SearchFailObserver(this));

        // The watcher is attached before the setText below, so writing the initial query into the
        // field counts as a text change.
        binding.etSearch.addTextChangedListener(new SearchTextWatcher(this));
        String query = getIntent().getStringExtra("query");
        // With a missing or empty query the field stays blank, and nothing in onCreate starts a
        // search.
        if (query != null && query.length() > 0) {
            binding.etSearch.setText(query);
        }
    }
}
