/*
 * Watches a status string for the duty info screen and opens the no-data screen over it when the
 * status equals "fail".
 */
package app.map.bus;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;
import com.ixletix.tbsdriver.ui.maps.activity.MapsDutyInfoActivity;

public class DutyInfoFailObserver implements Observer<String> {

    public final MapsDutyInfoActivity activity;

    public DutyInfoFailObserver(MapsDutyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String status) {
        // Other values are ignored, and a null status throws because equals is called on it.
        if (status.equals("fail")) {
            Intent intent = new Intent(activity, NoDataScreenActivity.class);
            // The duty screen is not finished, so it stays below the no-data screen.
            activity.startActivity(intent);
        }
    }
}
