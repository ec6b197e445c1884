/*
 * Confirms the sign-on dialog: it closes the dialog and asks the activity's view model to sign on
 * for the activity's dutyId.
 */
package app.duties.ui;

import android.content.DialogInterface;

import com.ixletix.tbsdriver.ui.duties.activity.BusInfoActivity;

public class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final BusInfoActivity activity;

    public ConfirmDialogListener(BusInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.viewModel.signOn(activity.dutyId);
    }
}
