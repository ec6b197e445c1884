/*
 * Opens the no-data screen when the observed response string equals "fail"; any other value leaves
 * the stops list as it is.
 */
package app.duties.ui;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.duties.activity.StopsListActivity;
import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;

public class StopsListNoDataObserver implements Observer {
    public final StopsListActivity activity;

    public StopsListNoDataObserver(StopsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        String response = (String) o;
        // It is started with startActivity, so no result comes back to this activity.
        if (response.equals("fail")) {
            Intent failIntent = new Intent(activity, NoDataScreenActivity.class);
            activity.startActivity(failIntent);
        }
    }
}
