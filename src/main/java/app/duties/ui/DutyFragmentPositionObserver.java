package app.duties.ui;

import androidx.lifecycle.Observer;

/**
 * Redraws the duty list when the view model reports a duty status position.
 */
public class DutyFragmentPositionObserver implements Observer<Integer> {
    private final DutyListFragment2 fragment;

    public DutyFragmentPositionObserver(DutyListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer position) {
        // -1 means no position. Any other value refreshes the whole list.
        if (position != -1) fragment.dutyAdapter.notifyDataSetChanged();
    }
}
