/*
 * Watches a status string for the calendar list screen and starts the no-data screen when the
 * value equals "fail", leaving the calendar list activity open underneath.
 */
package app.duties.ui;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.duties.activity.CalendarListActivity;
import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;

public class CalendarListFailObserver implements Observer<String> {
    private final CalendarListActivity activity;

    public CalendarListFailObserver(CalendarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String s) {
        if (s.equals("fail")) {
            Intent i = new Intent(activity, NoDataScreenActivity.class);
            activity.startActivity(i);
        }
    }
}
