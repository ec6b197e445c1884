/*
 * Click handler that closes the BusRouteActivity it holds by calling finish, returning to the
 * screen below it on the back stack.
 */
package app.busroute.listener;

import android.view.View;

import com.ixletix.tbsdriver.ui.busroutes.activity.BusRouteActivity;

public class FinishClickListener implements View.OnClickListener {

    public final BusRouteActivity activity;

    public FinishClickListener(BusRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
