/*
 * Shows DutyListFragment in the home container through replaceFragment, with DutyListActivity as
 * both the back-stack tag and the bottom-menu tag.
 */
package app.dashboard;

import android.view.View;

import app.duties.ui.DutyListFragment;

public class OpenDutyListClickListener implements View.OnClickListener {
    public final DashboardFragment dashboard;

    public OpenDutyListClickListener(DashboardFragment dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        dashboard.replaceFragment(new DutyListFragment(), "DutyListActivity");
    }
}
