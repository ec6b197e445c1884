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
 * Base for a login form. mViewModel is a LoginViewModel field that subclasses fill.
 */
public abstract class BaseFormBinding extends ViewDataBinding {
    public LoginViewModel mViewModel;
    public final MaterialButton btnContinue;
    public final EditText etInput;
    public final EditText etConfirm;
    public final ImageView ivBack;
    public final ImageView ivClear;
    public final ImageView ivEye;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvError;

    public BaseFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           MaterialButton btnContinue, EditText editText, EditText editText2, ImageView ivBack,
                           ImageView ivClear, ImageView ivIcon, ImageView ivEye,
                           LinearLayout linCommon, TextView tvTitle, TextView tvSubTitle, TextView tvError) {
        // ivIcon and linCommon are accepted but not stored. editText, editText2 and tvSubTitle
        // become etInput, etConfirm and tvSubtitle, so argument order decides which field is
        // which.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.etInput = editText;
        this.etConfirm = editText2;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivEye = ivEye;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubTitle;
        this.tvError = tvError;
    }
}
