/*
 * Closes the fragment's status dialog without sending anything, unlike the cancel and resend
 * listeners.
 */
package app.chat.callbacks;

import android.view.View;

public class DismissStatusClickListener implements View.OnClickListener {
    public final MessageFragment fragment;

    public DismissStatusClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dialog.dismiss();
    }
}
