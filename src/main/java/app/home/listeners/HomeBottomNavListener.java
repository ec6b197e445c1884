/*
 * Routes taps on the home screen's bottom navigation bar to HomeActivity.showFragment, which puts
 * the matching page into the activity's container.
 */
package app.home.listeners;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.ui.home.activity.HomeActivity;

import app.chat.callbacks.MessageFragment;
import app.dashboard.DashboardFragment;
import app.duties.ui.DutyListFragment;
import app.notification.ui.NotificationFragment;

public class HomeBottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final HomeActivity activity;

    public HomeBottomNavListener(HomeActivity activity) { this.activity = activity; }

    /**
     * Each tab shows its page in the container, under the tag that HomeActivity's back handling
     * and checkBottomMenuItem go by. Returning true keeps the tapped tab selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // A new fragment is built on every tap, even on the tab already shown. The tags for the
        // duty and notification pages are activity-style names rather than the fragment class
        // names, and they must stay as they are to match the tags HomeActivity checks.
        if (id == R.id.bottomhome)
            activity.showFragment(new DashboardFragment(), "DashboardFragment");
        else if (id == R.id.bottomDutyList)
            activity.showFragment(new DutyListFragment(), "DutyListActivity");
        else if (id == R.id.bottomChat)
            activity.showFragment(new MessageFragment(), "MessageFragment");
        else if (id == R.id.bottomNotification)
            activity.showFragment(new NotificationFragment(), "NotificationActivity");
        // An id outside the four tabs changes no page but still reports the item as selected.
        return true;
    }
}
