/*
 * Deny button handler for the dashboard's location dialog: it only dismisses gpsDialog and leaves
 * the permission state and tracker untouched.
 */
package app.dashboard;

import android.view.View;

public class CancelGpsClickListener implements View.OnClickListener {
    public final DashboardFragment dashboard;

    public CancelGpsClickListener(DashboardFragment dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        dashboard.gpsDialog.dismiss();

    }
}
