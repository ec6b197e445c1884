/*
 * Abstract holder for the sign-up screen's button, password fields, eye icons and sign-in text,
 * plus a SessionViewModel variable. The subclass supplies the views from its mapped layout and
 * reads mViewModel in its binding pass and its text watchers.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import driver.login.viewmodel.SessionViewModel;

public abstract class SignupBinding extends ViewDataBinding {
  public final MaterialButton createAccountButton;

  public final EditText rePassEdit;

  public final EditText passwordEdit;

  public final ImageView passEyeIcon;

  public final ImageView rePassEyeIcon;

  public final TextView signinText;

  /**
   * Assigned by the subclass's setVariable, which also sets the dirty bit that makes the next pass
   * re-read every field from it.
   */
  public SessionViewModel mViewModel;

  public SignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton createAccountButton, EditText rePassEdit, EditText passwordEdit,
      ImageView logoImage, ImageView passEyeIcon, ImageView rePassEyeIcon,
      NestedScrollView scrollView, TextView signinText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createAccountButton = createAccountButton;
    this.rePassEdit = rePassEdit;
    this.passwordEdit = passwordEdit;
    this.passEyeIcon = passEyeIcon;
    this.rePassEyeIcon = rePassEyeIcon;
    this.signinText = signinText;
  }
}
