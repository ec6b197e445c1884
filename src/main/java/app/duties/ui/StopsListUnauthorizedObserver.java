/*
 * Watches a response code string for the stops list screen and shows the activity's
 * session-expired dialog when the value equals "401"; it ignores all other values.
 */
package app.duties.ui;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.duties.activity.StopsListActivity;

public class StopsListUnauthorizedObserver implements Observer<String> {
    private final StopsListActivity activity;

    public StopsListUnauthorizedObserver(StopsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String response) {
        if (response.equals("401")) {
            activity.showSessionExpiredDialog(activity);
        }
    }
}
