/*
 * Abstract base that keeps the change-password layout's views as typed final fields, plus the
 * ChangePasswordViewModel variable. A subclass passes the views to the constructor and supplies
 * the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import driver.login.viewmodel.ChangePasswordViewModel;

/**
 * Base for the change-password binding. The old-password eye is passwordToggle and the
 * new-password eye is confirmPasswordToggle; ivLogo is accepted but not stored.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
    public final MaterialButton submitButton;
    public final EditText newPassEdit;
    public final EditText oldPassEdit;
    public final ImageView backButton;
    public final ImageView confirmPasswordToggle;
    public final ImageView passwordToggle;
    public final ImageView progressBar;

    /**
     * Neither final nor set here, so it stays null until something assigns it.
     */
    public ChangePasswordViewModel viewModel;

    public ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         MaterialButton submitButton, EditText newPassEdit, EditText oldPassEdit,
                                         ImageView ivBack, ImageView ivLogo, ImageView ivNewPass, ImageView ivOldPass,
                                         ImageView progress) {
        // _localFieldCount is the number of observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.newPassEdit = newPassEdit;
        this.oldPassEdit = oldPassEdit;
        // ivBack is stored as backButton and progress as progressBar. The ImageView parameters
        // share one type, so a swapped argument compiles; callers must keep this order.
        this.backButton = ivBack;
        this.confirmPasswordToggle = ivNewPass;
        this.passwordToggle = ivOldPass;
        this.progressBar = progress;
    }
}
