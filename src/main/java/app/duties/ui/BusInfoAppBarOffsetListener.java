/*
 * Ties the bus info screen's pull-to-refresh to the app bar's collapse state, so a swipe refresh
 * can start only while the app bar is fully expanded.
 */
package app.duties.ui;

import com.google.android.material.appbar.AppBarLayout;
import com.ixletix.tbsdriver.ui.duties.activity.BusInfoActivity;

import app.databinding.ActivityNewDutyInfoBinding;

public class BusInfoAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    private final BusInfoActivity activity;

    public BusInfoAppBarOffsetListener(BusInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // An offset of 0 means the app bar is fully expanded; any other offset, including the
        // negative values seen while it collapses, turns swipe refresh off.
        if (i == 0) {
            ((ActivityNewDutyInfoBinding) activity.binding).swipeRefresh.setEnabled(true);
        } else {
            ((ActivityNewDutyInfoBinding) activity.binding).swipeRefresh.setEnabled(false);
        }
    }
}
