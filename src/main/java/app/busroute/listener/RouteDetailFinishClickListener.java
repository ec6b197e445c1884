/*
 * Click handler that closes the BusRouteDetailActivity it holds by calling finish; nothing is
 * saved or sent first.
 */
package app.busroute.listener;

import android.view.View;

import com.ixletix.tbsdriver.ui.busroutes.activity.BusRouteDetailActivity;

public class RouteDetailFinishClickListener implements View.OnClickListener {

    public final BusRouteDetailActivity activity;

    public RouteDetailFinishClickListener(BusRouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
