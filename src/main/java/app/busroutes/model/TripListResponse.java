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

    /**
     * One trip of the day: the bus that runs it, how many stops it calls at, and where (names and
     * coordinates) and when it starts and ends (times as the server sends them).
     */
    public static class Trip {

        @SerializedName("tripId")
        private String tripId;
        @SerializedName("busNumber")
        private String busNumber;
        @SerializedName("numberOfStops")
        private Integer numberOfStops;
        @SerializedName("startTime")
        private String startTime;
        @SerializedName("endTime")
        private String endTime;
        @SerializedName("startPointName")
        private String startPointName;
        @SerializedName("endPointName")
        private String endPointName;
        @SerializedName("startLatitude")
        private String startLatitude;
        @SerializedName("startLongitude")
        private String startLongitude;
        @SerializedName("endLatitude")
        private String endLatitude;
        @SerializedName("endLongitude")
        private String endLongitude;

        public String getTripId() {
            return tripId;
        }

        public String getBusNumber() {
            return busNumber;
        }

        public Integer getNumberOfStops() {
            return numberOfStops;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getStartPointName() {
            return startPointName;
        }

        public String getEndPointName() {
            return endPointName;
        }

        public String getStartLatitude() {
            return startLatitude;
        }

        public String getStartLongitude() {
            return startLongitude;
        }

        public String getEndLatitude() {
            return endLatitude;
        }

        public String getEndLongitude() {
            return endLongitude;
        }
    }
}
