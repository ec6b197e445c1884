/*
 * Binds the profile-editing screen to a ProfileEditViewModel in both directions. Observable first
 * name, last name, contact, email and address fields fill five EditTexts, and each EditText's text
 * watcher writes edits back into its field through an inverse listener. A showProgress flag swaps
 * the update button for a progress bar. Any observed change sets one bit in mDirtyFlags and
 * requests a rebind; executeBindings then snapshots and clears those bits and refreshes only the
 * views whose masks match. The constructor, setVariable and invalidateAll all follow that same
 * flag-then-rebind path.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixletix.tbsdriver.R;

import app.profile.viewmodel.ProfileEditViewModel;
import common.binding.BindingAdapters;

public class EditProfileBinding extends EditProfileBaseBinding {

  /**
   * Maps layout view ids to slots in the array that mapBindings fills. Slots 9 to 17 are found by
   * these ids, and slots 0 to 8 hold the root and the views reached through binding expressions.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg, 9);
    sViewsWithIds.put(R.id.ivBack, 10);
    sViewsWithIds.put(R.id.ivSearch, 11);
    sViewsWithIds.put(R.id.rvBottom, 12);
    sViewsWithIds.put(R.id.nestedScrollView, 13);
    sViewsWithIds.put(R.id.rvProfile, 14);
    sViewsWithIds.put(R.id.ivProfile, 15);
    sViewsWithIds.put(R.id.rvEdit, 16);
    sViewsWithIds.put(R.id.ivEdit, 17);
  }
  // views
  public final EditText emailEdit;
  public final ProgressBar progressBar;
  public final RelativeLayout containerLayout;
  public final EditText nameEdit;
  public final EditText contactEdit;
  public final EditText lastNameEdit;
  public final EditText addressEdit;
  // Inverse binding listeners: write the edited text back into the view model
  public androidx.databinding.InverseBindingListener nameListener = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the current text as a String and stores it in firstName. The field's change
      // notification then sets dirty bit 0x2, so the next rebind writes that same text back into
      // nameEdit.
      String nameValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
      final ProfileEditViewModel viewModel = mViewModel;
      // If no view model is set yet, or its field is null, the edit is dropped rather than queued.
      if (viewModel != null) {
        androidx.databinding.ObservableField<String> viewModelFirstName = viewModel.firstName;
        if (viewModelFirstName != null) {
          viewModelFirstName.set(nameValue);
        }
      }
    }
  };
  /**
   * Same write-back as nameListener, but into lastName, whose notification sets bit 0x8.
   */
  public androidx.databinding.InverseBindingListener lastNameListener = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      String lastNameValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameEdit);
      final ProfileEditViewModel viewModel = mViewModel;
      if (viewModel != null) {
        androidx.databinding.ObservableField<String> viewModelLastName = viewModel.lastName;
        if (viewModelLastName != null) {
          viewModelLastName.set(lastNameValue);
        }
      }
    }
  };
  /**
   * Same write-back, into contactNumber; its notification sets bit 0x4.
   */
  public androidx.databinding.InverseBindingListener contactListener = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      String contactValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contactEdit);
      final ProfileEditViewModel viewModel = mViewModel;
      if (viewModel != null) {
        androidx.databinding.ObservableField<String> viewModelContactNumber = viewModel.contactNumber;
        if (viewModelContactNumber != null) {
          viewModelContactNumber.set(contactValue);
        }
      }
    }
  };
  /**
   * Same write-back, into email; its notification sets bit 0x10.
   */
  public androidx.databinding.InverseBindingListener emailListener = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      String emailValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEdit);
      final ProfileEditViewModel viewModel = mViewModel;
      if (viewModel != null) {
        androidx.databinding.ObservableField<String> viewModelEmail = viewModel.email;
        if (viewModelEmail != null) {
          viewModelEmail.set(emailValue);
        }
      }
    }
  };
  /**
   * Same write-back, into address; its notification sets bit 0x1.
   */
  public androidx.databinding.InverseBindingListener addressListener = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      String addressValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressEdit);
      final ProfileEditViewModel viewModel = mViewModel;
      if (viewModel != null) {
        androidx.databinding.ObservableField<String> viewModelAddress = viewModel.address;
        if (viewModelAddress != null) {
          viewModelAddress.set(addressValue);
        }
      }
    }
  };

  /**
   * Entry point: mapBindings walks the inflated root and fills an 18-slot array with views found
   * by tag or by the ids in sViewsWithIds. The private constructor then casts each slot to its
   * view type.
   */
  public EditProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }
  private EditProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 6 is the number of observed-field slots and matches local ids 0 to 5 in onFieldChange.
    // Of the eleven views passed up, the base constructor keeps five as fields.
    super(bindingComponent, root, 6
        , (ImageView) bindings[9]
        , (MaterialButton) bindings[7]
        , (ImageView) bindings[10]
        , (ImageView) bindings[17]
        , (ImageView) bindings[15]
        , (ImageView) bindings[11]
        , (NestedScrollView) bindings[13]
        , (RelativeLayout) bindings[12]
        , (RelativeLayout) bindings[16]
        , (RelativeLayout) bindings[14]
        , (TextView) bindings[1]
        );
    // Clears the tag that was used to locate each bound view once that view is held in a field.
    this.updateButton.setTag(null);
    this.emailEdit = (EditText) bindings[5];
    this.emailEdit.setTag(null);
    this.progressBar = (ProgressBar) bindings[8];
    this.progressBar.setTag(null);
    this.containerLayout = (RelativeLayout) bindings[0];
    this.containerLayout.setTag(null);
    this.nameEdit = (EditText) bindings[2];
    this.nameEdit.setTag(null);
    this.contactEdit = (EditText) bindings[4];
    this.contactEdit.setTag(null);
    this.lastNameEdit = (EditText) bindings[3];
    this.lastNameEdit.setTag(null);
    this.addressEdit = (EditText) bindings[6];
    this.addressEdit.setTag(null);
    this.titleText.setTag(null);
    // Stores this binding on the root under R.id.dataBinding, so DataBindingUtil.getBinding on the
    // root returns this object.
    root.setTag(R.id.dataBinding, this);
    // Runs after all final fields and listener fields are assigned, so the first rebind finds
    // every view and listener in place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Replaces all flags with 0x80 alone. Every mask in executeBindings includes 0x80, so the next
    // pass rereads all six fields and also reinstalls hints, labels and text watchers.
    synchronized(this) {
            mDirtyFlags = 0x80L;
    }
    // requestRebind schedules executeBindings instead of running it here, so several invalidations
    // before the next frame merge into one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit means a pass is still owed.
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
    // Only variable id 1, the view model, is accepted; any other id leaves state unchanged and
    // returns false.
    if (1 == variableId) {
      this.mViewModel = (ProfileEditViewModel) variable;
      // Bit 0x40 is in every field mask, so a new view model makes the next pass move all six
      // listener registrations to its fields and reread their values.
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      // Tells observers of this binding that variable 1 changed; the views themselves wait for the
      // rebind requested next.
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
    // localFieldId is the slot that was passed to updateRegistration: 0 address, 1 firstName, 2
    // contactNumber, 3 lastName, 4 email, 5 showProgress. Unknown slots return false and cause no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAddress((androidx.databinding.ObservableField) object, fieldId);
      case 1 :
        return onChangeViewModelFirstName((androidx.databinding.ObservableField) object, fieldId);
      case 2 :
        return onChangeViewModelContactNumber((androidx.databinding.ObservableField) object, fieldId);
      case 3 :
        return onChangeViewModelLastName((androidx.databinding.ObservableField) object, fieldId);
      case 4 :
        return onChangeViewModelEmail((androidx.databinding.ObservableField) object, fieldId);
      case 5 :
        return onChangeViewModelShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAddress(androidx.databinding.ObservableField ViewModelAddress, int fieldId) {
    // fieldId 0 is the whole-value notification that ObservableField.set sends. Any other id
    // returns false and leaves the flags as they are.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFirstName(androidx.databinding.ObservableField ViewModelFirstName, int fieldId) {
    // Bit 0x2 matches only masks 0xc2 and 0xff, so only nameEdit is refreshed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContactNumber(androidx.databinding.ObservableField ViewModelContactNumber, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLastName(androidx.databinding.ObservableField ViewModelLastName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmail(androidx.databinding.ObservableField ViewModelEmail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableBoolean ViewModelShowProgress, int fieldId) {
    // Bit 0x20 matches mask 0xe0, which covers just the button and progress-bar visibility.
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
    int viewModelShowProgressValueViewGONEViewVISIBLE = 0;
    String viewModelAddressGetValue = null;
    androidx.databinding.ObservableField<String> viewModelFirstName = null;
    String viewModelFirstNameValue = null;
    androidx.databinding.ObservableField<String> viewModelContactNumber = null;
    String viewModelContactNumberValue = null;
    int viewModelShowProgressValueViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableField<String> viewModelAddress = null;
    androidx.databinding.ObservableField<String> viewModelLastName = null;
    String viewModelLastNameValue = null;
    androidx.databinding.ObservableField<String> viewModelEmail = null;
    String viewModelEmailValue = null;
    boolean viewModelShowProgressValue = false;
    androidx.databinding.ObservableBoolean viewModelShowProgress = null;
    // Takes and clears the flags under the lock. A change that arrives while views are being
    // written then sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so every branch of this pass uses the same view model even if mViewModel is
    // replaced meanwhile.
    final ProfileEditViewModel viewModel = mViewModel;

    // 0xff covers the six field bits plus 0x40 and 0x80; if none of them is set, no field is read.
    if ((dirtyFlags & 0xffL) != 0) {
        // Mask 0xc1 is 0x80, 0x40 and 0x1 combined, so the address is reread after invalidateAll,
        // after a new view model, or after an address change. For example, flags 0x2 give 0x2 &
        // 0xc1 = 0, and the address is skipped.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    viewModelAddress = viewModel.address;
                }
            // Called even when the field is null. It moves slot 0's listener to the current
            // object, or drops it if there is none, so a replaced view model's field stops
            // triggering rebinds.
            updateRegistration(0, viewModelAddress);


            if (viewModelAddress != null) {
                viewModelAddressGetValue = viewModelAddress.get();
            }
        }
        // 0xc2 adds bit 0x2. With no view model or no field, the first-name text stays null.
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    viewModelFirstName = viewModel.firstName;
                }
            updateRegistration(1, viewModelFirstName);


            if (viewModelFirstName != null) {
                viewModelFirstNameValue = viewModelFirstName.get();
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    viewModelContactNumber = viewModel.contactNumber;
                }
            updateRegistration(2, viewModelContactNumber);


            if (viewModelContactNumber != null) {
                viewModelContactNumberValue = viewModelContactNumber.get();
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    viewModelLastName = viewModel.lastName;
                }
            updateRegistration(3, viewModelLastName);


            if (viewModelLastName != null) {
                viewModelLastNameValue = viewModelLastName.get();
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    viewModelEmail = viewModel.email;
                }
            updateRegistration(4, viewModelEmail);


            if (viewModelEmail != null) {
                viewModelEmailValue = viewModelEmail.get();
            }
        }
        // 0xe0 is 0x80, 0x40 and 0x20 combined, so visibility is recomputed on showProgress
        // changes as well as on full and view-model rebinds.
        if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    viewModelShowProgress = viewModel.showProgress;
                }
            // Registered under local id 5. It is cast to androidx.databinding.ObservableBoolean in v(), unlike the text fields.
            updateRegistration(5, viewModelShowProgress);


            if (viewModelShowProgress != null) {
                // A missing view model or showProgress field counts as false, which leaves the
                // update button visible and the progress bar gone.
                viewModelShowProgressValue = viewModelShowProgress.get();
            }


            if((dirtyFlags & 0xe0L) != 0) {
                if(viewModelShowProgressValue) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            // while loading, the progress bar replaces the update button
            viewModelShowProgressValueViewGONEViewVISIBLE = ((viewModelShowProgressValue) ? (View.GONE) : (View.VISIBLE));
            viewModelShowProgressValueViewVISIBLEViewGONE = ((viewModelShowProgressValue) ? (View.VISIBLE) : (View.GONE));
        }
    }
    // The two views always get opposite values, so exactly one of them is shown after each pass.
    if ((dirtyFlags & 0xe0L) != 0) {

      this.updateButton.setVisibility(viewModelShowProgressValueViewGONEViewVISIBLE);
      this.progressBar.setVisibility(viewModelShowProgressValueViewVISIBLEViewGONE);
    }
    // Bit 0x80 is set only by invalidateAll, and setTextWatcher replaces the watcher it set
    // earlier, so repeated invalidations do not stack watchers.
    if ((dirtyFlags & 0x80L) != 0) {
      // one-time setup: localized labels and hints, text watchers

      BindingAdapters.setLabel(this.updateButton, "lbl_btn_update");
      BindingAdapters.setHint(this.emailEdit, "lbl_email_id");
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, emailListener);
      BindingAdapters.setHint(this.nameEdit, "lbl_Name");
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameListener);
      BindingAdapters.setHint(this.contactEdit, "lbl_contact_number");
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactEdit, null, null, null, contactListener);
      BindingAdapters.setHint(this.lastNameEdit, "lbl_lastname");
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEdit, null, null, null, lastNameListener);
      BindingAdapters.setHint(this.addressEdit, "lbl_address");
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEdit, null, null, null, addressListener);
      BindingAdapters.setLabel(this.titleText, "lbl_edit_profile");
    }
    // Runs after the watchers are installed, so text set here also reaches the inverse listeners.
    // TextViewBindingAdapter.setText returns early when the contents are unchanged, which ends
    // that round trip.
    if ((dirtyFlags & 0xc2L) != 0) {

      // A null value, as when no view model is set, leaves the box empty.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, viewModelFirstNameValue);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEdit, viewModelLastNameValue);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactEdit, viewModelContactNumberValue);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, viewModelEmailValue);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, viewModelAddressGetValue);
    }
  }
  // dirty flags: one bit per observed field, 0x40 view model, 0x80 one-time setup
  public long mDirtyFlags = 0xffffffffffffffffL;
}
