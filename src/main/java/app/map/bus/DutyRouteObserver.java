/*
 * Draws the duty route on the map from geometry text. The first GeometryInfo's geometry is stored
 * on the activity. The coordinate list between its first pair of parentheses is split into points,
 * and the points become a clickable polyline in the primary color. The camera first jumps close to
 * the last point and is then animated to a box around every point, and start and end pins are
 * added at the first and last points. Nothing is drawn when the map is null or the geometry is
 * null or empty, though the geometry is still stored.
 */
package app.map.bus;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.ui.maps.activity.MapsDutyInfoActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.transit.stops.GeometryInfo;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

public class DutyRouteObserver implements Observer<List<GeometryInfo>> {

    public final MapsDutyInfoActivity activity;

    public DutyRouteObserver(MapsDutyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<GeometryInfo> geometryInfo) {
        List<GeometryInfo> records = geometryInfo;
        // Only the first element is read, and an empty list throws IndexOutOfBoundsException.
        activity.routeGeometry = records.get(0).getGeometry();
        Log.e("GeoData", String.valueOf(activity.routeGeometry));


        if (activity.googleMap != null) {
            String geometry = activity.routeGeometry;
            if (geometry != null && !geometry.equals("")) {
                List<LatLng> latLngs = new ArrayList<>();
                // Example: "X(10.0 20.0, 11.0 21.0)" keeps "10.0 20.0, 11.0 21.0". The split below
                // turns that into two point strings and trims the spaces around each comma.
                activity.routeCoordinates = geometry.substring(geometry.indexOf("(") + 1, geometry.indexOf(")"));
                Log.e("geomatry", geometry.substring(geometry.indexOf("(") + 1, geometry.indexOf(")")));
                activity.routePoints = Arrays.asList(activity.routeCoordinates.split("\\s*,\\s*"));
                Log.e("geomatry_SizeList", String.valueOf(activity.routePoints.size()));
                for (int i = 0; i < activity.routePoints.size(); i++) {

                    String coordinates = activity.routePoints.get(i);
                    // Each point is longitude then latitude, separated by one space, so "10.0
                    // 20.0" gives latitude 20.0 and longitude 10.0. A point with one value throws
                    // ArrayIndexOutOfBoundsException, and non-numeric text throws
                    // NumberFormatException.
                    String[] coordinatesArray = coordinates.split(" ");
                    double latitude = Double.parseDouble(coordinatesArray[1]);
                    double longitude = Double.parseDouble(coordinatesArray[0]);
                    LatLng latLng = new LatLng(latitude, longitude);
                    latLngs.add(latLng);
                    // The polyline, camera and bounds work runs once, on the last point, when
                    // latLngs already holds the whole route.
                    if (i == activity.routePoints.size() - 1) {
                        GoogleMap googleMap = activity.googleMap;

                        // Create a polyline options object
                        PolylineOptions polylineOptions = new PolylineOptions();
                        polylineOptions.clickable(true);
                        polylineOptions.color(activity.getResources().getColor(R.color.colorPrimary));
                        polylineOptions.addAll(latLngs);
                        googleMap.addPolyline(polylineOptions);

                        LatLng location = new LatLng(latitude, longitude);

                        // The position uses zoom 25, tilt 0 and bearing 90 on the last point. The
                        // map limits the zoom to its own maximum.
                        CameraPosition position = new CameraPosition(location, 25f, 0, 90);
                        activity.googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(position));

                        if (googleMap != null && !latLngs.isEmpty()) {

                            // Latitude bounds start at the infinities. NaN longitudes mean no
                            // point has been seen yet.
                            double minLat = Double.POSITIVE_INFINITY;
                            double maxLat = Double.NEGATIVE_INFINITY;
                            double minLng = Double.NaN;
                            double maxLng = Double.NaN;

                            for (LatLng point : latLngs) {
                                double lat = point.latitude;
                                minLat = Math.min(minLat, lat);
                                maxLat = Math.max(maxLat, lat);

                                double lng = point.longitude;

                                // The first point fixes both ends. A span with minLng greater than
                                // maxLng crosses the 180th meridian, so a point is inside it when
                                // it lies on either side.
                                if (Double.isNaN(minLng)) {
                                    minLng = maxLng = lng;
                                } else {
                                    boolean containsLongitude;
                                    if (minLng <= maxLng) containsLongitude = minLng <= lng && lng <= maxLng;
                                    else containsLongitude = minLng <= lng || lng <= maxLng;

                                    // Widen the longitude span toward the nearer side
                                    if (!containsLongitude) {
                                        // Both gaps are measured eastward modulo 360, and the
                                        // nearer end moves. Example: for a span of 170..175 and
                                        // lng -178, the gaps are 348 west and 7 east, so maxLng
                                        // becomes -178.
                                        double westOfMinLng = ((minLng - lng) + 360.0) % 360.0;
                                        double eastOfMaxLng = ((lng - maxLng) + 360.0) % 360.0;

                                        if (westOfMinLng < eastOfMaxLng) minLng = lng;
                                        else maxLng = lng;
                                    }
                                }
                            }

                            // This holds whenever latLngs has a point, which the enclosing check
                            // ensures. Otherwise it throws IllegalStateException.
                            Preconditions.checkState(!Double.isNaN(minLng), "no included points");

                            // For a wrapping span, minLng is greater than maxLng, which
                            // LatLngBounds accepts as crossing the 180th meridian.
                            LatLngBounds bounds = new LatLngBounds(new LatLng(minLat, minLng), new LatLng(maxLat, maxLng));

                            // The padding is 100 pixels on each side. newLatLngBounds with padding
                            // needs the map view already laid out, or it throws
                            // IllegalStateException. The animation replaces the close zoom set
                            // just above.
                            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
                        }

                        // The activity handles polygon and polyline clicks, and the polyline was
                        // made clickable above so its clicks reach it.
                        activity.googleMap.setOnPolygonClickListener(activity);
                        activity.googleMap.setOnPolylineClickListener(activity);
                    }

                }


                Log.e("geomatry_SizeList1", String.valueOf(latLngs.size()));


                MarkerOptions markerOptions = new MarkerOptions();
                // latLngs has at least one point here, because the split gives one or more strings
                // and each one either parses or throws.
                markerOptions.position(latLngs.get(0));
                markerOptions.icon(activity.vectorToBitmapDescriptor(activity, R.drawable.ic_start_pin_location));
                activity.googleMap.addMarker(markerOptions);

                MarkerOptions markerOptions1 = new MarkerOptions();
                markerOptions1.position(latLngs.get(latLngs.size() - 1));
                markerOptions1.icon(activity.vectorToBitmapDescriptor(activity, R.drawable.ic_to_pin));
                activity.googleMap.addMarker(markerOptions1);


            }

        }
    }

}
