/*
 * Maps one page of a paged JSON stop listing through Gson. Four counters describe the page, and
 * "data" holds its StopRecord entries. Only the entries are exposed, because the counters are
 * parsed but have no getters. Each StopRecord carries one stop's code, name, type, times and
 * coordinates, with latitude and longitude kept as strings.
 */
package app.transit.stops;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StopPage {
    @SerializedName("itemscount")
    private Integer itemsCount;
    @SerializedName("pagecount")
    private Integer pageCount;
    @SerializedName("pagenumber")
    private Integer pageNumber;
    @SerializedName("pagesize")
    private Integer pageSize;
    @SerializedName("data")
    private List<StopRecord> data = null;

    public List<StopRecord> getData() {
        return  data;
    }

    /**
     * One entry of the "data" array. Any of its fields is null when its key is missing from that
     * entry.
     */
    public class StopRecord{
        @SerializedName("stopCode")
        private String stopCode;
        @SerializedName("arrivalTime")
        private String arrivalTime;
        @SerializedName("departureTime")
        private String departureTime;
        @SerializedName("sequenceNumber")
        private Integer sequenceNumber;
        @SerializedName("stopType")
        private String stopType;
        @SerializedName("stopName")
        private String stopName;
        /**
         * Typed as Object, so Gson accepts whatever JSON value appears here (null, string, number
         * or nested object) without a type error; nothing here reads it.
         */
        @SerializedName("stopShortName")
        private Object stopShortName;
        @SerializedName("routeCode")
        private String routeCode;
        @SerializedName("routeDestination")
        private String routeDestination;
        @SerializedName("latitude")
        private String latitude;
        @SerializedName("longitude")
        private String longitude;

        public String getStopCode() {
            return stopCode;
        }

        public String getDepartureTime() {
            return departureTime;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getStopType() {
            return stopType;
        }

        public String getStopName() {
            return stopName;
        }

        /**
         * The stop's arrival time, shown in the time column of the stop list.
         */
        public String getTime() {
            return arrivalTime;
        }
    }

}
