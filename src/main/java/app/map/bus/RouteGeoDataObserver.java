/*
 * Draws a route geometry on ViewOnMapActivity's map. It takes the geometry string from the first
 * GeometryInfo, parses the coordinate list inside its parentheses into points and draws them as a
 * clickable polyline. It then fits the camera to the points and marks the first and last ones with
 * start and end pins. The parsed text and points are also stored on the activity in routeGeometry,
 * routeCoordinates and routePoints, and nothing is drawn when the map is not ready or the geometry
 * is null or empty.
 */
package app.map.bus;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.ui.maps.activity.ViewOnMapActivity;

import app.transit.stops.GeometryInfo;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.google.android.gms.common.internal.Preconditions;

public class RouteGeoDataObserver implements Observer<List<GeometryInfo>> {
    public final ViewOnMapActivity activity;

    public RouteGeoDataObserver(ViewOnMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<GeometryInfo> info) {
        // Only the first element is read, and an empty list throws here.
        activity.routeGeometry = (info.get(0).getGeometry());
        Log.e("GeoData", String.valueOf(activity.routeGeometry));
        if (activity.googleMap != null && activity.routeGeometry != null && !activity.routeGeometry.equals("")) {
            String coordinates1=activity.routeGeometry;
            final ArrayList<LatLng> routeCoordinates = new ArrayList<>();
            // Keeps the text between the first '(' and the first ')', then splits it on commas
            // with any surrounding spaces. For example, "(10 20, 11 21)" yields the points "10 20"
            // and "11 21".
            activity.routeCoordinates = coordinates1.substring(coordinates1.indexOf("(") + 1, coordinates1.indexOf(")"));
            Log.e("geomatry", coordinates1.substring(coordinates1.indexOf("(") + 1, coordinates1.indexOf(")")));
            activity.routePoints = Arrays.asList(activity.routeCoordinates.split("\\s*,\\s*"));

            Log.e("geomatry_SizeList", String.valueOf(activity.routePoints.size()));
            for (int i = 0; i < activity.routePoints.size(); i++) {

                // Each point is longitude then latitude, so "10 20" becomes LatLng(20, 10); a
                // point without a space throws at split1[1].
                String[] split1 = activity.routePoints.get(i).split(" ");
                double lati = Double.parseDouble(split1[1]);
                double longi = Double.parseDouble(split1[0]);
                routeCoordinates.add(new LatLng(lati, longi));
                // Drawing and camera work happen once, after the last point has been added, so the
                // polyline holds every point.
                if (i == activity.routePoints.size() - 1) {
                    PolylineOptions options = new PolylineOptions();
                    options.clickable(true);
                    options.color(activity.getResources().getColor(R.color.colorPrimary));

                    options.addAll(routeCoordinates);
                    activity.googleMap.addPolyline(options);
                    LatLng center = new LatLng(lati, longi);
                    double currentZoom = 25.0f;
                    float tilt = 0.0f;
                    float bearing = 90.0f;

                    // The camera first jumps to the last point at zoom 25, and the animation below
                    // then moves it to fit the whole route.
                    CameraPosition cameraPosition = new CameraPosition(center, (float) currentZoom, tilt, bearing);
                    activity.googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                    // Bounds enclosing all route points, taking the shorter way around the antimeridian
                    com.google.android.gms.maps.GoogleMap map = activity.googleMap;
                    // Latitude bounds are a plain min and max, while longitude grows an interval
                    // that may cross 180. A point outside the interval extends whichever edge is
                    // nearer going round. With west = east = 170 and a point at -170, the westward
                    // gap is 340 and the eastward gap 20, so east becomes -170 and the box spans
                    // 20 degrees instead of 340.
                    if (map != null && !routeCoordinates.isEmpty()) {
                        double south = Double.POSITIVE_INFINITY;
                        double north = Double.NEGATIVE_INFINITY;
                        double west = Double.NaN;
                        double east = Double.NaN;
                        for (LatLng point : routeCoordinates) {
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
                        // The 100 is the padding in pixels kept around the bounds.
                        map.animateCamera(CameraUpdateFactory.newLatLngBounds(new LatLngBounds(new LatLng(south, west), new LatLng(north, east)), 100));
                    }


                    // The activity receives polygon and polyline click events, and the polyline
                    // above was made clickable so its clicks reach it.
                    activity.googleMap.setOnPolygonClickListener(activity);
                    activity.googleMap.setOnPolylineClickListener(activity);
                }
            }

            Log.e("geomatry_SizeList1", String.valueOf(routeCoordinates.size()));

            // The start and end pins use the first and last parsed points, so for a one-point
            // route both sit on the same spot.
            MarkerOptions startMarker = new MarkerOptions();
            startMarker.position(routeCoordinates.get(0));
            startMarker.icon(activity.getBitmapDescriptor(activity, R.drawable.ic_start_pin_location));

            activity.googleMap.addMarker(startMarker);

            MarkerOptions ss = new MarkerOptions();
            ss.position(routeCoordinates.get(routeCoordinates.size() - 1));
            ss.icon(activity.getBitmapDescriptor(activity, R.drawable.ic_to_pin));
            activity.googleMap.addMarker(ss);
        }

    }
}
