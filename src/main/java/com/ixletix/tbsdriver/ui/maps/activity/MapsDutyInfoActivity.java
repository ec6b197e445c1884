/*
 * Map screen for one duty route, driven by GeometryViewModel. onCreate applies the locale, stores
 * the route id, sets up the bottom sheet, the map fragment, three click listeners and four
 * LiveData observers. When the map is ready, onMapReady starts loadGeometry and loadStops;
 * offline, those loads start instead when the no-internet screen returns. The observers in
 * app.map.bus draw the results, using this activity's public fields as shared working state.
 */
package com.ixletix.tbsdriver.ui.maps.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.base.BaseActivity;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;

import app.databinding.ActionCardBinding;
import app.directions.viewmodel.GeometryViewModel;
import app.map.bus.DutyBusListObserver;
import app.map.bus.DutyInfoCloseClickListener;
import app.map.bus.DutyInfoFailObserver;
import app.map.bus.DutyInfoHalfExpandClickListener;
import app.map.bus.DutyInfoHideClickListener;
import app.map.bus.DutyInfoUnauthorizedObserver;
import app.map.bus.DutyRouteObserver;
import app.map.bus.DutySheetCallback;
import app.ui.maps.route.stops.DutyStopsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Map of a duty's route: the route line with its start and end pins, and the route's stops as
 * markers and in a bottom sheet. The route comes in the "routeId" extra.
 */
public class MapsDutyInfoActivity extends BaseActivity<ActionCardBinding, GeometryViewModel> implements OnMapReadyCallback, GoogleMap.OnPolygonClickListener, GoogleMap.OnPolylineClickListener {

    /**
     * Null until onMapReady; the loads are started only from there or on return from the
     * no-internet screen that it opens.
     */
    public GoogleMap googleMap;
    /**
     * Bound in onCreate to the sheet view, with DutySheetCallback attached.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Created in onCreate with this activity.
     */
    public DutyStopsAdapter stopsAdapter;
    /**
     * Public so the observers can add markers; starts empty.
     */
    public List<Marker> markers = new ArrayList<>();
    public LatLng latLng;

    /**
     * Working text of the observers: the coordinates of the stop being placed, the route geometry
     * and its "longitude latitude" pairs.
     */
    public String stopLatitude = "";
    public String stopLongitude = "";
    public String routeGeometry = "";
    public String routeCoordinates = "";
    /**
     * No initializer, so null until an observer assigns it.
     */
    public List<String> routePoints;

    /**
     * The route detail map's drawable-to-bitmap helper.
     */
    public BitmapDescriptor vectorToBitmapDescriptor(Context context, int id) {
        return MapBusRouteDetailActivity.getBitmapDescriptor(null, context, id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_maps_duty_info;
    }

    @Override
    public GeometryViewModel createViewModel() {
        // Scoped to this activity's ViewModelStore, so the same GeometryViewModel survives a
        // configuration change; the Android factory gives it the Application.
        return new ViewModelProvider(getViewModelStore(), new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(GeometryViewModel.class);
    }

    @Override
    public Toolbar getToolbar() {
        // This screen supplies no toolbar.
        return null;
    }

    /**
     * Loads the route line and the stops once the map can take them; offline, the no-internet
     * screen opens with request code 101 and both load when it returns.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        // Hides the map toolbar and zoom buttons.
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        // Connectivity is checked only here; on return from the no-internet screen, no check is
        // repeated.
        if (isNetworkConnected()) {
            viewModel.loadGeometry();
            viewModel.loadStops();
        } else {
            // 101 is the code that onActivityResult matches to reload.
            startActivityForResult(new Intent(this, NoInternetActivity.class), 101);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for any resultCode, including a cancelled return.
        if (requestCode == 101) {
            viewModel.loadGeometry();
            viewModel.loadStops();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Language "2" selects Arabic; any other stored value selects English.
        if (AppPreference.getInstance(this).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE).equals("2")) {
            setLocale("ar");
        } else {
            setLocale("en");
        }
        if (getIntent().hasExtra("routeId")) {
            // Without the extra, routeIdInput keeps its earlier value.
            viewModel.routeIdInput.set(getIntent().getExtras().getString("routeId"));
        }

        // The sheet is made visible and gets its callback before the map is requested.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.locationSheet.bottomSheet);
        binding.locationSheet.bottomSheet.setVisibility(View.VISIBLE);
        bottomSheetBehavior.setBottomSheetCallback(new DutySheetCallback(this));
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // If the layout has no map fragment, getMapAsync is never called, so onMapReady never runs
        // and nothing loads.
        if (supportMapFragment != null) {
            supportMapFragment.getMapAsync(this);
        }
        binding.locationSheet.stopsRecyclerView.setHasFixedSize(true);
        stopsAdapter = new DutyStopsAdapter(this);
        binding.locationSheet.hideButton.setOnClickListener(new DutyInfoHideClickListener(this));
        binding.secondCard.setOnClickListener(new DutyInfoHalfExpandClickListener(this));
        binding.firstCard.setOnClickListener(new DutyInfoCloseClickListener(this));

        // Observers are tied to this activity's lifecycle, so they only receive values while it is
        // started, and are removed when it is destroyed.
        viewModel.toastMessage.observe(this, new DutyInfoFailObserver(this));
        viewModel.errorCode.observe(this, new DutyInfoUnauthorizedObserver(this));
        viewModel.geometryList.observe(this, new DutyRouteObserver(this));
        viewModel.geometryStops.observe(this, new DutyBusListObserver(this));
    }

    /**
     * Polygon clicks do nothing here.
     */
    @Override
    public void onPolygonClick(Polygon polygon) {
    }

    /**
     * Polyline clicks do nothing here.
     */
    @Override
    public void onPolylineClick(Polyline polyline) {
    }
}
