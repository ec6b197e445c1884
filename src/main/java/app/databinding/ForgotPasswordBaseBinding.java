/*
 * Abstract base for ForgotPasswordBinding. It holds the back, progress and send views its subclass
 * passes in from slots 7, 5 and 4. It also holds the ForgotPasswordViewModel field that
 * setVariable assigns and executeBindings reads.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import driver.login.viewmodel.ForgotPasswordViewModel;

public abstract class ForgotPasswordBaseBinding extends ViewDataBinding  {

    // views
    public final android.widget.ImageView ivBack;

    public final android.widget.ImageView ivProgress;

    public final com.google.android.material.button.MaterialButton sendButton;

    // variables
    public ForgotPasswordViewModel viewModel;
    
    public ForgotPasswordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton sendButton
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivLogo
        , android.widget.ImageView ivProgress
) {
        super(_bindingComponent, _root, _localFieldCount);
        
        this.ivBack = ivBack;

        this.ivProgress = ivProgress;

        this.sendButton = sendButton;

    }
}
