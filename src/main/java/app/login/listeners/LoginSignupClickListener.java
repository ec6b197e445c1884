package app.login.listeners;

import android.content.Intent;
import android.view.View;

import com.ixletix.tbsdriver.ui.login.activity.LoginActivity;
import com.ixletix.tbsdriver.ui.login.activity.SignupActivity;

public class LoginSignupClickListener implements View.OnClickListener {
    private final LoginActivity activity;

    public LoginSignupClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens the sign-up screen on top; login is not finished, so Back returns to it.
        activity.startActivity(new Intent(activity, SignupActivity.class));
    }
}
