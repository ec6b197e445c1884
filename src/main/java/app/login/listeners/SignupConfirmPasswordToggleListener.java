/*
 * Handles taps on the sign-up screen's confirm-password eye icon by switching the re-entered
 * password field between masked and plain text. The activity owns both the
 * isConfirmPasswordVisible flag and the binding. Each tap updates the flag, the field's
 * transformation and the icon together.
 */
package app.login.listeners;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.ui.login.activity.SignupActivity;

public class SignupConfirmPasswordToggleListener implements View.OnClickListener {
    private final SignupActivity activity;

    public SignupConfirmPasswordToggleListener(SignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // As on the login screen, true shows the text plainly and sets the flag to false.
        if (activity.isConfirmPasswordVisible) {
            activity.binding.rePassEdit.setTransformationMethod(null);
            activity.isConfirmPasswordVisible = false;
            activity.binding.rePassEyeIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_pass_show));
        } else {
            activity.binding.rePassEdit.setTransformationMethod(new PasswordTransformationMethod());
            activity.binding.rePassEyeIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_pass_hide));
            activity.isConfirmPasswordVisible = true;
        }
        // Moves the cursor after the last character so typing carries on at the end; with 8
        // characters entered, the selection index becomes 8.
        activity.binding.rePassEdit.setSelection(activity.binding.rePassEdit.getText().length());
    }
}
