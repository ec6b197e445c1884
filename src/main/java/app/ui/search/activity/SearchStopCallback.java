package app.ui.search.activity;

import com.ixletix.tbsdriver.ui.search.activity.SearchListActivity;

import app.ui.search.adapter.StopAdapter;

/**
 * The stop list's callback: StopClickListener reaches the search screen, and its searchMode,
 * through it.
 */
public class SearchStopCallback implements StopAdapter.StopCallback {
    public final SearchListActivity activity;

    public SearchStopCallback(SearchListActivity activity) {
        this.activity = activity;
    }
}
