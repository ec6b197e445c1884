package app.directions.model;

import com.google.gson.annotations.SerializedName;

/**
 * Same lat and lng field pair as NorthEastCorner; used for the bounds' southwest corner.
 */
public class Corner {
    @SerializedName("lat")
    private double latitude;

    @SerializedName("lng")
    private double longitude;


}
