package app.duties.ui;

import androidx.lifecycle.Observer;

import app.databinding.DutyCalendarBinding;
import app.duty.DutyRecord;

import java.util.List;

/**
 * Shows secondaryList results on the calendar tab's list.
 */
public class DutyFragmentAdapterObserver implements Observer<List<DutyRecord>> {
    private final DutyListFragment fragment;

    public DutyFragmentAdapterObserver(DutyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<DutyRecord> dutyRecords) {
        // A null result keeps the previous items on screen; an empty one empties the list.
        if (dutyRecords!=null) {
            // Replaces the items outright, unlike the primary list observer, which appends. The
            // adapter is then reattached to dutyRecyclerView.
            fragment.dutyAdapter.items = dutyRecords;
            fragment.dutyAdapter.notifyDataSetChanged();
            ((DutyCalendarBinding) fragment.binding).rvCalendar.setAdapter(fragment.dutyAdapter);
        }
    }
}
