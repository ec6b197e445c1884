package app.busroutes.adapter;

import android.content.Intent;
import android.view.View;

import com.ixletix.tbsdriver.ui.busroutes.activity.BusRouteDetailActivity;

import app.busroute.listener.BusRouteActivityHolder;
import app.busroutes.model.RouteListResponse;

/**
 * Opens the trips of the route at the position the row had when it was bound.
 */
public class RouteRowClickListener implements View.OnClickListener {
    public final RouteAdapter adapter;
    public final int position;

    public RouteRowClickListener(RouteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        RouteListResponse.Route route = adapter.routes.get(position);
        // The adapter's listener must be a BusRouteActivityHolder, or this cast throws.
        BusRouteActivityHolder holder = (BusRouteActivityHolder) adapter.listener;
        holder.activity.startActivity(new Intent(holder.activity, BusRouteDetailActivity.class)
                .putExtra("routeId", String.valueOf(route.getRouteId())));
    }
}
