/*
 * Click listener bound to one fixed route search mode. Each option view gets its own instance, and
 * a click passes that mode to selectRouteMode.
 */
package app.ui.search.activity;

import android.view.View;

import com.ixletix.tbsdriver.ui.search.activity.SearchByOptionActivity;

/**
 * Picks how the route is searched: 0 by name, 1 by number.
 */
public class RouteOptionClickListener implements View.OnClickListener {
    public final SearchByOptionActivity activity;
    public final int mode;

    public RouteOptionClickListener(SearchByOptionActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        activity.selectRouteMode(mode);
    }
}
