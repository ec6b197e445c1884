/*
 * Holds the main screen's bottom app bar, bottom navigation view, drawer layout and side
 * navigation view as final fields; MainBinding casts them out of the mapped view array and hands
 * them here in constructor order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public abstract class BaseMainBinding extends ViewDataBinding {
    public final BottomAppBar bottomAppBar;
    public final BottomNavigationView bottomNavigationView;
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;

    /**
     * The container frame and the main tab bar coordinator layout are taken only to fill their
     * positions and are dropped; navView is kept as navigationView.
     */
    public BaseMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           BottomAppBar bottomAppBar, BottomNavigationView bottomNavigationView, FrameLayout container,
                           DrawerLayout drawerLayout, CoordinatorLayout mainTabBarLayout, NavigationView navView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomAppBar = bottomAppBar;
        this.bottomNavigationView = bottomNavigationView;
        this.drawerLayout = drawerLayout;
        this.navigationView = navView;
    }

}
