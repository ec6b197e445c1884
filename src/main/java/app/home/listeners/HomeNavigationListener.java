package app.home.listeners;

import com.google.android.material.navigation.NavigationView;
import com.ixletix.tbsdriver.ui.home.activity.HomeActivity;

public class HomeNavigationListener implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Final, so this listener always refers to the activity it was built with.
     */
    public final HomeActivity activity;

    public HomeNavigationListener(HomeActivity activity) { this.activity = activity; }
}
