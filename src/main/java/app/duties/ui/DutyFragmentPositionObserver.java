package app.duties.ui;

import androidx.lifecycle.Observer;

/**
 * Reloads the shown duty list when the view model reports a duty status position.
 */
public class DutyFragmentPositionObserver implements Observer<Integer> {
    private final DutyListFragment fragment;

    public DutyFragmentPositionObserver(DutyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer position) {
        // -1 means no position. Any other value reloads the shown tab's list from the server,
        // emptied first because the primary list observer appends.
        if (position != -1) {
            fragment.duties.clear();
            if (fragment.selectedTab == 0) fragment.loadTodayDuties(); else fragment.loadDutiesForSelectedDate();
        }
    }
}
