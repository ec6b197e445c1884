/*
 * Binds the sign-up layout to a SessionViewModel in both directions. In one direction,
 * executeBindings reads five String fields and one boolean from the view model, keeps listeners on
 * them through registration slots 0 to 5, and writes the values into the edit texts and into the
 * visibilities of the button and progress bar. In the other direction, one InverseBindingListener
 * per edit text copies the typed text back into its field, which flags that field dirty and
 * triggers another pass. mDirtyFlags uses bits 0x1 to 0x20 for slots 0 to 5, 0x40 for a new view
 * model and 0x80 for a full invalidation, always under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixletix.tbsdriver.R;

import driver.login.viewmodel.SessionViewModel;
import common.binding.BindingAdapters;

public class SignupScreenBinding extends SignupBinding {
  /**
   * Ids for views with no binding expression go to slots 10 to 14; slots 0 to 9 hold the bound
   * views, which mapBindings finds from the layout's tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.nestedScrollView, 10);
    sViewsWithIds.put(R.id.ivLogo, 11);
    sViewsWithIds.put(R.id.ivPassEye, 12);
    sViewsWithIds.put(R.id.ivRePassEye, 13);
    sViewsWithIds.put(R.id.tvSignin, 14);
  }

  public final RelativeLayout rootLayout;

  public final TextView createAccountText;

  public final TextView signupTitleText;

  public final EditText firstNameEdit;

  public final EditText lastNameEdit;

  public final EditText emailEdit;

  public final ProgressBar progressBar;

  /**
   * Runs when rePassEdit's text changes, once executeBindings has attached it. The text goes into
   * viewModel.phone, whose set notifies slot 0 and leads to a pass that writes the same text back;
   * setText leaves the view alone when the text is unchanged. With no view model, or a null field,
   * the typed text is not stored anywhere.
   */
  public androidx.databinding.InverseBindingListener rePassWatcher = new androidx.databinding.InverseBindingListener() {
          @Override
          public void onChange() {
            // Inverse of viewModel.phone.n
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(rePassEdit);
            // mViewModel is read on each change, so a view model set later is picked up by the
            // next edit without re-attaching the watcher.
            SessionViewModel viewModel = mViewModel;

            if (viewModel != null) {
                androidx.databinding.ObservableField<String> viewModelPhone = viewModel.phone;

                if (viewModelPhone != null) {
                    viewModelPhone.set(callbackArg_0);
                }
            }
          }
        };
  /**
   * Same pattern as rePassWatcher, copying passwordEdit's text into viewModel.language, which is
   * registration slot 5.
   */
  public androidx.databinding.InverseBindingListener passwordWatcher = new androidx.databinding.InverseBindingListener() {
          @Override
          public void onChange() {
            // Inverse of viewModel.language.n
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            SessionViewModel viewModel = mViewModel;

            if (viewModel != null) {
                androidx.databinding.ObservableField<String> viewModelLanguage = viewModel.language;

                if (viewModelLanguage != null) {
                    viewModelLanguage.set(callbackArg_0);
                }
            }
          }
        };
  /**
   * Copies firstNameEdit's text into viewModel.email, which is registration slot 1.
   */
  public androidx.databinding.InverseBindingListener firstNameWatcher = new androidx.databinding.InverseBindingListener() {
          @Override
          public void onChange() {
            // Inverse of viewModel.email.n
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameEdit);
            SessionViewModel viewModel = mViewModel;

            if (viewModel != null) {
                androidx.databinding.ObservableField<String> viewModelEmail = viewModel.email;

                if (viewModelEmail != null) {
                    viewModelEmail.set(callbackArg_0);
                }
            }
          }
        };
  /**
   * Copies lastNameEdit's text into viewModel.password, which is registration slot 2.
   */
  public androidx.databinding.InverseBindingListener lastNameWatcher = new androidx.databinding.InverseBindingListener() {
          @Override
          public void onChange() {
            // Inverse of viewModel.password.n
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameEdit);
            SessionViewModel viewModel = mViewModel;

            if (viewModel != null) {
                androidx.databinding.ObservableField<String> viewModelPassword = viewModel.password;

                if (viewModelPassword != null) {
                    viewModelPassword.set(callbackArg_0);
                }
            }
          }
        };
  /**
   * Copies emailEdit's text into viewModel.deviceId3, which is registration slot 3.
   */
  public androidx.databinding.InverseBindingListener emailWatcher = new androidx.databinding.InverseBindingListener() {
          @Override
          public void onChange() {
            // Inverse of viewModel.deviceId3.n
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEdit);
            SessionViewModel viewModel = mViewModel;

            if (viewModel != null) {
                androidx.databinding.ObservableField<String> viewModelDeviceId3 = viewModel.deviceId3;

                if (viewModelDeviceId3 != null) {
                    viewModelDeviceId3.set(callbackArg_0);
                }
            }
          }
        };
  /**
   * Starts at -1, so every bit counts as pending until the constructor's invalidateAll sets it to
   * 0x80.
   */
  public long mDirtyFlags = -1L;

  public SignupScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 15 slots, for the indexes 0 to 14 read by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private SignupScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Six registration slots, one per observed field. Each array index must hold a view of the
    // cast type, or the cast throws.
    super(bindingComponent, root, 6, (com.google.android.material.button.MaterialButton) bindings[8], (android.widget.EditText) bindings[7], (android.widget.EditText) bindings[6], (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[12], (android.widget.ImageView) bindings[13], (androidx.core.widget.NestedScrollView) bindings[10], (android.widget.TextView) bindings[14]);
    // Clears the tags that mapBindings used to find the bound views.
    this.createAccountButton.setTag(null);
    this.rePassEdit.setTag(null);
    this.passwordEdit.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.createAccountText = (android.widget.TextView) bindings[1];
    this.createAccountText.setTag(null);
    this.signupTitleText = (android.widget.TextView) bindings[2];
    this.signupTitleText.setTag(null);
    this.firstNameEdit = (android.widget.EditText) bindings[3];
    this.firstNameEdit.setTag(null);
    this.lastNameEdit = (android.widget.EditText) bindings[4];
    this.lastNameEdit.setTag(null);
    this.emailEdit = (android.widget.EditText) bindings[5];
    this.emailEdit.setTag(null);
    this.progressBar = (android.widget.ProgressBar) bindings[9];
    this.progressBar.setTag(null);
    // Registering under R.id.dataBinding lets the library look this binding up from the root view.
    root.setTag(R.id.dataBinding, this);
    // A full pass is pending from the start, so the first executeBindings sets hints, labels and
    // text watchers even without a view model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x80 alone is enough for a full pass, since every mask in executeBindings includes it.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Only id 1 is accepted; other ids return false and leave the flags unchanged.
      if (1 == variableId) {
        this.mViewModel = (SessionViewModel) variable;
        synchronized(this) {
          // Bit 0x40 makes executeBindings re-read all six fields from the new view model and move
          // every registration onto them.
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
    // localFieldId is the updateRegistration slot: 0 phone, 1 email, 2 password, 3 deviceId3, 4
    // the showProgress boolean and 5 language. Unknown slots report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPhone((androidx.databinding.ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelEmail((androidx.databinding.ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModelPassword((androidx.databinding.ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeViewModelDeviceId3((androidx.databinding.ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeViewModelRememberMe((androidx.databinding.ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeViewModelLanguage((androidx.databinding.ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<String> ViewModelPhone, int fieldId) {
    // Only fieldId 0, the whole-value change an ObservableField reports from set, marks bit 0x1. A
    // true result lets ViewDataBinding schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<String> ViewModelEmail, int fieldId) {
    // Same rule; bit 0x2 later refreshes firstNameEdit.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<String> ViewModelPassword, int fieldId) {
    // Same rule; bit 0x4 later refreshes lastNameEdit.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDeviceId3(androidx.databinding.ObservableField<String> ViewModelDeviceId3, int fieldId) {
    // Same rule; bit 0x8 later refreshes emailEdit.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRememberMe(androidx.databinding.ObservableBoolean ViewModelRememberMe, int fieldId) {
    // Same rule; bit 0x10 later switches the button and the progress bar.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLanguage(androidx.databinding.ObservableField<String> ViewModelLanguage, int fieldId) {
    // Same rule; bit 0x20 later refreshes passwordEdit.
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
    synchronized(this) {
      // Flags are copied and zeroed in one locked step. A change made while views are being set,
      // such as a watcher writing a field, therefore sets new bits and causes a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<String> viewModelPhone = null;
    int viewModelRememberMeActiveViewVISIBLEViewGone2 = 0;
    int viewModelRememberMeActiveViewVISIBLEViewGone3 = 0;
    androidx.databinding.ObservableField<String> viewModelLanguage = null;
    String viewModelEmailN = null;
    String viewModelDeviceId3N = null;
    String viewModelPhoneN = null;
    String viewModelPasswordN = null;
    androidx.databinding.ObservableField<String> viewModelEmail = null;
    androidx.databinding.ObservableField<String> viewModelDeviceId3 = null;
    String viewModelLanguageN = null;
    androidx.databinding.ObservableField<String> viewModelPassword = null;
    // Read once. With a null view model, every String stays null and the boolean false, so the
    // edits are cleared, the button shows and the progress bar is hidden.
    SessionViewModel viewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelRememberMe = null;
    boolean viewModelRememberMeActive = false;

    // 0xff covers all eight bits. With none set, the read phase is skipped, and the later view
    // updates also find nothing to do.
    if ((dirtyFlags & 0xffL) != 0) {


        // 0xc1 is bit 0x1 plus 0x40 and 0x80, so this field is re-read for its own change, a new
        // view model or a full pass.
        if ((dirtyFlags & 0xc1L) != 0) {


                // read viewModel.phone
                viewModelPhone = (viewModel != null) ? viewModel.phone : null;
                // Moves slot 0's listener onto the current field, or removes it when the field is
                // null, so later sets reach onFieldChange.
                updateRegistration(0, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.n
                    viewModelPhoneN = viewModelPhone.get();
                }
            }
        if ((dirtyFlags & 0xc2L) != 0) {


                // read viewModel.email
                viewModelEmail = (viewModel != null) ? viewModel.email : null;
                updateRegistration(1, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.n
                    viewModelEmailN = viewModelEmail.get();
                }
            }
        if ((dirtyFlags & 0xc4L) != 0) {


                // read viewModel.password
                viewModelPassword = (viewModel != null) ? viewModel.password : null;
                updateRegistration(2, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.n
                    viewModelPasswordN = viewModelPassword.get();
                }
            }
        if ((dirtyFlags & 0xc8L) != 0) {


                // read viewModel.deviceId3
                viewModelDeviceId3 = (viewModel != null) ? viewModel.deviceId3 : null;
                updateRegistration(3, viewModelDeviceId3);


                if (viewModelDeviceId3 != null) {
                    // read viewModel.deviceId3.n
                    viewModelDeviceId3N = viewModelDeviceId3.get();
                }
            }

        // 0xd0 is bit 0x10 plus 0x40 and 0x80. For example, showProgress becoming true gives the
        // button GONE and the progress bar VISIBLE, and false gives the reverse, so exactly one of
        // the two is shown.
        if ((dirtyFlags & 0xd0L) != 0) {


                // read viewModel.rememberMe
                viewModelRememberMe = (viewModel != null) ? viewModel.showProgress : null;
                updateRegistration(4, viewModelRememberMe);


                if (viewModelRememberMe != null) {
                    // read viewModel.rememberMe.n
                    viewModelRememberMeActive = viewModelRememberMe.get();
                }
            if((dirtyFlags & 0xd0L) != 0) {
                if(viewModelRememberMeActive) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

            // read viewModel.rememberMe.n ? View.VISIBLE : View.GONE
            viewModelRememberMeActiveViewVISIBLEViewGone2 = ((viewModelRememberMeActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.rememberMe.n ? View.GONE : View.VISIBLE
                viewModelRememberMeActiveViewVISIBLEViewGone3 = ((viewModelRememberMeActive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        if ((dirtyFlags & 0xe0L) != 0) {


                // read viewModel.language
                viewModelLanguage = (viewModel != null) ? viewModel.language : null;
                updateRegistration(5, viewModelLanguage);


                if (viewModelLanguage != null) {
                    // read viewModel.language.n
                    viewModelLanguageN = viewModelLanguage.get();
                }
            }
    }
    // Hints, labels and text watchers are applied only on a full pass (bit 0x80), as after
    // construction. Field changes and a new view model leave them as they are.
    if ((dirtyFlags & 0x80L) != 0) {
        BindingAdapters.setLabel(this.createAccountButton, "lbl_btn_create_account");
        BindingAdapters.setHint(this.rePassEdit, "lbl_re_pass");
        // The three null arguments supply no before, on or after text-change callbacks, leaving
        // only the inverse listener.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rePassEdit, null, null, null, rePassWatcher);
        BindingAdapters.setHint(this.passwordEdit, "lbl_signup_pass");
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordWatcher);
        BindingAdapters.setLabel(this.createAccountText, "lbl_create_account");
        BindingAdapters.setLabel(this.signupTitleText, "lbl_signup_title");
        BindingAdapters.setHint(this.firstNameEdit, "lbl_first_name");
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEdit, null, null, null, firstNameWatcher);
        BindingAdapters.setHint(this.lastNameEdit, "lbl_last_name");
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEdit, null, null, null, lastNameWatcher);
        BindingAdapters.setHint(this.emailEdit, "lbl_signup_email");
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, emailWatcher);
    }
    // Uses the same 0xd0 mask as the block that computed the two visibilities, so they are never
    // applied from their default 0, which equals View.VISIBLE.
    if ((dirtyFlags & 0xd0L) != 0) {
        this.createAccountButton.setVisibility(viewModelRememberMeActiveViewVISIBLEViewGone3);
        this.progressBar.setVisibility(viewModelRememberMeActiveViewVISIBLEViewGone2);
    }
    // Each setText uses the same mask as its read block. setText skips the view when the text
    // already matches, so the echo of a watcher's own write does not re-set the text just typed.
    if ((dirtyFlags & 0xc1L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rePassEdit, viewModelPhoneN);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelLanguageN);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEdit, viewModelEmailN);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEdit, viewModelPasswordN);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, viewModelDeviceId3N);
    }
  }
}
