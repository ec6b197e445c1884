package app.duties.ui;

import androidx.lifecycle.Observer;

/**
 * Registered on locationMessage in DutyListFragment2.
 */
public class DutyFragmentLocationObserver implements Observer<String> {
    public DutyFragmentLocationObserver(DutyListFragment2 fragment) {
    }

    @Override
    public void onChanged(String s) {
        s.equals("location");
    }
}
