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

    public static class Route {

        @SerializedName("isRouteAdd")
        private int routeAdd;
        @SerializedName("nSavedRoutesId")
        private Integer savedRoutesId;

        public void setRouteAdd(int routeAdd) {
            this.routeAdd = routeAdd;
        }

        public void setSavedRoutesId(Integer savedRoutesId) {
            this.savedRoutesId = savedRoutesId;
        }
    }
}
