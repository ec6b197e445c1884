package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import driver.login.viewmodel.LoginViewModel;

/**
 * Base for a login form. viewModel is a LoginViewModel field that subclasses fill.
 */
public abstract class BaseFormBinding extends ViewDataBinding {
    public LoginViewModel viewModel;
    public final MaterialButton loginButton;
    public final EditText lastFourDigitsInput;
    public final EditText dutyCodeInput;
    public final ImageView closeButton;
    public final ImageView ivClear;
    public final ImageView progressImage;
    public final TextView forgotText;
    public final TextView signupPromptText;
    public final TextView signupText;

    public BaseFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           MaterialButton btnContinue, EditText editText, EditText editText2, ImageView ivBack,
                           ImageView ivClear, ImageView ivIcon, ImageView ivEye,
                           LinearLayout linCommon, TextView tvTitle, TextView tvSubTitle, TextView tvError) {
        // ivIcon and linCommon are accepted but not stored. editText, editText2 and tvSubTitle
        // become lastFourDigitsInput, dutyCodeInput and signupPromptText, so argument order decides which field is
        // which.
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = btnContinue;
        this.lastFourDigitsInput = editText;
        this.dutyCodeInput = editText2;
        this.closeButton = ivBack;
        this.ivClear = ivClear;
        this.progressImage = ivEye;
        this.forgotText = tvTitle;
        this.signupPromptText = tvSubTitle;
        this.signupText = tvError;
    }
}
