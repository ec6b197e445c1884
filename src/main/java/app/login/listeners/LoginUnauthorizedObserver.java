/*
 * Shows the session-expired dialog when the observed LiveData posts "401". The value must be a
 * String, and any other value does nothing.
 */
package app.login.listeners;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.login.activity.LoginActivity;

public class LoginUnauthorizedObserver implements Observer<Object> {
    private final LoginActivity activity;

    public LoginUnauthorizedObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object data) {
        if (((String) data).equals("401")) {
            activity.showSessionExpiredDialog(activity);
        }
    }
}
