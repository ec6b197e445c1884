/*
 * Click handler that finishes the stops list activity it was built with, closing that screen when
 * the bound view is tapped.
 */
package app.duties.ui;

import android.view.View;

import com.ixletix.tbsdriver.ui.duties.activity.StopsListActivity;

public class StopsListFinishClickListener implements View.OnClickListener {
    private final StopsListActivity activity;

    public StopsListFinishClickListener(StopsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
