/*
 * Implements endless scrolling for the bus route list. Each scroll change compares the bottom of
 * the scroll view's last child with the visible area. At exactly zero, if the view model reports
 * more data, it raises the page number and calls loadRoutes; the list observer then appends the
 * new page. When the device is offline, it opens the no-internet screen instead.
 */
package app.busroute.listener;

import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;

import app.databinding.ListScreenBinding;
import app.bus.routes.BusRouteViewModel;

import com.ixletix.tbsdriver.ui.busroutes.activity.BusRouteActivity;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;

public class ScrollToBottomListener implements ViewTreeObserver.OnScrollChangedListener {

    public final BusRouteActivity activity;

    public ScrollToBottomListener(BusRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged() {
        ListScreenBinding binding = (ListScreenBinding) activity.binding;
        View view = binding.scrollView.getChildAt(binding.scrollView.getChildCount() - 1);
        binding.scrollView.getChildCount();
        // diff is the hidden height below the viewport. For example, a child bottom of 3000, a
        // height of 1000 and a scrollY of 2000 give 0, so loading is triggered.
        int diff = (view.getBottom() - (binding.scrollView.getHeight() + binding.scrollView.getScrollY()));

        // Reached the bottom: load the next page if there is one
        if (diff == 0) {
            if (activity.isNetworkConnected()) {
                // hasMore guards against requesting pages past the last one.
                if (((BusRouteViewModel) activity.viewModel).hasMore.get()) {
                    BusRouteViewModel viewModel = (BusRouteViewModel) activity.viewModel;
                    // The page goes from 1 to 2 and so on, so the route list observer appends
                    // instead of clearing.
                    viewModel.pageNumber = ((BusRouteViewModel) activity.viewModel).pageNumber + 1;
                    viewModel.loadRoutes();
                }
            } else {
                activity.startActivityForResult(new Intent(activity, NoInternetActivity.class), 101);
            }
        }
    }
}
