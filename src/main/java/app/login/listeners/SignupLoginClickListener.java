/*
 * Opens the login screen from signup on tap without finishing signup, so login starts on top of it
 * and back returns here.
 */
package app.login.listeners;

import android.content.Intent;
import android.view.View;

import com.ixletix.tbsdriver.ui.login.activity.LoginActivity;
import com.ixletix.tbsdriver.ui.login.activity.SignupActivity;

public class SignupLoginClickListener implements View.OnClickListener {
    private final SignupActivity activity;

    public SignupLoginClickListener(SignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
