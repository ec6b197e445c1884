/*
 * Abstract base for the profile-editing binding. It keeps the update button, two image views, a
 * relative layout and the title text as public fields, and it holds the ProfileEditViewModel that
 * the subclass reads each time it rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.profile.viewmodel.ProfileEditViewModel;

public abstract class EditProfileBaseBinding extends ViewDataBinding {

  // views
  public final MaterialButton updateButton;
  public final ImageView avatarImage;
  public final ImageView editImage;
  public final RelativeLayout contentLayout;
  public final TextView titleText;
  // variables
  public ProfileEditViewModel mViewModel;

  public EditProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView bg, MaterialButton updateButton, ImageView ivBack, ImageView ivEdit,
      ImageView ivProfile, ImageView ivSearch, NestedScrollView nestedScrollView,
      RelativeLayout rvBottom, RelativeLayout rvEdit, RelativeLayout rvProfile,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateButton = updateButton;
    this.avatarImage = ivBack;
    this.editImage = ivProfile;
    this.contentLayout = rvEdit;
    this.titleText = tvTitle;
  }

}
