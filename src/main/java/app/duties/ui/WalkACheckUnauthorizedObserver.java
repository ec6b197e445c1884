/*
 * Shows the walk-a-check activity's session-expired dialog when the observed error string equals
 * "401"; other strings are ignored, and the value must not be null.
 */
package app.duties.ui;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.duties.activity.DriverWalkACheckActivity;

public class WalkACheckUnauthorizedObserver implements Observer {
    public final DriverWalkACheckActivity activity;

    public WalkACheckUnauthorizedObserver(DriverWalkACheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        //expire session
        String error = (String) o;
        if (error.equals("401")) activity.showSessionExpiredDialog(activity);
    }
}
