/*
 * Finishes the login activity when its close view is tapped, so the screen below it in the back
 * stack shows again.
 */
package app.login.listeners;

import android.view.View;

import com.ixletix.tbsdriver.ui.login.activity.LoginActivity;

public class LoginCloseClickListener implements View.OnClickListener {
    private final LoginActivity activity;

    public LoginCloseClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
