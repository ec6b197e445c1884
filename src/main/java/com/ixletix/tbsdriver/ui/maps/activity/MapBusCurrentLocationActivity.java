/*
 * Shows a bus and its route on a Google map, with a bottom sheet of stops, for the routeId and
 * assetID given in the launching intent. onCreate copies those extras into the RouteViewModel
 * inputs, sets up the bottom sheet, its buttons and the stops list, registers one observer per
 * LiveData and asks for the map asynchronously. When the map arrives, onMapReady starts the stop
 * and bus-route loads, or opens a no-internet screen; a return with request code 101 starts both
 * loads again. The observers and click listeners each receive this activity and work through its
 * public fields, such as the map, the marker lists and the refresh handler.
 */
package com.ixletix.tbsdriver.ui.maps.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.base.BaseActivity;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;

import app.base.BaseViewModel;
import app.databinding.BaseCardSheetBinding;
import app.ui.maps.route.stops.DutyStopsAdapter;
import app.ui.maps.route.stops.RouteStopsAdapter;
import app.map.bus.BusCloseClickListener;
import app.map.bus.BusCurrentLocationObserver;
import app.map.bus.BusFailObserver;
import app.map.bus.BusHalfExpandClickListener;
import app.map.bus.BusHideClickListener;
import app.map.bus.BusLocationObserver;
import app.map.bus.BusRouteObserver;
import app.map.bus.BusSheetCallback;
import app.map.bus.BusUnauthorizedObserver;
import app.map.bus.RouteGeometryObserver;
import app.transit.stops.parcel.StopEvent;
import app.directions.viewmodel.RouteViewModel;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public class MapBusCurrentLocationActivity extends BaseActivity<BaseCardSheetBinding, RouteViewModel> implements OnMapReadyCallback, GoogleMap.OnPolygonClickListener, GoogleMap.OnPolylineClickListener {

    public String routeGeometry;
    /**
     * The route's "longitude latitude" pairs, comma separated, from its geometry.
     */
    public String routeCoordinates;

    /**
     * Turns a drawable resource into a bitmap the map can use as a marker icon, at the drawable's
     * intrinsic size: a 24x24 vector gives a 24x24 ARGB_8888 bitmap. A drawable without an
     * intrinsic size reports -1, and createBitmap then throws.
     */
    public final BitmapDescriptor getBitmapDescriptor(Context context, int id) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, id);
        // Bounds must be set before draw, because a drawable paints only inside its bounds, and
        // those start empty.
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        Bitmap bm = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bm);
    }

    /**
     * These defaults stay when the launching intent lacks the matching extra, and the view model
     * input is then left unset.
     */
    public String routeId = "";
    public String assetId = "0";

    public String stopPoint = "";
    public String busStatusText = "";


    public GoogleMap googleMap;
    public BottomSheetBehavior bottomSheetBehavior;
    public RouteStopsAdapter busMarkerManager;
    public DutyStopsAdapter routeManager;
    public List<StopEvent> busMarkers;
    public List<String> routePoints;

    public int zoomLevel;


    public double latitude;
    public double longitude;
    public LatLng currentLatLng;

    /**
     * Created along with the activity, so its posts run on the main thread; onPause removes any
     * pending refreshRunnable, and the 15000 ms interval below is 15 seconds.
     */
    public Handler refreshHandler = new Handler();
    public Runnable refreshRunnable;
    public int refreshIntervalMillis = 15000;


    public Marker selectedBus = null;

    /**
     * Starts as an empty list, not null.
     */
    public List<Marker> busList = new ArrayList<>();

    public MapBusCurrentLocationActivity() {
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_map_bus_current_location;
    }

    @Override
    public RouteViewModel createViewModel() {
        // Keyed to this activity's ViewModelStore, so the same RouteViewModel is returned across
        // configuration changes, and it is the instance every observer in onCreate watches.
        return new ViewModelProvider(getViewModelStore(), new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(RouteViewModel.class);
    }


    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        // Hides the map toolbar and the zoom buttons before any data is requested.
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        // Example: if the device is offline at the first check, the stops load is skipped, the
        // no-internet screen opens and the early return also skips routes. If the connection drops
        // between the two checks, stops load but routes open that screen. Either way,
        // onActivityResult later starts both loads.
        if (isNetworkConnected()) {
            ((RouteViewModel) viewModel).loadStops();
        } else {
            startActivityForResult(new Intent(this, NoInternetActivity.class), 101);
            return;
        }

        if (isNetworkConnected()) {
            ((RouteViewModel) viewModel).loadBusRoutes();
        } else {
            startActivityForResult(new Intent(this, NoInternetActivity.class), 101);
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the no-internet screen starts both loads again, whatever its resultCode,
        // so backing out of that screen also triggers them.
        if (requestCode == 101) {
            ((RouteViewModel) viewModel).loadBusRoutes();
            ((RouteViewModel) viewModel).loadStops();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the periodic refresh while the screen is not in front.
        refreshHandler.removeCallbacks(refreshRunnable);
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

        // hasExtra succeeding means getExtras() holds the key, so the value is written both to the
        // field and to the view model input.
        if (getIntent().hasExtra("routeId")) {
            routeId = getIntent().getExtras().getString("routeId");
            ((RouteViewModel) viewModel).routeIdInput.set(routeId);
        }
        if (getIntent().hasExtra("assetID")) {
            assetId = getIntent().getExtras().getString("assetID");
            ((RouteViewModel) viewModel).assetIdInput.set(assetId);
        }
        // BottomSheetBehavior.from throws IllegalArgumentException unless the view is a child of a
        // CoordinatorLayout that has a BottomSheetBehavior.
        this.bottomSheetBehavior = BottomSheetBehavior.from(((BaseCardSheetBinding) binding).bottomSheetLocation.bottomSheet);
        ((BaseCardSheetBinding) binding).bottomSheetLocation.bottomSheet.setVisibility(View.VISIBLE);
        this.bottomSheetBehavior.setBottomSheetCallback(new BusSheetCallback(this));
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (supportMapFragment != null) {
            // onMapReady is called later with the map; if no fragment with id map is in the
            // layout, no loads are started from here.
            supportMapFragment.getMapAsync(this);
        }
        ((BaseCardSheetBinding) binding).bottomSheetLocation.stopsRecyclerView.setHasFixedSize(true);
        busMarkerManager = new RouteStopsAdapter(this);
        // Both adapters get this activity; fixed size lets the stops RecyclerView skip
        // re-measuring itself when its items change.
        routeManager = new DutyStopsAdapter(this);
        ((BaseCardSheetBinding) binding).bottomSheetLocation.hideButton.setOnClickListener(new BusHideClickListener(this));
        ((BaseCardSheetBinding) binding).cardOpen.setOnClickListener(new BusHalfExpandClickListener(this));
        ((BaseCardSheetBinding) binding).cardClose.setOnClickListener(new BusCloseClickListener(this));

        ((RouteViewModel) viewModel).toastMessage.observe(this, new BusFailObserver(this));

        ((RouteViewModel) viewModel).errorCode.observe(this, new BusUnauthorizedObserver(this));


        ((RouteViewModel) viewModel).busRoutesRealTime.observe(this, new BusLocationObserver(this));

        ((RouteViewModel) viewModel).stopsOnRoute.observe(this, new RouteGeometryObserver(this));
        ((RouteViewModel) viewModel).busRealTime.observe(this, new BusCurrentLocationObserver(this));
        ((RouteViewModel) viewModel).routeStops.observe(this, new BusRouteObserver(this));






    }






    /**
     * Polygon and polyline taps are accepted but do nothing on this screen.
     */
    @Override
    public void onPolygonClick(Polygon cameraPosition) {
    }

    @Override
    public void onPolylineClick(Polyline latLng) {
    }



}
