/*
 * Confirm button of the status dialog in the message fragment. It sets the view model's searchText
 * to "cancelled", sends the status given at construction through updateRequestStatus, and then
 * closes the fragment's dialog.
 */
package app.chat.callbacks;

import android.view.View;

import app.viewmodel.RequestViewModel;

import androidx.databinding.ObservableField;

public class CancelStatusClickListener implements View.OnClickListener {

    public final MessageFragment fragment;
    /**
     * The status string is fixed when the listener is made and is sent on every click.
     */
    public final String status;

    public CancelStatusClickListener(MessageFragment fragment, String status) {
        this.fragment = fragment;
        this.status = status;
    }


    @Override
    public void onClick(View v) {

        ObservableField<String> observableValue = ((RequestViewModel) fragment.viewModel).searchText;
        // Notify observers only when the stored reference changes
        if ("cancelled" != observableValue.get()) {
            observableValue.set("cancelled");
            observableValue.notifyChange();
        }
        ((RequestViewModel) fragment.viewModel).updateRequestStatus(status);
        // fragment.dialog must already be assigned when the button is clicked, since it is
        // dismissed through that field.
        fragment.dialog.dismiss();
    }
}
