/*
 * Closes the notification dialog from its close icon; the dialog is not cancelable otherwise.
 */
package app.notification.ui;

import android.view.View;

public class DialogDismissListener implements View.OnClickListener {
    public final NotificationFragment fragment;
    public DialogDismissListener(NotificationFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        fragment.dialog.dismiss();
    }
}
