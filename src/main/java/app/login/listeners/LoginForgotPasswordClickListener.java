/*
 * Opens the forgot-password screen on tap. The login activity is not finished, so pressing back
 * from that screen returns to login.
 */
package app.login.listeners;

import android.content.Intent;
import android.view.View;

import com.ixletix.tbsdriver.ui.login.activity.ForgotPasswordActivity;
import com.ixletix.tbsdriver.ui.login.activity.LoginActivity;

public class LoginForgotPasswordClickListener implements View.OnClickListener {
    private final LoginActivity activity;

    public LoginForgotPasswordClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, ForgotPasswordActivity.class));
    }
}
