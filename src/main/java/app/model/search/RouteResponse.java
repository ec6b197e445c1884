/*
 * Holds one page of a route search result as Gson parses it from JSON: paging counters plus a list
 * of Route entries, of which only the route name and route code are read back out.
 */
package app.model.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RouteResponse {

    @SerializedName("pagesize")
    private Integer pageSize;
    @SerializedName("pagenumber")
    private Integer pageNumber;
    @SerializedName("itemscount")
    private Integer itemsCount;
    @SerializedName("pagecount")
    private Integer pageCount;
    @SerializedName("data")
    private List<Route> data = null;

    public List<Route> getData() {
        return data;
    }

    public class Route {

        @SerializedName("routeId")
        private Integer routeId;
        @SerializedName("routeCode")
        private String routeCode;
        @SerializedName("route")
        private String route;

        public String getRoute() {
            return route;
        }

        public String getRouteCode() {
            return routeCode;
        }
    }

}
