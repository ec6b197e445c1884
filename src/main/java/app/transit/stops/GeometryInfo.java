/*
 * Holds a single geometry string that Gson fills from the JSON key "geometry".
 */
package app.transit.stops;

import com.google.gson.annotations.SerializedName;

public class GeometryInfo {
    @SerializedName("geometry")
    private String geometry;

    public String getGeometry() {
        return geometry;
    }
}
