/*
 * Watches a response code string for the duty list fragment and, on "401", shows the fragment's
 * token-expired dialog with its host activity as context.
 */
package app.duties.ui;

import androidx.lifecycle.Observer;

public class DutyFragmentUnauthorizedObserver implements Observer<String> {
    private final DutyListFragment fragment;

    public DutyFragmentUnauthorizedObserver(DutyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String response) {
        if (response.equals("401")) {
            fragment.showTokenExpiredDialog(fragment.getActivity());
        }
    }
}
