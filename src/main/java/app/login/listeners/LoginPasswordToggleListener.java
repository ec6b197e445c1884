/*
 * Toggles masking of the last-four-digits input on each tap. It swaps the eye icon, flips the
 * activity's isPasswordVisible flag, and then moves the cursor to the end of the current text.
 */
package app.login.listeners;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.ui.login.activity.LoginActivity;

import app.databinding.BaseFormBinding;

public class LoginPasswordToggleListener implements View.OnClickListener {
    private final LoginActivity activity;

    public LoginPasswordToggleListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The flag is true while the text is masked. This branch removes the transformation to
        // show the digits and clears the flag; the other branch masks them again and sets the
        // flag.
        if (activity.isPasswordVisible) {
            ((BaseFormBinding) activity.binding).lastFourDigitsInput.
                    setTransformationMethod(null);
            activity.isPasswordVisible = false;

            ((BaseFormBinding) activity.binding).ivClear.
                    setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_pass_show));
        } else {
            ((BaseFormBinding) activity.binding).lastFourDigitsInput.
                    setTransformationMethod(new PasswordTransformationMethod());

            ((BaseFormBinding) activity.binding).ivClear.
                    setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_pass_hide));
            activity.isPasswordVisible = true;
        }
        ((BaseFormBinding) activity.binding).lastFourDigitsInput.
                setSelection(((BaseFormBinding) activity.binding).lastFourDigitsInput.getText().length());
    }
}
