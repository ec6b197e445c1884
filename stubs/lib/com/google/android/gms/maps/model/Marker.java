// Stand-in for Google Maps (play-services-maps), a renderer this build does not ship: a marker on the map.
package com.google.android.gms.maps.model;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
    private final GoogleMap map;
    private final LatLng position;
    private final String title;
    private final String snippet;
    private BitmapDescriptor icon;
    private boolean removed;
    private boolean infoWindowShown;
    private View infoWindow;

    // Made by GoogleMap.addMarker.
    public Marker(GoogleMap map, MarkerOptions options) {
        this.map = map;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.icon = options.getIcon();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void remove() {
        removed = true;
        hideInfoWindow();
    }

    /** Whether remove() was called (this stand-in's reader). */
    public boolean isRemoved() {
        return removed;
    }

    /**
     * Opens this marker's info window and closes any other: the map's adapter gives the window
     * (getInfoWindow, else getInfoContents); with no adapter or a null view the default window
     * of title and snippet is meant, kept here as a null view.
     */
    public void showInfoWindow() {
        if (removed) {
            return;
        }
        for (Marker other : map.getMarkers()) {
            other.hideInfoWindow();
        }
        GoogleMap.InfoWindowAdapter adapter = map.getInfoWindowAdapter();
        infoWindow = adapter == null ? null : adapter.getInfoWindow(this);
        if (adapter != null && infoWindow == null) {
            infoWindow = adapter.getInfoContents(this);
        }
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        infoWindow = null;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    /** The view the adapter gave for the open info window, or null (this stand-in's reader). */
    public View getInfoWindowView() {
        return infoWindow;
    }
}
