package app.dashboard;

import android.view.Gravity;
import android.view.View;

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
        // When the fragment is hosted by any other activity, the click does nothing.
        if (fragment.getActivity() instanceof HomeActivity) {
            DrawerLayout drawer = ((BaseMainBinding) ((HomeActivity) fragment.getActivity()).binding).drawerLayout;
            View drawerView = drawer.d(Gravity.START);
            // Throws instead of doing nothing when the layout has no drawer at the start edge.
            if (drawerView == null) {
                throw new IllegalArgumentException("No drawer view found with gravity "
                        + DrawerLayout.i(Gravity.START));
            }
            drawer.o(drawerView, true);
        }
    }
}
