/*
 * Shows directions on a Google map, driven by ParkingDirectionsViewModel. onCreate reads bus,
 * parking and coordinate extras, requests the map asynchronously, wires the close card and
 * observes four LiveData streams. Once the map is ready, onMapReady hides map controls, links a
 * LocationTracker and the view model to each other, and asks for fine and coarse location
 * permission, with the result going to a RouteRefreshCallback. A return for request code 101 asks
 * the view model for directions from endPoint and startPoint.
 */
package com.ixletix.tbsdriver.ui.maps.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.Dot;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.base.BaseActivity;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;

import app.base.BaseViewModel;
import app.databinding.CloseCardBinding;
import app.map.bus.CloseClickListener;
import app.map.bus.NoDataObserver;
import app.map.bus.PolylineObserver;
import app.map.bus.RouteMapObserver;
import app.map.bus.RouteRefreshCallback;
import app.map.bus.UnauthorizedObserver;
import app.directions.viewmodel.ParkingDirectionsViewModel;
import app.util.LocationTracker;
import app.permission.PermissionRequest;

import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;

import java.util.Arrays;
import java.util.List;

public class MapBusRouteActivity extends BaseActivity implements OnMapReadyCallback, GoogleMap.OnPolygonClickListener, GoogleMap.OnPolylineClickListener {

    public GoogleMap googleMap;
    public static final PatternItem dashPattern = new Gap(20);
    public static final PatternItem dotPattern = new Dot();
    /**
     * The polyline pattern is a 20-pixel gap followed by a dot, repeated along the line;
     * Arrays.asList gives a fixed-size list, so adding or removing items throws.
     */
    public static final List<PatternItem> routePatterns = Arrays.asList(
            dashPattern,
            dotPattern);

    /**
     * Assigned only in onMapReady, so it is null until the map is ready.
     */
    public LocationTracker routeDrawer;

    /**
     * Coordinates are kept as the strings the intent carries and are not parsed here; each stays
     * "" when its extra is absent.
     */
    public String latitude = "";
    public String longitude = "";
    public String busNumber = "";
    public String parkingNumber = "";
    public String startPoint = "";
    public String endPoint = "";

    public LatLng mapCenter;

    public MapBusRouteActivity() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_map_bus_route;
    }

    @Override
    public BaseViewModel createViewModel() {
        // Declared as BaseViewModel, so the rest of the class casts viewModel to
        // ParkingDirectionsViewModel wherever it needs that type.
        return new ViewModelProvider(getViewModelStore(), new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(ParkingDirectionsViewModel.class);
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }



    @Override
    public void onMapReady(GoogleMap map) {
        this.googleMap = map;
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);
        this.googleMap.getUiSettings().setZoomControlsEnabled(false);
        // Turns off one more map control through the settings delegate
        UiSettings uiSettings = this.googleMap.getUiSettings();
        uiSettings.setCompassEnabled(false);
        // A new tracker is made on each map-ready call. The view model gets it as its
        // locationProvider and the tracker gets the view model as its listener; both links are set
        // before the permission request is sent.
        this.routeDrawer = new LocationTracker(this);
        ParkingDirectionsViewModel directionsViewModel = (ParkingDirectionsViewModel) viewModel;
        directionsViewModel.locationProvider = routeDrawer;
        routeDrawer.listener = directionsViewModel;
        PermissionRequest permissionRequest = new PermissionRequest();
        permissionRequest.activity = this;
        // Fine and coarse location are requested together, and the outcome goes to a
        // RouteRefreshCallback that holds this activity.
        permissionRequest.permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        permissionRequest.listener = new RouteRefreshCallback(this);
        permissionRequest.request();
    }

    @Override
    public void onPolylineClick(Polyline latLng) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 101 is handled; it passes endPoint first and startPoint second, and the break
        // after the block keeps other codes from doing anything.
        switch (requestCode) {
            case 101: {
                ((ParkingDirectionsViewModel) viewModel).loadDirections(endPoint, startPoint);
            }
            break;
        }
    }

    @Override
    public void onPolygonClick(Polygon cameraPosition) {
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        AppPreference appPreference = AppPreference.getInstance(this);
        String lang = appPreference.getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE);
        // A stored language value of "2" selects the "ar" locale, and any other value selects
        // "en".
        if (lang.equals("2")) {
            setLocale("ar");
        } else {
            setLocale("en");
        }
        getIntent();
        // Each extra is read separately, so a missing one leaves its field at ""; getExtras()
        // holds the key because hasExtra found it.
        if (getIntent().hasExtra("busNumber")) {
            busNumber = getIntent().getExtras().getString("busNumber");

        }
        if (getIntent().hasExtra("parkingNumber")) {
            parkingNumber = getIntent().getExtras().getString("parkingNumber");

        }
        if (getIntent().hasExtra("latitude")) {
            latitude = getIntent().getExtras().getString("latitude");

        }

        if (getIntent().hasExtra("longitude")) {
            longitude = getIntent().getExtras().getString("longitude");
        }
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (supportMapFragment != null) {
            // The permission request and tracker setup happen only in onMapReady, so without a map
            // fragment under id map neither ever runs.
            supportMapFragment.getMapAsync(this);
        }

        ((CloseCardBinding) binding).cardView.setOnClickListener(new CloseClickListener(this));

        ((ParkingDirectionsViewModel) viewModel).originLiveData.observe(this, new UnauthorizedObserver(this));
        ((ParkingDirectionsViewModel) viewModel).destinationLiveData.observe(this, new NoDataObserver(this));
        ((ParkingDirectionsViewModel) viewModel).polylineLiveData.observe(this, new PolylineObserver(this));
        ((ParkingDirectionsViewModel) viewModel).routeLiveData.observe(this, new RouteMapObserver(this));



    }


}
