package com.ixletix.tbsdriver.ui.maps.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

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
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.base.BaseActivity;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;

import app.databinding.ActivityViewOnMapBinding;
import app.directions.viewmodel.BusViewModel;
import app.map.bus.ViewOnMapCurrentLocationObserver;
import app.map.bus.FailRedirectObserver;
import app.map.bus.RouteGeoDataObserver;
import app.map.bus.ViewOnMapBackClickListener;
import app.map.bus.ViewOnMapCloseClickListener;
import app.map.bus.ViewOnMapLocationObserver;
import app.map.bus.ViewOnMapUnauthorizedObserver;
import app.transit.stops.parcel.StopEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a bus on the map: its position, the stops of its trip and the route line. The route and the
 * bus come in the "routeId" and "assetID" extras.
 */
public class ViewOnMapActivity extends BaseActivity<ActivityViewOnMapBinding, BusViewModel> implements OnMapReadyCallback, GoogleMap.OnPolygonClickListener, GoogleMap.OnPolylineClickListener {

    public GoogleMap googleMap;
    /**
     * The bus pin; replaced on each status with a fix.
     */
    public Marker selectedMarker;
    /**
     * Stop markers, in the order of the trip's stops.
     */
    public List<Marker> markers = new ArrayList<>();
    public List<StopEvent> routeStops = new ArrayList<>();
    public List<StopEvent> buses = new ArrayList<>();
    public List<String> routePoints;
    /**
     * Sequence number of the stop the bus passed last.
     */
    public int index;
    public LatLng latLng;
    public double latitude;
    public double longitude;

    /**
     * Working text of the observers: the route geometry, its "longitude latitude" pairs and the
     * point of the stop being placed.
     */
    public String routeGeometry = "";
    public String routeCoordinates = "";
    public String stopPoint = "";

    /**
     * The route detail map's drawable-to-bitmap helper.
     */
    public BitmapDescriptor getBitmapDescriptor(Context context, int id) {
        return MapBusRouteDetailActivity.getBitmapDescriptor(null, context, id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_view_on_map;
    }

    @Override
    public BusViewModel createViewModel() {
        return new ViewModelProvider(getViewModelStore(), new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(BusViewModel.class);
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    /**
     * Draws the route and the bus once the map can take them; offline, the no-internet screen
     * opens with request code 101.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        if (isNetworkConnected()) {
            viewModel.loadGeometry();
            viewModel.loadBusLocation();
        } else {
            startActivityForResult(new Intent(this, NoInternetActivity.class), 101);
        }
    }

    /**
     * Back from the no-internet screen: the route is loaded, and the bus is drawn the first time or
     * brought up to date.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            viewModel.loadGeometry();
            if (markers.isEmpty()) {
                viewModel.loadBusLocation();
            } else {
                viewModel.loadBusRoutes();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (AppPreference.getInstance(this).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE).equals("2")) {
            setLocale("ar");
            binding.backButton.setRotation(180);
        } else {
            setLocale("en");
        }
        if (getIntent().hasExtra("routeId")) {
            viewModel.routeIdInput.set(getIntent().getExtras().getString("routeId"));
        }
        if (getIntent().hasExtra("assetID")) {
            viewModel.assetIdInput.set(getIntent().getExtras().getString("assetID"));
        }
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (supportMapFragment != null) {
            supportMapFragment.getMapAsync(this);
        }
        binding.backButton.setOnClickListener(new ViewOnMapBackClickListener(this));
        binding.closeCard.setOnClickListener(new ViewOnMapCloseClickListener(this));

        viewModel.errorCode.observe(this, new ViewOnMapUnauthorizedObserver(this));
        viewModel.failureMessage.observe(this, new FailRedirectObserver(this));
        viewModel.geometryList.observe(this, new RouteGeoDataObserver(this));
        viewModel.busRoutesRealTime.observe(this, new ViewOnMapLocationObserver(this));
        viewModel.busRealTime.observe(this, new ViewOnMapCurrentLocationObserver(this));
    }

    @Override
    public void onPolygonClick(Polygon polygon) {
    }

    @Override
    public void onPolylineClick(Polyline polyline) {
    }
}
