/*
 * Handles a tap on one route row. It looks up the route at the stored position in the adapter's
 * current list, starts BusRouteActivity with that route's name as "cSearchRoute" and "name" as
 * "cType", and then closes the search activity.
 */
package app.ui.search.adapter;

import android.content.Intent;
import android.view.View;

import com.ixletix.tbsdriver.ui.busroutes.activity.BusRouteActivity;

import app.ui.search.activity.SearchRouteCallback;
import app.model.search.RouteResponse.Route;

public class RouteClickListener implements View.OnClickListener {

    public final RouteAdapter adapter;
    public final int position;

    public RouteClickListener(RouteAdapter adapter, int pos) {
        this.adapter = adapter;
        this.position = pos;
    }

    @Override
    public void onClick(View view) {
        RouteAdapter.RouteCallback callback = adapter.callback;
        // The position was fixed at bind time, so the list must not shrink between binding and
        // tapping without a rebind, or this lookup is out of range.
        Route route = adapter.routes.get(position);
        // the callback is the search screen's handler; open the chosen route there and close the search screen
        SearchRouteCallback handler = (SearchRouteCallback) callback;
        handler.activity.startActivity(new Intent(handler.activity, BusRouteActivity.class).putExtra("cSearchRoute", route.getRoute())
                .putExtra("cType", "name"));
        handler.activity.finish();
    }

}
