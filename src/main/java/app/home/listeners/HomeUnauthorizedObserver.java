package app.home.listeners;

import com.ixletix.tbsdriver.ui.home.activity.HomeActivity;

import androidx.lifecycle.Observer;

public class HomeUnauthorizedObserver implements Observer {
    public final HomeActivity activity;

    public HomeUnauthorizedObserver(HomeActivity activity) { this.activity = activity; }

    /**
     * Only the exact string "401" opens the session-expired dialog; any other value is ignored.
     */
    @Override public void onChanged(Object o) {
        if (o.equals("401")) activity.showSessionExpiredDialog(activity);
    }
}
