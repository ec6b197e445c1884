package app.busroutes.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the route timetable.
 */
public class RouteListResponse {

    @SerializedName("data")
    private List<Route> data;

    public List<Route> getData() {
        return data;
    }

    /**
     * One route of the day: its number and name, the stops it starts and ends at, and whether the
     * user has saved it (isRouteAdd 1, with the id of the saved entry).
     */
    public static class Route {

        @SerializedName("routeId")
        private Integer routeId;
        @SerializedName("routeCode")
        private String routeCode;
        @SerializedName("routeName")
        private String routeName;
        @SerializedName("startPointName")
        private String startPointName;
        @SerializedName("endPointName")
        private String endPointName;
        @SerializedName("isRouteAdd")
        private int routeAdd;
        @SerializedName("nSavedRoutesId")
        private Integer savedRoutesId;

        public Integer getRouteId() {
            return routeId;
        }

        public String getRouteCode() {
            return routeCode;
        }

        public String getRouteName() {
            return routeName;
        }

        public String getStartPointName() {
            return startPointName;
        }

        public String getEndPointName() {
            return endPointName;
        }

        public int getRouteAdd() {
            return routeAdd;
        }

        public Integer getSavedRoutesId() {
            return savedRoutesId;
        }

        public void setRouteAdd(int routeAdd) {
            this.routeAdd = routeAdd;
        }

        public void setSavedRoutesId(Integer savedRoutesId) {
            this.savedRoutesId = savedRoutesId;
        }
    }
}
