/*
 * Ties the dashboard's swipe-to-refresh to the app bar position, so a refresh can start only while
 * the bar is fully expanded.
 */
package app.dashboard;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding.ProfileScreenBinding;

public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    private final DashboardFragment fragment;

    public AppBarOffsetListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(final AppBarLayout appBarLayout, int offset) {
        // An offset of zero means the bar is fully expanded; any scrolled offset disables refresh.
        if (offset == 0) {
            ((ProfileScreenBinding) fragment.binding).swipeRefresh.setEnabled(true);
        } else {
            ((ProfileScreenBinding) fragment.binding).swipeRefresh.setEnabled(false);
        }
    }
}
