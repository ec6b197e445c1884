/*
 * Closes the forgot-password screen when its cancel control is tapped, by finishing the activity
 * the listener was built with.
 */
package app.login.listeners;

import android.view.View;

import com.ixletix.tbsdriver.ui.login.activity.ForgotPasswordActivity;

public class ForgotPasswordCancelListener implements View.OnClickListener {
    private final ForgotPasswordActivity activity;

    public ForgotPasswordCancelListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Returns to the login screen below without sending anything.
        activity.finish();
    }
}
