/*
 * Watches the walk-check failure message and opens the no-data screen when the value is exactly
 * "fail". Any other string is ignored, while a null value would throw on equals.
 */
package app.duties.ui;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.duties.activity.DriverWalkACheckActivity;
import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;

public class DriverWalkFailObserver implements Observer {
    public final DriverWalkACheckActivity activity;

    public DriverWalkFailObserver(DriverWalkACheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        String result = (String) o;
        if (result.equals("fail")) {
            Intent intent = new Intent(activity, NoDataScreenActivity.class);
            activity.startActivity(intent);
        }
    }
}
