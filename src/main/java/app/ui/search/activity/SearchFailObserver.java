package app.ui.search.activity;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;
import com.ixletix.tbsdriver.ui.search.activity.SearchListActivity;

/**
 * A search that got no HTTP reply at all ("fail") opens the no-data screen.
 */
public class SearchFailObserver implements Observer<String> {
    public final SearchListActivity activity;

    public SearchFailObserver(SearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String status) {
        if (status.equals("fail")) {
            activity.startActivity(new Intent(activity, NoDataScreenActivity.class));
        }
    }
}
