/*
 * Watches a string LiveData for the forgot-password screen and, when the value is "401", asks the
 * activity to show its session-expired dialog; every other value is ignored.
 */
package app.login.listeners;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.login.activity.ForgotPasswordActivity;

public class ForgotPasswordUnauthorizedObserver implements Observer<Object> {
    private final ForgotPasswordActivity activity;

    public ForgotPasswordUnauthorizedObserver(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object data) {
        // Only "401" shows the session-expired dialog.
        if (((String) data).equals("401")) {
            activity.showSessionExpiredDialog(activity);
        }
    }
}
