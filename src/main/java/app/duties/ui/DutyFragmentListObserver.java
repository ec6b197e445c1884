/*
 * Appends each delivered batch of duty records to the fragment's duties list and points the
 * adapter at that list, so earlier records stay shown.
 */
package app.duties.ui;

import androidx.lifecycle.Observer;

import app.duty.DutyRecord;

import java.util.List;

public class DutyFragmentListObserver implements Observer<List<DutyRecord>> {
    private final DutyListFragment fragment;

    public DutyFragmentListObserver(DutyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<DutyRecord> dutyRecords) {
        // A null delivery changes nothing, while an empty one still refreshes the adapter.
        if (dutyRecords != null) {
            fragment.duties.addAll(dutyRecords);
            fragment.dutyAdapter.items = fragment.duties;
            fragment.dutyAdapter.notifyDataSetChanged();
        }
    }
}
