/*
 * Handles taps on the change-password screen's eye icon by switching the old-password field
 * between masked and plain text. The activity owns both the isOldPasswordVisible flag and the
 * binding. Each tap reads and writes them, so the flag, the field's transformation and the icon
 * always change together.
 */
package app.login.listeners;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.ui.login.activity.ChangePasswordActivity;

public class ChangePasswordVisibilityToggleListener implements View.OnClickListener {
    private final ChangePasswordActivity activity;

    public ChangePasswordVisibilityToggleListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // As on the login screen, true shows the text plainly and sets the flag to false.
        if (activity.isOldPasswordVisible) {
            activity.binding.oldPassEdit.setTransformationMethod(null);
            activity.isOldPasswordVisible = false;
            activity.binding.passwordToggle.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_pass_show));
        } else {
            activity.binding.oldPassEdit.setTransformationMethod(new PasswordTransformationMethod());
            activity.binding.passwordToggle.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_pass_hide));
            activity.isOldPasswordVisible = true;
        }
        // Moves the cursor after the last character so typing carries on at the end; with 8
        // characters entered, the selection index becomes 8.
        activity.binding.oldPassEdit.setSelection(activity.binding.oldPassEdit.getText().length());
    }
}
