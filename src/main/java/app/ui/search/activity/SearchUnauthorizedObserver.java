/*
 * LiveData observer for the search list that opens the session-expired dialog when the value is
 * "401"; any other value is ignored.
 */
package app.ui.search.activity;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.search.activity.SearchListActivity;

public class SearchUnauthorizedObserver implements Observer<String> {
    public final SearchListActivity activity;

    public SearchUnauthorizedObserver(SearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String status) {
        if (status.equals("401")) {
            activity.showSessionExpiredDialog(activity);
        }
    }
}
