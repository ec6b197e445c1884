/*
 * Binds the driver-profile header to a DriverProfileViewModel in one direction. Five observable
 * string fields fill four text views, with first and last name joined into one, and a showProgress
 * flag toggles one image and the bottom layout in opposite ways. Each field's change notification
 * sets its bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears
 * those bits, re-registers listeners on the current view model's fields, and updates only the
 * views whose masks match. The constructor, setVariable and invalidateAll all feed that same
 * flag-then-rebind path.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixletix.tbsdriver.R;

import app.profile.viewmodel.DriverProfileViewModel;

public class HomeHeaderBinding extends HomeHeaderBaseBinding {

  /**
   * Maps header view ids to binding slots 7 to 21; slots 0 to 6 hold the root and the views
   * reached through binding expressions.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 7);
    sViewsWithIds.put(R.id.collapsingToolbar, 8);
    sViewsWithIds.put(R.id.bg, 9);
    sViewsWithIds.put(R.id.htab_toolbar, 10);
    sViewsWithIds.put(R.id.action_bar, 11);
    sViewsWithIds.put(R.id.ivBack, 12);
    sViewsWithIds.put(R.id.tvTitle, 13);
    sViewsWithIds.put(R.id.ivSearch, 14);
    sViewsWithIds.put(R.id.rvBottom2, 15);
    sViewsWithIds.put(R.id.linName, 16);
    sViewsWithIds.put(R.id.ivEdit, 17);
    sViewsWithIds.put(R.id.ivEmail, 18);
    sViewsWithIds.put(R.id.ivCall, 19);
    sViewsWithIds.put(R.id.ivLocation, 20);
    sViewsWithIds.put(R.id.ivProfile, 21);
  }
  // views
  public final CoordinatorLayout coordinatorRoot;
  public final RelativeLayout bottomLayout;
  public final TextView locationText;
  public final TextView emailText;
  public final TextView nameText2;

  /**
   * mapBindings fills a 22-slot array from the inflated root, and the private constructor casts
   * each slot to its view type.
   */
  public HomeHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }
  private HomeHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six observed-field slots, matching ids 0 to 5 in onFieldChange. Of the seventeen views
    // passed up, the base constructor keeps six as fields.
    super(bindingComponent, root, 6
        , (LinearLayout) bindings[11]
        , (AppBarLayout) bindings[7]
        , (ImageView) bindings[9]
        , (CollapsingToolbarLayout) bindings[8]
        , (Toolbar) bindings[10]
        , (ImageView) bindings[12]
        , (ImageView) bindings[19]
        , (ImageView) bindings[17]
        , (ImageView) bindings[18]
        , (ImageView) bindings[20]
        , (ImageView) bindings[21]
        , (ImageView) bindings[6]
        , (ImageView) bindings[14]
        , (LinearLayout) bindings[16]
        , (RelativeLayout) bindings[15]
        , (TextView) bindings[2]
        , (TextView) bindings[13]
        );
    this.locationButton.setTag(null);
    this.coordinatorRoot = (CoordinatorLayout) bindings[0];
    this.coordinatorRoot.setTag(null);
    this.bottomLayout = (RelativeLayout) bindings[1];
    this.bottomLayout.setTag(null);
    this.locationText = (TextView) bindings[3];
    this.locationText.setTag(null);
    this.emailText = (TextView) bindings[4];
    this.emailText.setTag(null);
    this.nameText2 = (TextView) bindings[5];
    this.nameText2.setTag(null);
    this.nameText.setTag(null);
    // Lets DataBindingUtil.getBinding on the root return this binding.
    root.setTag(R.id.dataBinding, this);
    // Called last, so the listeners and view fields are all set before the first pass is
    // scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Sets 0x80 alone. Every mask below includes it, so the next pass reads all six fields and
    // writes all four texts and both visibilities.
    synchronized(this) {
            mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      this.mViewModel = (DriverProfileViewModel) variable;
      // Bit 0x40 is in every mask, so swapping the view model moves all six listener registrations
      // to the new object's fields on the next pass.
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(1);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot ids: 0 address, 1 firstName, 2 driverCode, 3 contactNumber, 4 lastName, 5 showProgress;
    // each bit set below follows this order.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAddress((androidx.databinding.ObservableField) object, fieldId);
      case 1 :
        return onChangeViewModelFirstName((androidx.databinding.ObservableField) object, fieldId);
      case 2 :
        return onChangeViewModelDriverCode((androidx.databinding.ObservableField) object, fieldId);
      case 3 :
        return onChangeViewModelContactNumber((androidx.databinding.ObservableField) object, fieldId);
      case 4 :
        return onChangeViewModelLastName((androidx.databinding.ObservableField) object, fieldId);
      case 5 :
        return onChangeViewModelShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAddress(androidx.databinding.ObservableField ViewModelAddress, int fieldId) {
    // Only fieldId 0, the whole-value notification from ObservableField.set, marks the field
    // dirty; other ids return false and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFirstName(androidx.databinding.ObservableField ViewModelFirstName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDriverCode(androidx.databinding.ObservableField ViewModelDriverCode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContactNumber(androidx.databinding.ObservableField ViewModelContactNumber, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLastName(androidx.databinding.ObservableField ViewModelLastName, int fieldId) {
    // Bit 0x10 shares mask 0xd2 with firstName, so a last-name change also rereads the first name
    // to rebuild the joined text.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableBoolean ViewModelShowProgress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    String viewModelAddressGetValue = null;
    androidx.databinding.ObservableField<String> viewModelFirstName = null;
    androidx.databinding.ObservableField<String> viewModelDriverCode = null;
    String viewModelDriverCodeValue = null;
    String viewModelFirstNameGetValueViewModelLastNameGetValue = null;
    String viewModelFirstNameValue = null;
    androidx.databinding.ObservableField<String> viewModelAddress = null;
    androidx.databinding.ObservableField<String> viewModelLastName = null;
    String viewModelLastNameValue = null;
    boolean viewModelShowProgressValue = false;
    androidx.databinding.ObservableBoolean viewModelShowProgress = null;
    int viewModelShowProgressValueViewGONEViewVISIBLE = 0;
    int viewModelShowProgressValueViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableField<String> viewModelContactNumber = null;
    String viewModelContactNumberValue = null;
    // Snapshot and clear under the lock, so changes that arrive during this pass set fresh bits
    // for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final DriverProfileViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xffL) != 0) {
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    viewModelAddress = viewModel.address;
                }
            updateRegistration(0, viewModelAddress);


            if (viewModelAddress != null) {
                viewModelAddressGetValue = viewModelAddress.get();
            }
        }
        // Mask 0xd2 is 0x80, 0x40, 0x10 and 0x2 combined, so both name fields are re-registered
        // and reread when either one changes.
        if ((dirtyFlags & 0xd2L) != 0) {

                if (viewModel != null) {
                    viewModelFirstName = viewModel.firstName;
                    viewModelLastName = viewModel.lastName;
                }
            updateRegistration(1, viewModelFirstName);
            updateRegistration(4, viewModelLastName);


            // Null parts become empty strings: a first name "X" with a null last name gives "X ",
            // and with no view model the result is a single space.
            if (viewModelFirstName != null) {
                viewModelFirstNameValue = viewModelFirstName.get();
            }
            if (viewModelLastName != null) {
                viewModelLastNameValue = viewModelLastName.get();
            }

            // full name: first name, a space, last name
            viewModelFirstNameGetValueViewModelLastNameGetValue = (viewModelFirstNameValue != null ? viewModelFirstNameValue : "") + " " + (viewModelLastNameValue != null ? viewModelLastNameValue : "");
        }
        // 0xc4 selects driverCode, whose value goes to locationText.
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    viewModelDriverCode = viewModel.driverCode;
                }
            updateRegistration(2, viewModelDriverCode);


            if (viewModelDriverCode != null) {
                viewModelDriverCodeValue = viewModelDriverCode.get();
            }
        }
        // 0xc8 selects contactNumber, whose value goes to emailText.
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    viewModelContactNumber = viewModel.contactNumber;
                }
            updateRegistration(3, viewModelContactNumber);


            if (viewModelContactNumber != null) {
                viewModelContactNumberValue = viewModelContactNumber.get();
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    viewModelShowProgress = viewModel.showProgress;
                }
            updateRegistration(5, viewModelShowProgress);


            if (viewModelShowProgress != null) {
                // A missing view model or flag reads as false, so locationButton ends up gone and
                // bottomLayout visible.
                viewModelShowProgressValue = viewModelShowProgress.get();
            }


            if((dirtyFlags & 0xe0L) != 0) {
                dirtyFlags |= viewModelShowProgressValue ? 0x800L : 0x400L;
            }
            if((dirtyFlags & 0xe0L) != 0) {
                dirtyFlags |= !viewModelShowProgressValue ? 0x200L : 0x100L;
            }
            viewModelShowProgressValueViewVISIBLEViewGONE = ((viewModelShowProgressValue) ? (View.VISIBLE) : (View.GONE));
            viewModelShowProgressValueViewGONEViewVISIBLE = ((!viewModelShowProgressValue) ? (View.VISIBLE) : (View.GONE));
        }
    }
    // showProgress true shows locationButton and hides bottomLayout, and false does the reverse,
    // so exactly one of the two is visible.
    if ((dirtyFlags & 0xe0L) != 0) {

      this.locationButton.setVisibility(viewModelShowProgressValueViewVISIBLEViewGONE);
      this.bottomLayout.setVisibility(viewModelShowProgressValueViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, viewModelDriverCodeValue);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, viewModelContactNumberValue);
    }
    // 0xc1 selects address, whose value goes to nameText2; a null address empties it.
    if ((dirtyFlags & 0xc1L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText2, viewModelAddressGetValue);
    }
    // nameText receives the joined name built above, so it is rewritten whenever either name part
    // changes.
    if ((dirtyFlags & 0xd2L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelFirstNameGetValueViewModelLastNameGetValue);
    }
  }
  // dirty flags: one bit per observed field, 0x40 view model, 0x80 initial rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
