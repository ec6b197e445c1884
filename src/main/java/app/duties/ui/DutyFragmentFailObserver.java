/*
 * Watches a status string for the duty list fragment and, on "fail", starts the no-data screen
 * from the fragment, using its host activity as the intent's context.
 */
package app.duties.ui;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;

public class DutyFragmentFailObserver implements Observer<String> {
    private final DutyListFragment fragment;

    public DutyFragmentFailObserver(DutyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String s) {
        if (s.equals("fail")) {
            Intent intent = new Intent(fragment.getActivity(), NoDataScreenActivity.class);
            fragment.startActivity(intent);
        }
    }
}
