package app.home.listeners;

import com.ixletix.tbsdriver.ui.home.activity.HomeActivity;

import e.p.p;

public class HomeUnauthorizedObserver implements p {
    public final HomeActivity activity;

    public HomeUnauthorizedObserver(HomeActivity activity) { this.activity = activity; }

    /**
     * Only the exact string "401" opens the session-expired dialog; any other value is ignored.
     */
    @Override public void onChanged(Object o) {
        if (o.equals("401")) activity.showSessionExpiredDialog(activity);
    }
}
