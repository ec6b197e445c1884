/*
 * Opens the search list screen for routes with a plain startActivity, so unlike the stop search
 * nothing comes back to this screen.
 */
package app.ui.search.activity;

import android.content.Intent;
import android.view.View;

import com.ixletix.tbsdriver.ui.search.activity.SearchByOptionActivity;
import com.ixletix.tbsdriver.ui.search.activity.SearchListActivity;

/**
 * Lists the routes matching the typed text; picking one opens its timetable.
 */
public class RouteSearchClickListener implements View.OnClickListener {
    public final SearchByOptionActivity activity;

    public RouteSearchClickListener(SearchByOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The query is read from the field at click time and may be empty. searchMode is whatever
        // routeMode holds at that moment.
        activity.startActivity(new Intent(activity, SearchListActivity.class)
                .putExtra("searchType", "route")
                .putExtra("searchMode", activity.routeMode)
                .putExtra("query", activity.binding.routeNameInput.getText().toString()));
    }
}
