/*
 * Draws a route on the activity's map from a geometry string. The first item of the observed list
 * supplies the text, which is parsed into points and drawn as a clickable polyline with start and
 * end pins, and the camera is then framed on it. The raw text and the split point strings are also
 * kept on the activity in routeGeometry, routeCoordinates and routePoints. The camera bounds come
 * from a helper that also handles routes crossing the 180th meridian.
 */
package app.map.bus;

import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.ui.maps.activity.MapBusCurrentLocationActivity;

import app.transit.stops.GeometryInfo;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RouteGeometryObserver implements Observer<List<GeometryInfo>> {
    public final MapBusCurrentLocationActivity busActivity;

    public RouteGeometryObserver(MapBusCurrentLocationActivity busActivity) {
        this.busActivity = busActivity;
    }

    @Override
    public void onChanged(final List<GeometryInfo> geometry) {
        // Only the first geometry in the list is used, and the text is stored even when nothing is
        // drawn.
        busActivity.routeGeometry = geometry.get(0).getGeometry();
        Log.e("GeoData", String.valueOf(busActivity.routeGeometry));

        // Nothing is drawn while the map is not ready, or when the geometry is null or empty.
        if (busActivity.googleMap != null && busActivity.routeGeometry !=null  && !busActivity.routeGeometry.equals("")) {
            String geom = busActivity.routeGeometry;
            ArrayList<LatLng> geomPoints = new ArrayList<LatLng>();
            go_polyline(geom, geomPoints);
        }
    }

    /**
     * Expects text with one pair of parentheses holding comma-separated longitude-latitude pairs;
     * for example, (55.1 25.2, 55.3 25.4) yields points at latitude 25.2, longitude 55.1 and
     * latitude 25.4, longitude 55.3.
     */
    private void go_polyline(String geomatry, ArrayList<LatLng> geomPoints) {
        String stopList;
        Double latitude;
        Double longitude;
        // The geometry holds comma separated "longitude latitude" pairs between parentheses
        stopList = geomatry.substring(geomatry.indexOf("(") + 1, geomatry.indexOf(")"));
        busActivity.routeCoordinates = stopList;
        Log.e("geomatry", geomatry.substring(geomatry.indexOf("(") + 1, geomatry.indexOf(")")));

        // Splitting on commas with optional surrounding spaces leaves each pair as one
        // space-separated string.
        busActivity.routePoints = Arrays.asList(busActivity.routeCoordinates.split("\\s*,\\s*"));
        Log.e("geomatry_SizeList", String.valueOf(busActivity.routePoints.size()));

        for (int j = 0; j < busActivity.routePoints.size(); j++) {
            String[] latLong = busActivity.routePoints.get(j).split(" ");
            latitude = Double.parseDouble(latLong[1]);
            longitude = Double.parseDouble(latLong[0]);
            geomPoints.add(new LatLng(latitude, longitude));
            // The polyline and camera are set up only once, after the last point has been added,
            // so the line carries every point.
            if (j ==  (busActivity.routePoints.size() -1)) {
                PolylineOptions polylineOptions = new PolylineOptions();
                polylineOptions.clickable(true);
                polylineOptions.color(busActivity.getResources().getColor(R.color.colorPrimary));
                polylineOptions.addAll(geomPoints);


                busActivity.googleMap.addPolyline(polylineOptions);

                LatLng coordinate = new LatLng(latitude, longitude);
                // The instant move to the last point at zoom 25, tilt 0 and bearing 90 sets the
                // starting view, and the animation below then fits all points with 100 pixels of
                // padding.
                CameraPosition cameraPosition = new CameraPosition(coordinate, 25, 0f, 90f);
                busActivity.googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                LatLngBounds bounds = getLatLngBounds(geomPoints);
                if (bounds != null) {
                    busActivity.googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
                }
                // Polygon and polyline clicks are handled by the activity itself.
                busActivity.googleMap.setOnPolygonClickListener(busActivity);
                busActivity.googleMap.setOnPolylineClickListener(busActivity);
            }
        }


        Log.e("geomatry_SizeList1", String.valueOf(geomPoints.size()));
        // The start and end pins go on the first and last parsed points, so these lines need at
        // least one parsed point.
        MarkerOptions start = new MarkerOptions();
        start.position(geomPoints.get(0));
        start.snippet("");
        start.icon(busActivity.getBitmapDescriptor(busActivity, R.drawable.ic_start_pin_location));
        busActivity.googleMap.addMarker(start);

        MarkerOptions end = new MarkerOptions();
        end.position(geomPoints.get(geomPoints.size() - 1));
        end.snippet("");
        end.icon(busActivity.getBitmapDescriptor(busActivity, R.drawable.ic_to_pin));
        final Marker endMarker = busActivity.googleMap.addMarker(end);
        endMarker.hideInfoWindow();
    }
    /**
     * Returns the smallest box holding all points, or null when there is no map or no point.
     * Latitude is a plain min and max, while longitude is kept as a west-to-east range that may
     * wrap past 180.
     */
    private LatLngBounds getLatLngBounds(ArrayList<LatLng> geomPoints) {
        if (busActivity.googleMap == null || geomPoints.isEmpty()) {
            return null;
        }
        double slat = Double.POSITIVE_INFINITY;
        double wlng = Double.NaN;
        double nlat = Double.NEGATIVE_INFINITY;
        double elng = Double.NaN;
        for (LatLng point : geomPoints) {
            slat = Math.min(slat, point.latitude);
            nlat = Math.max(nlat, point.latitude);
            double lng = point.longitude;
            if (Double.isNaN(wlng)) {
                wlng = lng;
                elng = lng;
            } else {
                // When west is greater than east, the range crosses the 180th meridian, so a
                // longitude is inside if it lies east of west or west of east.
                boolean included = wlng <= elng ? wlng <= lng && lng <= elng : wlng <= lng || lng <= elng;
                if (!included) {
                    // Widen the longitude range on the side that needs the smaller wrapped extension
                    if (((wlng - lng) + 360.0) % 360.0 < ((lng - elng) + 360.0) % 360.0) {
                        wlng = lng;
                    } else {
                        elng = lng;
                    }
                }
            }
        }
        Preconditions.checkState(!Double.isNaN(wlng), "no included points");
        return new LatLngBounds(new LatLng(slat, wlng), new LatLng(nlat, elng));
    }
}
