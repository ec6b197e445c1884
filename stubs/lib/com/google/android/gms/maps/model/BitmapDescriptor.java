// Stand-in for Google Maps (play-services-maps), a renderer this build does not ship: a marker image,
// from a bitmap or a drawable resource.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    /** The bitmap given to fromBitmap, or null (this stand-in's reader). */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The drawable given to fromResource, or 0 (this stand-in's reader). */
    public int getResourceId() {
        return resourceId;
    }
}
