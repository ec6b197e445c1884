/*
 * Handles taps on the sign-up screen's password eye icon by switching the password field between
 * masked and plain text. The activity owns both the isPasswordVisible flag and the binding. Each
 * tap updates the flag, the field's transformation and the icon together.
 */
package app.login.listeners;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.ui.login.activity.SignupActivity;

public class SignupPasswordToggleListener implements View.OnClickListener {
    private final SignupActivity activity;

    public SignupPasswordToggleListener(SignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // As on the login screen, true shows the text plainly and sets the flag to false.
        if (activity.isPasswordVisible) {
            activity.binding.passwordEdit.setTransformationMethod(null);
            activity.isPasswordVisible = false;
            activity.binding.passEyeIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_pass_show));
        } else {
            activity.binding.passwordEdit.setTransformationMethod(new PasswordTransformationMethod());
            activity.binding.passEyeIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_pass_hide));
            activity.isPasswordVisible = true;
        }
        // Moves the cursor after the last character so typing carries on at the end; with 8
        // characters entered, the selection index becomes 8.
        activity.binding.passwordEdit.setSelection(activity.binding.passwordEdit.getText().length());
    }
}
