package app.ui.search.activity;

import android.view.View;

import com.ixletix.tbsdriver.ui.search.activity.SearchListActivity;

/**
 * Empties the search field; the text watcher then searches again with the empty text.
 */
public class SearchClearClickListener implements View.OnClickListener {
    public final SearchListActivity activity;

    public SearchClearClickListener(SearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.etSearch.setText("");
    }
}
