/*
 * Watches a response code string for the bus info screen and shows the activity's session-expired
 * dialog when the value equals "401"; it ignores all other codes.
 */
package app.duties.ui;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.duties.activity.BusInfoActivity;

public class BusInfoUnauthorizedObserver implements Observer<String> {
    private final BusInfoActivity activity;

    public BusInfoUnauthorizedObserver(BusInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String response) {
        if (response.equals("401")) {
            activity.showSessionExpiredDialog(activity);
        }
    }
}
