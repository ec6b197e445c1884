package app.home.listeners;

import android.view.View;

import app.databinding.BaseMainBinding;
import com.ixletix.tbsdriver.ui.home.activity.HomeActivity;

/**
 * The activity's binding must be a BaseMainBinding, or the cast fails when the view is clicked.
 */
public class HomeDrawerClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeDrawerClickListener(HomeActivity activity) { this.activity = activity; }

    // closes the navigation drawer
    @Override public void onClick(View v) { ((BaseMainBinding) activity.binding).drawerLayout.closeDrawers(); }
}
