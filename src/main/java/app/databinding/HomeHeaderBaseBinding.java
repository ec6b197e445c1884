/*
 * Abstract base for the driver-profile header binding. Its constructor receives the header's bars,
 * toolbar, image views and texts and keeps six of them as public fields. It also provides the
 * DriverProfileViewModel slot that the subclass fills in setVariable and reads each time it
 * rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.profile.viewmodel.DriverProfileViewModel;

public abstract class HomeHeaderBaseBinding extends ViewDataBinding {

  // views
  public final CollapsingToolbarLayout collapsingToolbar;
  public final ImageView backButton;
  public final ImageView searchButton;
  public final ImageView callButton;
  public final ImageView locationButton;
  public final TextView nameText;
  // variables
  public DriverProfileViewModel mViewModel;

  public HomeHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout actionBar, AppBarLayout appBarLayout, ImageView bg,
      CollapsingToolbarLayout collapsingToolbar, Toolbar htabToolbar, ImageView ivBack,
      ImageView ivCall, ImageView ivEdit, ImageView ivEmail, ImageView ivLocation,
      ImageView ivProfile, ImageView ivStatus, ImageView ivSearch, LinearLayout linName,
      RelativeLayout rvBottom2, TextView tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.backButton = ivBack;
    this.searchButton = ivEdit;
    this.callButton = ivProfile;
    this.locationButton = ivStatus;
    this.nameText = tvName;
  }

}
