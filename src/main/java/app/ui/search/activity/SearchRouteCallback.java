package app.ui.search.activity;

import com.ixletix.tbsdriver.ui.search.activity.SearchListActivity;

import app.ui.search.adapter.RouteAdapter;

/**
 * The route list's callback: RouteClickListener reaches the search screen through it.
 */
public class SearchRouteCallback implements RouteAdapter.RouteCallback {
    public final SearchListActivity activity;

    public SearchRouteCallback(SearchListActivity activity) {
        this.activity = activity;
    }
}
