/*
 * Dialog button handler that finishes the walk-check activity; DriverWalkSubmitObserver uses it
 * after a successful submit.
 */
package app.duties.ui;

import android.content.DialogInterface;

import com.ixletix.tbsdriver.ui.duties.activity.DriverWalkACheckActivity;

public class FinishClickListener implements DialogInterface.OnClickListener {
    public final DriverWalkACheckActivity activity;

    public FinishClickListener(DriverWalkACheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
