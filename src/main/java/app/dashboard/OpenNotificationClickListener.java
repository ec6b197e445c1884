/*
 * Shows NotificationFragment in the home container through replaceFragment, with
 * NotificationActivity as both the back-stack tag and the bottom-menu tag.
 */
package app.dashboard;

import android.view.View;

import app.notification.ui.NotificationFragment;

public class OpenNotificationClickListener implements View.OnClickListener {

    public final DashboardFragment dashboard;

    public OpenNotificationClickListener(DashboardFragment dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        dashboard.replaceFragment(new NotificationFragment(), "NotificationActivity");
    }
}
