package app.home.listeners;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixletix.tbsdriver.ui.home.activity.HomeActivity;

public class HomeBottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Final, so this listener stays tied to the activity it was created with.
     */
    public final HomeActivity activity;

    public HomeBottomNavListener(HomeActivity activity) { this.activity = activity; }
}
