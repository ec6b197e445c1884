/*
 * Sets the tab index to 0 and empties the duties list before calling the fragment's selectTab, so
 * that call runs with the reset state.
 */
package app.duties.ui;

import android.view.View;

public class DutyFragmentResetClickListener implements View.OnClickListener {
    private final DutyListFragment fragment;

    public DutyFragmentResetClickListener(DutyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.selectedTab = 0;
        fragment.duties.clear();
        fragment.selectTab();
    }
}
