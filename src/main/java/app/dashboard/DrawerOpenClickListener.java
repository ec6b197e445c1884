/*
 * Opens the navigation drawer from the start edge when the dashboard sits inside the home
 * activity.
 */
package app.dashboard;

import android.view.Gravity;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.databinding.BaseMainBinding;

import com.ixletix.tbsdriver.ui.home.activity.HomeActivity;

public class DrawerOpenClickListener implements View.OnClickListener {
    private final DashboardFragment fragment;

    public DrawerOpenClickListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The click is ignored in any other host, or when the fragment is detached and getActivity
        // returns null, because instanceof is false for null.
        if (fragment.getActivity() instanceof HomeActivity) {
            DrawerLayout drawer = ((BaseMainBinding) ((HomeActivity) fragment.getActivity()).binding).drawerLayout;
            drawer.openDrawer(GravityCompat.START);
        }
    }
}
