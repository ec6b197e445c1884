// Stand-in for Google Maps (play-services-maps), a renderer this build does not ship: the map. It draws
// nothing; it keeps its markers, polylines, camera, info window and listeners so they can be read.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(Polygon polygon);
    }

    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
    private InfoWindowAdapter infoWindowAdapter;
    private OnPolylineClickListener polylineClickListener;
    private OnPolygonClickListener polygonClickListener;

    GoogleMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = apply(update);
    }

    /**
     * The camera jumps at once, exactly as in moveCamera, whereas the library animates the move
     * over time.
     */
    public void animateCamera(CameraUpdate update) {
        cameraPosition = apply(update);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /**
     * The limit is fixed at 21 here, while the library's maximum depends on the map type and the
     * area shown.
     */
    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public float getMinZoomLevel() {
        return MIN_ZOOM;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnPolylineClickListener(OnPolylineClickListener listener) {
        polylineClickListener = listener;
    }

    public void setOnPolygonClickListener(OnPolygonClickListener listener) {
        polygonClickListener = listener;
    }

    /** The markers on the map, oldest first (this stand-in's reader; the renderer shows them). */
    public List<Marker> getMarkers() {
        List<Marker> shown = new ArrayList<>();
        for (Marker marker : markers) {
            if (!marker.isRemoved()) {
                shown.add(marker);
            }
        }
        return shown;
    }

    /** The polylines on the map, oldest first (this stand-in's reader). */
    public List<Polyline> getPolylines() {
        return Collections.unmodifiableList(polylines);
    }

    /** The marker whose info window is open, or null (this stand-in's reader). */
    public Marker getInfoWindowMarker() {
        for (Marker marker : getMarkers()) {
            if (marker.isInfoWindowShown()) {
                return marker;
            }
        }
        return null;
    }

    public InfoWindowAdapter getInfoWindowAdapter() {
        return infoWindowAdapter;
    }

    public OnPolylineClickListener getOnPolylineClickListener() {
        return polylineClickListener;
    }

    public OnPolygonClickListener getOnPolygonClickListener() {
        return polygonClickListener;
    }

    private CameraPosition apply(CameraUpdate update) {
        if (update.position != null) {
            CameraPosition p = update.position;
            return new CameraPosition(p.target, clampZoom(p.zoom), p.tilt, p.bearing);
        }
        // Fits the box: centred on it, zoomed so its wider span fills one 360° world width at
        // zoom 0 halved per level.
        LatLngBounds b = update.bounds;
        // Padding and the view's size are ignored, unlike the library, which fits the box into the
        // map view's pixels less the padding; for example, a 45° longitude span gives log2(360 /
        // 45) = zoom 3, and a box that wraps the antimeridian gets 360 added to its negative span.
        double lngSpan = b.northeast.longitude - b.southwest.longitude;
        if (lngSpan < 0) {
            lngSpan += 360;
        }
        double latSpan = b.northeast.latitude - b.southwest.latitude;
        double span = Math.max(lngSpan, latSpan * 2);
        float zoom = span <= 0 ? MAX_ZOOM : (float) (Math.log(360.0 / span) / Math.log(2));
        return new CameraPosition(b.getCenter(), clampZoom(zoom), 0, 0);
    }

    private float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
