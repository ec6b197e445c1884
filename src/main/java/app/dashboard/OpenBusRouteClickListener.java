/*
 * Starts BusRouteActivity on click, building the Intent from the dashboard's current activity, so
 * the fragment must be attached when the click arrives.
 */
package app.dashboard;

import android.content.Intent;
import android.view.View;

import com.ixletix.tbsdriver.ui.busroutes.activity.BusRouteActivity;

public class OpenBusRouteClickListener implements View.OnClickListener {
    public final DashboardFragment dashboard;

    public OpenBusRouteClickListener(DashboardFragment dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(dashboard.getActivity(), BusRouteActivity.class);
        dashboard.startActivity(intent);
    }
}
