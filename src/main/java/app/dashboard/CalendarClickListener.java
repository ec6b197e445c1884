/*
 * Opens the calendar list screen on every click, with no extras and no check of the fragment's
 * state.
 */
package app.dashboard;

import android.content.Intent;
import android.view.View;

import com.ixletix.tbsdriver.ui.duties.activity.CalendarListActivity;

public class CalendarClickListener implements View.OnClickListener {

    private final DashboardFragment fragment;

    public CalendarClickListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), CalendarListActivity.class);
        fragment.startActivity(intent);
    }
}
