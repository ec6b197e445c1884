/*
 * Gson model of a route's bounding box, holding its northeast and southwest corners.
 */
package app.directions.model;

import com.google.gson.annotations.SerializedName;

public class Bounds {
    @SerializedName("northeast")
    private NorthEastCorner northEast;

    @SerializedName("southwest")
    private Corner southWest;


}
