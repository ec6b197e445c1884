/*
 * Reacts to each new value of the view model's detailResult. When online it reloads the request
 * list; when offline it opens the no-connection screen with request code 101.
 */
package app.chat.callbacks;

import android.content.Intent;

import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;

import app.viewmodel.RequestViewModel;

import androidx.lifecycle.Observer;
import com.google.gson.JsonElement;

public  class RefreshObserver implements Observer {
    public final MessageFragment fragment;

    public RefreshObserver(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object result) {

        // Any new value triggers the reload whatever it holds, but it must be a JsonElement for
        // the cast to succeed.
        JsonElement message = (JsonElement) result;
        if (fragment.isNetworkConnected()) {
            ((RequestViewModel) fragment.viewModel).fetchRequestList();
        } else {
            // Code 101 matches the check in onActivityResult, which refetches the categories on
            // return.
            fragment.startActivityForResult(new Intent(fragment.getActivity(), NoInternetActivity.class), 101);
        }
    }
}
