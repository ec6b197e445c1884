/*
 * Watches a status string for the bus info screen and opens the no-data screen when the value
 * equals "fail"; it ignores all other values.
 */
package app.duties.ui;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.duties.activity.BusInfoActivity;
import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;

public class BusInfoFailObserver implements Observer<String> {
    private final BusInfoActivity activity;

    public BusInfoFailObserver(BusInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String s) {
        if (s.equals("fail")) {
            // The bus info activity is not finished here, so it stays underneath the new screen.
            Intent i = new Intent(activity, NoDataScreenActivity.class);
            activity.startActivity(i);
        }
    }
}
