package app.home.listeners;

import com.ixletix.tbsdriver.ui.home.activity.HomeActivity;
import app.duty.model.UnseenNotification;

import androidx.lifecycle.Observer;

public class HomeCountObserver implements Observer {
    public final HomeActivity activity;

    public HomeCountObserver(HomeActivity activity) { this.activity = activity; }

    @Override public void onChanged(Object o) {
        // The cast expects UnseenNotification data; any other type throws ClassCastException.
        UnseenNotification response = (UnseenNotification) o;
        if (response != null) {
            // Both branches pass the count through, so 0 gives 0 and 3 gives 3.
            if (response.getUnseenNotification() == 0) {
                activity.updateNotificationBadge(0);
            } else {
                activity.updateNotificationBadge(response.getUnseenNotification());
            }
        } else {
            activity.updateNotificationBadge(0);
        }
    }
}
