/*
 * Marks the route at the posted position as saved, copying in the saved-route id held by the view
 * model. It then redraws the list and posts a localized success message to the view model's
 * message LiveData.
 */
package app.busroute.listener;

import app.bus.routes.BusRouteViewModel;

import com.ixletix.tbsdriver.ui.busroutes.activity.BusRouteActivity;

import androidx.lifecycle.Observer;

import common.binding.BindingAdapters;

public class SavedRoutesObserver implements Observer<Integer> {

    public final BusRouteActivity activity;

    public SavedRoutesObserver(BusRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer position) {

        if (activity.routes != null && activity.routes.size() > 0) {
            activity.routes.get(position).setRouteAdd(1);
            // The id is read from savedRouteId, so the view model must set it before it posts the
            // position.
            activity.routes.get(position).setSavedRoutesId(((BusRouteViewModel) activity.viewModel).savedRouteId.get());
            activity.routeAdapter.notifyDataSetChanged();
        }

        // The message is posted even when the route list is empty, so the success text still
        // appears.
        String snackbarSaved = BindingAdapters.getLabel(activity, "", "lbl_Bus_Route_SavedRoutes_Success");
        ((BusRouteViewModel) activity.viewModel).message.postValue(snackbarSaved);
    }
}
