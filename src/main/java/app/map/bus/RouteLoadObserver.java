/*
 * Draws a bus route on the detail screen's map when route geometry arrives, then places start and
 * end markers. The first GeometryInfo's geometry text is parsed into points, drawn as one polyline
 * and used to frame the camera, and the activity's latitude, longitude and routePoints fields are
 * written along the way. Drawing the route needs the activity's googleMap, but the start and end
 * coordinates are parsed and stored on the activity even without it.
 */
package app.map.bus;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.transit.stops.GeometryInfo;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.ui.maps.activity.MapBusRouteDetailActivity;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import helper.HtmlBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.google.android.gms.maps.CameraUpdateFactory;

public class RouteLoadObserver implements Observer {
    public final MapBusRouteDetailActivity activity;
    public RouteLoadObserver(MapBusRouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        List<GeometryInfo> geometryInfo = (List<GeometryInfo>) o;
        // Only the first list entry is used, and an empty list throws here. The raw geometry
        // string is kept in activity.latitude.
        activity.latitude = geometryInfo.get(0).getGeometry();

        if (activity.googleMap != null) {
            if (activity.latitude != null && !activity.latitude.equals("")) {
                ArrayList<LatLng> points = new ArrayList<>();
                // Keeps the text between the first "(" and the first ")", and substring throws if
                // there is no ")". For example, "X(10 20, 11 21)" gives "10 20, 11 21".
                activity.longitude = activity.latitude.substring(activity.latitude.indexOf("(") + 1, activity.latitude.indexOf(")"));

                Log.e("geomatry", activity.latitude.substring(activity.latitude.indexOf("(") + 1, activity.latitude.indexOf(")")));
                // Splits on commas with any surrounding whitespace, so "10 20, 11 21" becomes ["10
                // 20", "11 21"].
                activity.routePoints = Arrays.asList(activity.longitude.split("\\s*,\\s*"));
                Log.e("geomatry_SizeList", String.valueOf(activity.routePoints.size()));


                for (int i = 0; i < activity.routePoints.size(); i++) {
                    // A pair with fewer than two space-separated parts, or one that is not a
                    // number, throws below.
                    String p1[] = activity.routePoints.get(i).split(" ");

                    double lon1 = Double.parseDouble(p1[1]);
                    double lat1 = Double.parseDouble(p1[0]);

                    // The second number becomes the LatLng's first argument, so "10 20" gives
                    // LatLng(20, 10).
                    points.add(new LatLng(lon1, lat1));

                    // Drawing waits for the last pair, so the polyline and the camera see every
                    // point at once.
                    if (i == activity.routePoints.size()-1) {
                        GoogleMap _googleMap = activity.googleMap;

                        // Create polyline path
                        PolylineOptions polyline = new PolylineOptions();
                        polyline.clickable(true);
                        polyline.color(activity.getResources().getColor(R.color.colorPrimary));
                        polyline.addAll(points);

                        _googleMap.addPolyline(polyline);

                        LatLng latLng = new LatLng(lon1, lat1);

                        // Shows the last point at zoom 25, tilt 0 and bearing 90 before the bounds
                        // animation below.
                        CameraPosition cameraPosition = new CameraPosition(latLng, 25, 0, 90);

                        _googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));



                        if (_googleMap != null) {
                            if (!points.isEmpty()) {
                                // The first coordinate of each point gets a plain min/max. The
                                // second starts from NaN and is widened with wrap-around on a 360
                                // span, so its range may cross the ±180 line with minLat greater
                                // than maxLat; a point already inside the range leaves it
                                // unchanged.
                                double minLong = Double.POSITIVE_INFINITY;
                                double maxLong = Double.NEGATIVE_INFINITY;
                                double minLat = Double.NaN;
                                double maxLat = Double.NaN;
                                for (LatLng point : points) {
                                    double _lat = point.latitude;
                                    double _lng = point.longitude;
                                    minLong = Math.min(minLong, _lat);
                                    maxLong = Math.max(maxLong, _lat);
                                    if (Double.isNaN(minLat)) {
                                        minLat = _lng;
                                        maxLat = _lng;
                                    } else if (!((minLat <= maxLat) ? (minLat <= _lng && _lng <= maxLat) :
                                            (minLat <= _lng || _lng <= maxLat))) {
                                        // For a point outside the range, minLat moves to the point
                                        // when wrappedDistance from minLat to the point is smaller
                                        // than from the point to maxLat; otherwise maxLat moves.
                                        if (HtmlBuilder.wrappedDistance(minLat, _lng, 360.0, 360.0) < HtmlBuilder.wrappedDistance(_lng, maxLat, 360.0, 360.0)) {
                                            minLat = _lng;
                                        } else {
                                            maxLat = _lng;
                                        }
                                    }
                                }
                                Preconditions.checkState(
                                        !Double.isNaN(minLat),
                                        "no included points");

                                // Fits the camera to the box with 100 pixels of padding, with
                                // southwest at (minLong, minLat) and northeast at (maxLong,
                                // maxLat).
                                _googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(new LatLngBounds(
                                        new LatLng(minLong, minLat), new LatLng(maxLong, maxLat)), 100));
                            }
                        }
                        // The activity receives polygon and polyline clicks; the polyline was made
                        // clickable above so its clicks reach the activity.
                        _googleMap.setOnPolygonClickListener(this.activity);
                        _googleMap.setOnPolylineClickListener(this.activity);
                    }
                }

                Log.e("geomatry_SizeList1", String.valueOf(points.size()));


            }
        }

        LatLngBounds.Builder source = new LatLngBounds.Builder();

        // A null or non-numeric start coordinate throws.
        double startLatitude = Double.parseDouble(activity.startLatitude);
        double startLongitude = Double.parseDouble(activity.startLongitude);
        activity.startLatLng = new LatLng(startLatitude, startLongitude);

        MarkerOptions markerOptions1 = new MarkerOptions();
        markerOptions1.position(activity.startLatLng);
        markerOptions1.icon(MapBusRouteDetailActivity.getBitmapDescriptor(activity, activity, R.drawable.ic_start_pin_location));
        // Centres the start icon on the point, while the end marker below keeps the default
        // anchor.
        markerOptions1.anchor(0.5f, 0.5f);
        markerOptions1.title("This is Source");
        markerOptions1.snippet("");
        // Markers are only added to a ready map; without one, the options are built but never
        // shown.
        if (activity.googleMap != null) activity.googleMap.addMarker(markerOptions1);
        source.include(markerOptions1.getPosition());

        // The end coordinates follow the same parse rules as the start.
        double endLatitude = Double.parseDouble(activity.endLatitude);
        double endLongitude = Double.parseDouble(activity.endLongitude);
        activity.endLatLng = new LatLng(endLatitude, endLongitude);

        MarkerOptions markerOptions2 = new  MarkerOptions();
        markerOptions2.position(activity.endLatLng);
        markerOptions2.icon(MapBusRouteDetailActivity.getBitmapDescriptor(activity, activity, R.drawable.ic_to_pin));
        markerOptions2.title("This is Destination");
        markerOptions2.snippet("");
        if (activity.googleMap != null) activity.googleMap.addMarker(markerOptions2);
        source.include(markerOptions2.getPosition());
    }
}
