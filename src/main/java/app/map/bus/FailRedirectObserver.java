/*
 * Opens the no-data screen whenever the observed status text equals fail.
 */
package app.map.bus;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;
import com.ixletix.tbsdriver.ui.maps.activity.ViewOnMapActivity;

public class FailRedirectObserver implements Observer<String> {
    public final ViewOnMapActivity activity;

    public FailRedirectObserver(ViewOnMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String status) {
        // Any other value is ignored, and the match is case-sensitive.
        if (status.equals("fail")) {
            Intent i = new Intent(activity, NoDataScreenActivity.class);
            activity.startActivity(i);
        }
    }
}
