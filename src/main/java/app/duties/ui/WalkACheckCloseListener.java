/*
 * Closes the walk-a-check screen when the bound view is clicked by finishing the activity; no
 * inspection data is saved or sent.
 */
package app.duties.ui;

import android.view.View;

import com.ixletix.tbsdriver.ui.duties.activity.DriverWalkACheckActivity;

public class WalkACheckCloseListener implements View.OnClickListener {
    public final DriverWalkACheckActivity activity;

    public WalkACheckCloseListener(DriverWalkACheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //close page
        activity.finish();
    }
}
