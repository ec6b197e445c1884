/*
 * Gives the walk-a-check adapter a callback object tied to the activity; the class declares no
 * methods of its own and only stores that reference.
 */
package app.duties.ui;

import com.ixletix.tbsdriver.ui.duties.activity.DriverWalkACheckActivity;

import app.duty.adapter.WalkACheckAdapter;

public class WalkACheckItemCallback implements WalkACheckAdapter.WalkACheckCallback {
    public final DriverWalkACheckActivity activity;

    public WalkACheckItemCallback(DriverWalkACheckActivity activity) {
        this.activity = activity;
    }



}
