/*
 * Watches an error value for the calendar list and, when it equals "401", asks the activity to
 * show its session-expired dialog; any other value is ignored.
 */
package app.duties.ui;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.duties.activity.CalendarListActivity;

public class CalendarListUnauthorizedObserver implements Observer {

    public final CalendarListActivity activity;

    public CalendarListUnauthorizedObserver(CalendarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        //expire session
        String error = (String) o;
        // The value must be a non-null String, since it is cast and compared directly.
        if (error.equals("401")){
            activity.showSessionExpiredDialog(activity);
        }
    }
}
