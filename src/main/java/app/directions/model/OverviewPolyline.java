/*
 * Gson model holding the points string of a route's overview polyline.
 */
package app.directions.model;

import com.google.gson.annotations.SerializedName;

public class OverviewPolyline {

    public String getPoints() {
        return points;
    }

    @SerializedName("points")
    private String points;

}
