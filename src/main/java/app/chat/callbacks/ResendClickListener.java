/*
 * Resend button of the status dialog. It sets searchText to "resend", sends the status given at
 * construction through updateRequestStatus, and then closes the fragment's dialog.
 */
package app.chat.callbacks;

import android.view.View;

import app.viewmodel.RequestViewModel;

import androidx.databinding.ObservableField;

public class ResendClickListener implements View.OnClickListener {
    public final MessageFragment fragment;
    public final String status;

    public ResendClickListener(MessageFragment fragment, String status) {
        this.fragment = fragment;
        this.status = status;
    }


    @Override
    public void onClick(View v) {

        ObservableField<String> observableValue = ((RequestViewModel) fragment.viewModel).searchText;
        // Notify observers only when the stored reference changes
        if ("resend" != observableValue.get()) {
            observableValue.set("resend");
            observableValue.notifyChange();
        }
        ((RequestViewModel) fragment.viewModel).updateRequestStatus(status);
        // The dialog closes once updateRequestStatus returns, so fragment.dialog must be set
        // before the click.
        fragment.dialog.dismiss();

    }
}
