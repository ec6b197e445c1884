/*
 * Shows one route's geometry on a Google map, loaded by ParkingLocationViewModel for the bus
 * number from the launching intent. onCreate creates a LocationTracker that reports to the view
 * model, asks for location permission with a NoOpCallback, copies the route number and start and
 * end coordinates from extras, sets the view model's route id, and then loads the geometry or
 * opens a no-internet screen; a result with request code 101 retries the load. Results come back
 * through three observers that each get this activity, and a polyline tap opens the stop list for
 * the same route.
 */
package com.ixletix.tbsdriver.ui.maps.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.base.BaseActivity;
import com.ixletix.tbsdriver.ui.duties.activity.StopsListActivity;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;

import app.base.BaseViewModel;
import app.databinding.RouteSheetBinding;
import app.map.bus.BackClickListener;
import app.map.bus.CurrentLocationClickListener;
import app.map.bus.NoDataDetailObserver;
import app.map.bus.NoOpCallback;
import app.map.bus.RouteLoadObserver;
import app.map.bus.UnauthorizedDetailObserver;
import app.directions.viewmodel.ParkingLocationViewModel;
import app.util.LocationTracker;
import app.permission.PermissionRequest;

import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;

import java.util.List;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public class MapBusRouteDetailActivity extends BaseActivity implements OnMapReadyCallback, GoogleMap.OnPolygonClickListener, GoogleMap.OnPolylineClickListener {

    public LocationTracker routeDrawer;

    public String latitude = "";
    public String longitude = "";
    public String busNumber = "";
    public String startLatitude = "";
    public String startLongitude = "";
    public String endLatitude = "";
    public String endLongitude = "";

    public LatLng startLatLng;
    public LatLng endLatLng;

    public List<String> routePoints;

    public GoogleMap googleMap;


    /**
     * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap for a map icon; it is
     * static, so it needs no instance and resolves the resource through context. A drawable
     * reporting -1 for its size makes createBitmap throw.
     */
    public  static BitmapDescriptor getBitmapDescriptor(MapBusRouteDetailActivity mapBusRouteActivity, Context context, int id) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, id);
        // Without bounds the drawable would paint nothing into the canvas.
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        Bitmap bm = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bm);
    }


    public MapBusRouteDetailActivity() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_map_bus_route_detail;
    }

    @Override
    public BaseViewModel createViewModel() {
        // Keyed to this activity's ViewModelStore, so the same view model is returned across
        // configuration changes; callers cast it to ParkingLocationViewModel.
        return new ViewModelProvider(getViewModelStore(), new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(ParkingLocationViewModel.class);
    }
    @Override
    public Toolbar getToolbar() {
        return null;
    }


    @Override
    public void onMapReady(GoogleMap map) {
        // Only stores the map and hides its toolbar and zoom buttons; the geometry load is started
        // from onCreate, separately from this callback.
        this.googleMap = map;
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);
        this.googleMap.getUiSettings().setZoomControlsEnabled(false);
    }

    @Override
    public void onPolylineClick(Polyline latLng) {
        // Passes busNumber under the key "routeId", so the stop list gets the same number this
        // screen loaded; it is "" if the intent carried no busNumber.
        startActivity(new Intent(this, StopsListActivity.class).putExtra("routeId", busNumber));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 101 comes back from the no-internet screen and retries the load whatever the
        // resultCode; other codes do nothing.
        switch (requestCode) {

            case 101: {
                ((ParkingLocationViewModel) viewModel).loadGeometry();
            }

            break;
        }
    }

    @Override
    public void onPolygonClick(Polygon cameraPosition) {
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
        // The tracker reports to the view model as its listener; here the view model is not given
        // the tracker in return.
        routeDrawer = new LocationTracker(this);
        routeDrawer.listener = (ParkingLocationViewModel) viewModel;
        PermissionRequest permissionRequest = new PermissionRequest();
        permissionRequest.activity = this;
        permissionRequest.permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // The permission result goes to a NoOpCallback holding this activity, and the geometry
        // load below does not wait for it.
        permissionRequest.listener = new NoOpCallback(this);
        permissionRequest.request();
        // The trip row that opens this screen gives the route's number and its first and last stops.
        if (getIntent().hasExtra("busNumber")) {
            // getStringExtra returns null for a missing key, so a coordinate field can become null
            // instead of staying "" even when busNumber is present.
            busNumber = getIntent().getStringExtra("busNumber");
            startLatitude = getIntent().getStringExtra("startLatitude");
            startLongitude = getIntent().getStringExtra("startLongitude");
            endLatitude = getIntent().getStringExtra("endLatitude");
            endLongitude = getIntent().getStringExtra("endLongitude");
        }
        ((ParkingLocationViewModel) this.viewModel).routeIdInput.set(busNumber);

        // The map arrives later through onMapReady; the load below starts without waiting for it.
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (supportMapFragment != null) {
            supportMapFragment.getMapAsync(this);
        }
        // routeIdInput was set just above, so the load starts with the current bus number, or ""
        // if none was given; offline, NoInternetActivity opens with code 101 and onActivityResult
        // retries.
        if (isNetworkConnected()) {
            ((ParkingLocationViewModel) this.viewModel).loadGeometry();
        } else {
            startActivityForResult(new Intent(getApplicationContext(), NoInternetActivity.class), 101);
        }

        ((RouteSheetBinding) binding).closeCard.setOnClickListener(new BackClickListener(this));
        ((RouteSheetBinding) binding).routeDetailButton.setOnClickListener(new CurrentLocationClickListener(this));

        ((ParkingLocationViewModel) viewModel).errorCode.observe(this, new UnauthorizedDetailObserver(this));
        ((ParkingLocationViewModel) viewModel).failureMessage.observe(this, new NoDataDetailObserver(this));
        ((ParkingLocationViewModel) viewModel).geometryList.observe(this, new RouteLoadObserver(this));





    }


}
