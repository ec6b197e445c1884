package app.ui.search.activity;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.search.activity.SearchListActivity;

import java.util.ArrayList;

import app.model.search.RouteResponse;

/**
 * Shows the routes found. A null page (success other than 1) or an empty one shows the no-result
 * text instead of the list.
 */
public class RouteResultObserver implements Observer<RouteResponse> {
    public final SearchListActivity activity;

    public RouteResultObserver(SearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(RouteResponse routeResponse) {
        activity.routeAdapter.routes = routeResponse != null && routeResponse.getData() != null ? routeResponse.getData() : new ArrayList<RouteResponse.Route>();
        activity.routeAdapter.notifyDataSetChanged();
        activity.viewModel.showProgress.set(activity.routeAdapter.routes.isEmpty());
    }
}
