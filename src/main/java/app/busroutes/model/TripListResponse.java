package app.busroutes.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the trips running on a route.
 */
public class TripListResponse {

    @SerializedName("data")
    private List<Trip> data;

    public List<Trip> getData() {
        return data;
    }

    public static class Trip {
    }
}
