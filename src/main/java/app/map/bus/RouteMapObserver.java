/*
 * Sets up MapBusRouteActivity's parking map when a status string arrives. It places an optional
 * current-location marker and a parking marker, fits the camera to both points, then requests
 * directions between them and installs the info-window adapter. The current position comes from
 * the view model's latitude and longitude fields and is stored as mapCenter, while the parking
 * position comes from the activity's latitude and longitude strings. The view model must be a
 * ParkingDirectionsViewModel, or the casts fail.
 */
package app.map.bus;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;
import com.ixletix.tbsdriver.ui.maps.activity.MapBusRouteActivity;

import app.directions.viewmodel.ParkingDirectionsViewModel;
import app.ui.maps.route.stops.ActivityHolder;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;
import common.binding.BindingAdapters;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.common.internal.Preconditions;

public class RouteMapObserver implements Observer<String> {
    public final MapBusRouteActivity activity;

    public RouteMapObserver(MapBusRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String status) {
        List<LatLng> LatLngList = new ArrayList<>();
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

        // mapCenter is always added to the point list, so the camera fits it even when its marker
        // is not drawn.
        activity.mapCenter = new LatLng(((ParkingDirectionsViewModel) activity.viewModel).latitudeLiveData.get().doubleValue(), ((ParkingDirectionsViewModel) activity.viewModel).longitudeLiveData.get().doubleValue());
        LatLngList.add(activity.mapCenter);
        // Only the status "location" adds a marker at the current position, and a null status
        // throws here.
        if (status.equals("location")) {

            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(activity.mapCenter);
            // Marker icon from a drawable resource
            com.google.android.gms.maps.model.BitmapDescriptor icon;
            icon = BitmapDescriptorFactory.fromResource(R.drawable.ic_current_park_pin);
            markerOptions.icon(icon);
            markerOptions.anchor(0.5f, 0.5f);
            markerOptions.title(BindingAdapters.getLabel(activity, "", "lbl_duty_find_my_bus_location_current_loc"));
            markerOptions.snippet("");
            activity.googleMap.addMarker(markerOptions);
            boundsBuilder.include(markerOptions.getPosition());
        }
        // latitude and longitude are parsed from strings, so null or non-numeric text throws
        // before the parking marker is added.
        LatLng latLng = new LatLng(Double.parseDouble(activity.latitude), Double.parseDouble(activity.longitude));
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        // The drawable is painted onto an ARGB_8888 bitmap of its intrinsic size, and that bitmap
        // becomes the marker icon.
        Drawable background = ContextCompat.getDrawable(activity, R.drawable.ic_park_pin);
        background.setBounds(0, 0, background.getIntrinsicWidth(), background.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(background.getIntrinsicWidth(), background.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        background.draw(canvas);

        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.title(BindingAdapters.getLabel(activity, "", "lbl_duty_find_my_bus_location_title"));
        // The snippet holds two lines, the bay number then the bus number, each prefixed with its
        // label.
        markerOptions.snippet(BindingAdapters.getLabel(activity, "", "lbl_duty_find_my_bus_location_bay_num") + ": " + activity.parkingNumber + "\n" + BindingAdapters.getLabel(activity, "", "lbl_bus_parking_busnumber") + ": " + activity.busNumber);

        activity.googleMap.addMarker(markerOptions);
        LatLngList.add(latLng);

        boundsBuilder.include(markerOptions.getPosition());

        // Bounds enclosing all points, taking the shorter way around the antimeridian
        com.google.android.gms.maps.GoogleMap map = activity.googleMap;
        // Latitude is a min and max, and a longitude outside the current interval extends
        // whichever edge is nearer going round the globe. With two points at 10 and 30 degrees
        // longitude, the westward gap is 340 and the eastward gap 20, so west stays 10 and east
        // becomes 30.
        if (map != null && !LatLngList.isEmpty()) {
            double south = Double.POSITIVE_INFINITY;
            double north = Double.NEGATIVE_INFINITY;
            double west = Double.NaN;
            double east = Double.NaN;
            for (LatLng point : LatLngList) {
                south = Math.min(south, point.latitude);
                north = Math.max(north, point.latitude);
                double longitude = point.longitude;
                if (Double.isNaN(west)) {
                    west = longitude;
                    east = longitude;
                } else {
                    boolean contained = west <= east
                            ? west <= longitude && longitude <= east
                            : west <= longitude || longitude <= east;
                    if (!contained) {
                        if ((west - longitude + 360.0) % 360.0 < (longitude - east + 360.0) % 360.0) {
                            west = longitude;
                        } else {
                            east = longitude;
                        }
                    }
                }
            }
            Preconditions.checkState(!Double.isNaN(west), "no included points");
            // The 100 pixels of padding keep both markers clear of the map edges.
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(new LatLngBounds(new LatLng(south, west), new LatLng(north, east)), 100));
        }

        if (activity.googleMap != null) {

            // Both points are sent as "lat,lng" text, for example "12.5,77.25". The current
            // position goes as endPoint and the parking spot as startPoint, and loadDirections
            // receives them in that order.
            activity.endPoint = activity.mapCenter.latitude + "," + activity.mapCenter.longitude;
            activity.startPoint = (activity.latitude) + "," + (activity.longitude);


            // When offline, the no-internet screen is opened for a result with request code 101
            // instead of loading directions.
            if (activity.isNetworkConnected()) {
                ((ParkingDirectionsViewModel) activity.viewModel).loadDirections(activity.endPoint, activity.startPoint);
            } else {
                activity.startActivityForResult(new Intent(activity, NoInternetActivity.class), 101);
            }

          // ActivityHolder, built on the activity, becomes the map's info-window adapter for every
          // marker, including the two added here.
          ActivityHolder mTouchView = new ActivityHolder(activity);
            activity.googleMap.setInfoWindowAdapter(mTouchView);
        }
    }
}
