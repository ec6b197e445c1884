/*
 * Handles a tap on a route row's radio, reading the route and the BusRouteActivity through the
 * adapter at the bound position. A saved route gets a confirm dialog whose OK button passes the
 * position and the saved-entry id to DeleteRouteClickListener. An unsaved route is saved through
 * the activity's BusRouteViewModel when the network is up; otherwise the no-internet screen is
 * opened for a result.
 */
package app.busroutes.adapter;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ixletix.tbsdriver.ui.busroutes.activity.BusRouteActivity;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;

import app.bus.routes.BusRouteViewModel;
import app.busroute.listener.BusRouteActivityHolder;
import app.busroute.listener.CancelClickListener;
import app.busroute.listener.DeleteRouteClickListener;
import app.busroutes.model.RouteListResponse;
import common.binding.BindingAdapters;

/**
 * Saves the route of this row, or, when it is saved already, asks before removing it from the saved
 * routes.
 */
public class SaveRouteClickListener implements View.OnClickListener {
    public final RouteAdapter adapter;
    public final int position;

    public SaveRouteClickListener(RouteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        RouteListResponse.Route route = adapter.routes.get(position);
        // Throws if the adapter's listener is null or not a BusRouteActivityHolder.
        BusRouteActivity activity = ((BusRouteActivityHolder) adapter.listener).activity;
        // Only the value 1 counts as saved; any other routeAdd value takes the save path.
        if (route.getRouteAdd() == 1) {
            new AlertDialog.Builder(activity)
                    .setMessage(BindingAdapters.getLabel(activity, "Remove this route from your saved routes?", "lbl_Bus_Route_remove_saved"))
                    .setPositiveButton(android.R.string.ok, new DeleteRouteClickListener(activity, position, String.valueOf(route.getSavedRoutesId())))
                    .setNegativeButton(android.R.string.cancel, new CancelClickListener(activity))
                    .show();
        } else if (activity.isNetworkConnected()) {
            ((BusRouteViewModel) activity.viewModel).saveRoute(position, route.getRouteId());
        } else {
            // Request code 101 tags this start for the activity's result handling. Nothing is
            // saved on this path.
            activity.startActivityForResult(new Intent(activity, NoInternetActivity.class), 101);
        }
    }
}
