/*
 * Dialog button handler that only dismisses the dialog; the activity passed in is not kept.
 */
package app.duties.ui;

import android.content.DialogInterface;

import com.ixletix.tbsdriver.ui.duties.activity.BusInfoActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener(BusInfoActivity busInfoActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
