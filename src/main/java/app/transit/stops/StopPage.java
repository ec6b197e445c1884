package app.transit.stops;

import f.c.c.b0.b;

import java.util.List;

/**
 * One page of stop records. Only the record list is exposed; the page counters are held but never
 * read here.
 */
public class StopPage {
    @b("itemscount")
    private Integer itemsCount;
    @b("pagecount")
    private Integer pageCount;
    @b("pagenumber")
    private Integer pageNumber;
    @b("pagesize")
    private Integer pageSize;
    /**
     * Stays null when no list was set, so callers of getData must handle null as well as empty.
     */
    @b("data")
    private List<StopRecord> data = null;

    public List<StopRecord> getData() {
        return  data;
    }

    /**
     * Non-static inner class, so every StopRecord belongs to an enclosing StopPage instance.
     */
    public class StopRecord{
        @b("stopCode")
        private String stopCode;
        @b("arrivalTime")
        private String arrivalTime;
        @b("departureTime")
        private String departureTime;
        @b("sequenceNumber")
        private Integer sequenceNumber;
        @b("stopType")
        private String stopType;
        @b("stopName")
        private String stopName;
        /**
         * Typed as Object, so it keeps whatever value shape was set and needs a type check before
         * use.
         */
        @b("stopShortName")
        private Object stopShortName;
        @b("routeCode")
        private String routeCode;
        @b("routeDestination")
        private String routeDestination;
        /**
         * Coordinates are strings here, unlike the Double fields in BusStatus, so callers must
         * parse them.
         */
        @b("latitude")
        private String latitude;
        @b("longitude")
        private String longitude;

        public String getStopCode() {
            return arrivalTime;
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
            return stopCode;
        }

        public String getStopName() {
            return stopName;
        }
    }

}
