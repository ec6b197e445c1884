/*
 * Closes the change password screen when its cancel control is clicked.
 */
package app.login.listeners;

import android.view.View;

import com.ixletix.tbsdriver.ui.login.activity.ChangePasswordActivity;

public class ChangePasswordCancelListener implements View.OnClickListener {
    /**
     * Kept so onClick can finish this activity.
     */
    private final ChangePasswordActivity activity;

    public ChangePasswordCancelListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Returns to the settings screen below without sending anything.
        activity.finish();
    }
}
