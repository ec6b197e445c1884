/*
 * Switches the new password field between plain and masked text on each click. It also swaps the
 * toggle's icon and flips the isNewPasswordVisible flag that it shares with the activity.
 */
package app.login.listeners;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.ui.login.activity.ChangePasswordActivity;

public class ChangePasswordConfirmToggleListener implements View.OnClickListener {
    private final ChangePasswordActivity activity;

    public ChangePasswordConfirmToggleListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // As on the login screen, true shows the text plainly and sets the flag to false.
        if (activity.isNewPasswordVisible) {
            // A null transformation method shows the typed characters as they are.
            activity.binding.newPassEdit.setTransformationMethod(null);
            activity.isNewPasswordVisible = false;
            activity.binding.confirmPasswordToggle.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_pass_show));
        } else {
            // The masking method hides the characters again and matches the hide icon.
            activity.binding.newPassEdit.setTransformationMethod(new PasswordTransformationMethod());
            activity.binding.confirmPasswordToggle.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_pass_hide));
            activity.isNewPasswordVisible = true;
        }
        // Puts the cursor back at the end of the text, so it stays after the last character once
        // the display changes.
        activity.binding.newPassEdit.setSelection(activity.binding.newPassEdit.getText().length());
    }
}
