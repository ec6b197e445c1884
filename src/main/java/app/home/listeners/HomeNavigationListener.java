package app.home.listeners;

import android.content.Intent;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationView;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.ui.alert.activity.AlertActivity;
import com.ixletix.tbsdriver.ui.busroutes.activity.BusRouteActivity;
import com.ixletix.tbsdriver.ui.home.activity.HomeActivity;
import com.ixletix.tbsdriver.ui.home.activity.SettingActivity;
import com.ixletix.tbsdriver.ui.profile.activity.ProfileActivity;
import com.ixletix.tbsdriver.ui.training.activity.TrainingActivity;

import app.dashboard.DashboardFragment;
import app.duties.ui.DutyListFragment;
import app.notification.ui.NotificationFragment;

public class HomeNavigationListener implements NavigationView.OnNavigationItemSelectedListener {
    public final HomeActivity activity;

    public HomeNavigationListener(HomeActivity activity) { this.activity = activity; }

    /**
     * The drawer items, in the order HomeActivity titles them: dashboard, profile, duty list,
     * notifications, alerts, bus routes (hidden), training and settings. Pages go into the
     * container, the rest open as their own screens; the drawer closes either way.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_dashboard) {
            activity.showFragment(new DashboardFragment(), "DashboardFragment");
            // Choosing the dashboard from the drawer also checks the bottom bar's home tab, so the
            // bar matches the page now in the container.
            activity.binding.bottomNavigationView.getMenu().findItem(R.id.bottomhome).setChecked(true);
        } else if (id == R.id.nav_profile) {
            // Profile, alerts, bus routes, training and settings open separate screens and leave
            // the container's page unchanged, so Back from them returns to the same page.
            activity.startActivity(new Intent(activity, ProfileActivity.class));
        } else if (id == R.id.nav_duty_list) {
            // These tags match those HomeBottomNavListener passes for the same pages, so
            // HomeActivity's tag checks see one name whichever route opened the page.
            activity.showFragment(new DutyListFragment(), "DutyListActivity");
        } else if (id == R.id.nav_notification) {
            activity.showFragment(new NotificationFragment(), "NotificationActivity");
        } else if (id == R.id.nav_alert) {
            activity.startActivity(new Intent(activity, AlertActivity.class));
        } else if (id == R.id.nav_bus_route) {
            activity.startActivity(new Intent(activity, BusRouteActivity.class));
        } else if (id == R.id.nav_training) {
            activity.startActivity(new Intent(activity, TrainingActivity.class));
        } else if (id == R.id.nav_setting) {
            activity.startActivity(new Intent(activity, SettingActivity.class));
        }
        // This runs after every branch, including ids that match none, so the drawer always closes
        // after a pick.
        activity.binding.drawerLayout.closeDrawers();
        return true;
    }
}
