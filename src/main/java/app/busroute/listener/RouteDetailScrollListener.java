/*
 * Implements endless scrolling for the route detail screen. On each scroll change it measures how
 * far the last child of the scroll view reaches below the visible area. At exactly zero it raises
 * the BusStopViewModel page number and asks for more stops, which the list observer then appends.
 * When the device is offline, it opens the no-internet screen instead.
 */
package app.busroute.listener;

import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;

import app.databinding.CollapsingToolbarBinding;
import app.bus.routes.BusStopViewModel;

import com.ixletix.tbsdriver.ui.busroutes.activity.BusRouteDetailActivity;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;

public class RouteDetailScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final BusRouteDetailActivity activity;

    public RouteDetailScrollListener(BusRouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged() {
        CollapsingToolbarBinding binding = (CollapsingToolbarBinding) activity.binding;
        View view = binding.scrollView.getChildAt(binding.scrollView.getChildCount() - 1);
        binding.scrollView.getChildCount();
        // diff is the content height still hidden below the viewport. For example, a content
        // bottom of 2000, a view height of 800 and a scroll of 1200 give 0, meaning the bottom.
        int diff = (view.getBottom() - (binding.scrollView.getHeight() + binding.scrollView.getScrollY()));

        // Reached the bottom: load the next page if there is one
        if (diff == 0) {
            if (activity.isNetworkConnected()) {
                if (((BusStopViewModel) activity.viewModel).hasMore.get()) {
                    BusStopViewModel viewModel = (BusStopViewModel) activity.viewModel;
                    // The page is raised before loadStops, so the list observer sees a page other
                    // than 1 and appends instead of replacing.
                    viewModel.pageNumber = ((BusStopViewModel) activity.viewModel).pageNumber + 1;
                    viewModel.loadStops();
                }
            } else {
                // Request code 101 identifies this launch when the no-internet screen returns.
                activity.startActivityForResult(new Intent(activity, NoInternetActivity.class), 101);
            }
        }
    }
}
