package app.ui.search.activity;

import android.content.Intent;
import android.view.View;

import com.ixletix.tbsdriver.ui.search.activity.SearchByOptionActivity;
import com.ixletix.tbsdriver.ui.search.activity.SearchListActivity;

/**
 * Lists the stops matching the typed text; the stop picked comes back to the option screen
 * (request code 1).
 */
public class StopSearchClickListener implements View.OnClickListener {
    public final SearchByOptionActivity activity;

    public StopSearchClickListener(SearchByOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(activity, SearchListActivity.class)
                .putExtra("searchType", "stop")
                .putExtra("searchMode", activity.stopMode)
                .putExtra("query", activity.binding.stopNameInput.getText().toString()), 1);
    }
}
