/*
 * Gson model of one corner's lat and lng as doubles.
 */
package app.directions.model;

import com.google.gson.annotations.SerializedName;

public class NorthEastCorner {
    @SerializedName("lat")
    private double latitude;

    @SerializedName("lng")
    private double longitude;


}
