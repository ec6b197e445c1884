/*
 * Close-icon handler for the dashboard's location dialog; it dismisses gpsDialog and, like the
 * deny handler, changes nothing else.
 */
package app.dashboard;

import android.view.View;

public class DismissGpsClickListener implements View.OnClickListener {
    public final DashboardFragment dashboard;

    public DismissGpsClickListener(DashboardFragment dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        dashboard.gpsDialog.dismiss();
    }
}
