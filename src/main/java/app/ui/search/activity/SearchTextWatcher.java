package app.ui.search.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixletix.tbsdriver.ui.search.activity.SearchListActivity;

/**
 * Searches again, from the first page, each time the text of the search field changes.
 */
public class SearchTextWatcher implements TextWatcher {
    public final SearchListActivity activity;

    public SearchTextWatcher(SearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.viewModel.query.set(s.toString());
        activity.search();
    }
}
