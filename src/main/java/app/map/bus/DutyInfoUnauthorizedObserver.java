/*
 * Shows the session-expired dialog on the duty info screen when an observed status equals "401".
 * Any other status is ignored.
 */
package app.map.bus;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.maps.activity.MapsDutyInfoActivity;

public class DutyInfoUnauthorizedObserver implements Observer<String> {

    public final MapsDutyInfoActivity activity;

    public DutyInfoUnauthorizedObserver(MapsDutyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String status) {
        // A null status throws here, because equals is called on it.
        if (status.equals("401")) {
            activity.showSessionExpiredDialog(activity);
        }
    }
}
