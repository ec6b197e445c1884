/*
 * Reloads the request list whenever the view model's updateResult changes, without the
 * connectivity check that RefreshObserver makes.
 */
package app.chat.callbacks;

import app.viewmodel.RequestViewModel;

import androidx.lifecycle.Observer;
import com.google.gson.JsonElement;

public  class ReloadObserver implements Observer {

    public final MessageFragment fragment;

    public ReloadObserver(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object result) {
        // The value must be a JsonElement, or the cast throws before the reload.
        JsonElement message = (JsonElement) result;
        ((RequestViewModel) fragment.viewModel).fetchRequestList();
    }
}
