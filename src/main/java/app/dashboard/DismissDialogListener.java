/*
 * Dialog button handler that only dismisses its dialog; the dashboard given to the constructor is
 * not stored.
 */
package app.dashboard;

import android.content.DialogInterface;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener(DashboardFragment dashboard) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
