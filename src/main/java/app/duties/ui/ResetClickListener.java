package app.duties.ui;

import android.view.View;

/**
 * Resets the duty list to tab 1.
 */
public class ResetClickListener implements View.OnClickListener {
    public final DutyListFragment2 presenter;

    public ResetClickListener(DutyListFragment2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.selectedTab = 1;
        // Duties are cleared before selectTab, so the tab starts from an empty list.
        presenter.duties.clear();
        presenter.selectTab();
    }
}
