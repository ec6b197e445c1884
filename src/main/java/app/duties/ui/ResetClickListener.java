/*
 * Calendar tab click handler: it selects tab 1, clears the fragment's duties list and calls
 * selectTab to show the calendar and load its date.
 */
package app.duties.ui;

import android.view.View;

public class ResetClickListener implements View.OnClickListener {
    public final DutyListFragment presenter;

    public ResetClickListener(DutyListFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.selectedTab = 1;
        presenter.duties.clear();
        presenter.selectTab();
    }
}
