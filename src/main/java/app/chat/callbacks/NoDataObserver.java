/*
 * Watches the view model's failMessage and opens the no-data screen when the value equals "fail";
 * any other string is ignored.
 */
package app.chat.callbacks;

import android.content.Intent;

import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;

import androidx.lifecycle.Observer;

public  class NoDataObserver implements Observer {

    public final MessageFragment fragment;

    public NoDataObserver(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object message) {
        // The value must be a String, and the comparison is case-sensitive, so "Fail" opens
        // nothing.
        if (((String) message).equals("fail")) {
            Intent intent = new Intent(fragment.getActivity(), NoDataScreenActivity.class);
            fragment.startActivity(intent);
        }
    }
}
