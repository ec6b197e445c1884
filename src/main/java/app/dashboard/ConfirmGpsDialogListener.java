/*
 * Positive-button handler for a dashboard dialog: it dismisses the dialog, then asks the
 * dashboard's MainViewModel to submit a sign-on for the dashboard's selectedDuty.
 */
package app.dashboard;

import android.content.DialogInterface;

import app.duty.viewmodel2.MainViewModel;

public class ConfirmGpsDialogListener implements DialogInterface.OnClickListener{

    public final DashboardFragment dashboard;

    public ConfirmGpsDialogListener(DashboardFragment dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ((MainViewModel) dashboard.viewModel).submitSignOn(dashboard.selectedDuty);
    }
}
