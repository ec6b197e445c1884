/*
 * Permission result handler for the duty list. A denial status is only logged, and a completed
 * request asks the location tracker to check location settings if the tracker is set.
 */
package app.duties.ui;

import android.util.Log;

import app.permission.StatusListener;
import app.duty.viewmodel.DutyLocationViewModel;

public class DutyPermissionListener implements StatusListener {
    public final DutyListFragment presenter;

    public DutyPermissionListener(DutyListFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onMessage(String status) {
        Log.e("dutydenied", status);
    }

    @Override
    public void onComplete() {
        if (((DutyLocationViewModel) presenter.viewModel).locationManager != null)
            ((DutyLocationViewModel) presenter.viewModel).locationManager.checkSettings();
    }
}
