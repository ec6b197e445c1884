/*
 * Opens the no-data screen when the observed LiveData posts "fail". The value must be a String,
 * any other text is ignored, and the signup screen stays open beneath the new screen.
 */
package app.login.listeners;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;
import com.ixletix.tbsdriver.ui.login.activity.SignupActivity;

public class SignupFailObserver implements Observer<Object> {
    private final SignupActivity activity;

    public SignupFailObserver(SignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object data) {
        if (((String)data).equals("fail")) {
            Intent intent = new Intent(activity, NoDataScreenActivity.class);
            activity.startActivity(intent);
        }
    }
}
