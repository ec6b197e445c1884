/*
 * Shows each non-empty String posted to a fragment's view-model message as a toast. The reset
 * re-notifies observers with "", which the empty check ignores.
 */
package app.base;

import android.widget.Toast;

import androidx.lifecycle.Observer;

public final class FragmentToastObserver implements Observer {
    public final BaseFragment fragment;

    @Override
    public final void onChanged(Object it) {
        String message = (String) it;
        if (!message.equals("")) {
            // reset the message so it is not shown again
            this.fragment.viewModel.message.setValue("");
            Toast.makeText(this.fragment.getActivity(), message, 1).show();
        }
    }

    public FragmentToastObserver(BaseFragment fragment) {
        this.fragment = fragment;
    }
}
