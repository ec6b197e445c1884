/*
 * Dialog button handler that asks the server to delete one saved route when the device is online.
 * It builds a JSON body with the route id and the selected language, then sends it with the stored
 * auth token through the activity's BusRouteViewModel. The reply goes to a StatusCallback bound to
 * the list position. When the device is offline, it opens the no-internet screen instead.
 */
package app.busroute.listener;

import android.content.DialogInterface;
import android.content.Intent;

import app.bus.routes.BusRouteViewModel;
import app.bus.routes.StatusCallback;

import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.busroutes.activity.BusRouteActivity;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;

import com.google.gson.JsonObject;

public class DeleteRouteClickListener implements DialogInterface.OnClickListener {

    public final String routeId;
    public final BusRouteActivity activity;
    /**
     * Adapter position of the route, handed to StatusCallback so the reply can be tied back to
     * that list row.
     */
    public final int position;

    public DeleteRouteClickListener(BusRouteActivity activity, int position, String id) {
        this.activity = activity;
        this.position = position;
        this.routeId = id;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.isNetworkConnected()) {
            BusRouteViewModel viewModel = (BusRouteViewModel) activity.viewModel;
            viewModel.setLiveText("");
            JsonObject params = new JsonObject();
            params.addProperty("nUserId", "1");
            params.addProperty("cToken", "YOUR_API_TOKEN");
            params.addProperty("nSavedRoutesId", routeId);
            params.addProperty("nLanguageId", AppPreference.getInstance(viewModel.context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
            // The call is asynchronous: enqueue returns at once, and the outcome arrives later in
            // StatusCallback.
            viewModel.getApiService().getDeleteRoute("Bearer " + AppPreference.getInstance(viewModel.context).getString(AppPreferenceKey.PREF_AUTH_TOKEN),
                    params).enqueue(new StatusCallback(viewModel, position));
        } else {
            // Request code 101 lets the activity recognise this result when the no-internet screen
            // closes.
            activity.startActivityForResult(new Intent(activity, NoInternetActivity.class), 101);
        }
    }
}
