/*
 * Observer of a String value for the duty list fragment; it keeps no reference to the fragment and
 * changes no state.
 */
package app.duties.ui;

import androidx.lifecycle.Observer;

/**
 * Registered on locationMessage in DutyListFragment.
 */
public class DutyFragmentLocationObserver implements Observer<String> {
    public DutyFragmentLocationObserver(DutyListFragment fragment) {
    }

    @Override
    public void onChanged(String s) {
        s.equals("location");
    }
}
