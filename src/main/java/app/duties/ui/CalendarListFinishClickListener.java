/*
 * Click handler that finishes the calendar list activity it was built with, closing that screen
 * when the bound view is tapped.
 */
package app.duties.ui;

import android.view.View;

import com.ixletix.tbsdriver.ui.duties.activity.CalendarListActivity;

public class CalendarListFinishClickListener implements View.OnClickListener {
    private final CalendarListActivity activity;

    public CalendarListFinishClickListener(CalendarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
