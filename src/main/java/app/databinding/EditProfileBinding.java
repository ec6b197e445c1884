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

/**
 * Binds the edit-profile layout to a ProfileEditViewModel in both directions. Observable fields
 * fill the edit texts, and text changes write back through the listeners below.
 */
public class EditProfileBinding extends EditProfileBaseBinding {

  /**
   * Slots 9 to 17 hold views that have an id but no binding expression. Slots 0 to 8 are the
   * tagged bound views, giving 18 slots in all.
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
  public e.k.g_2 nameListener = new e.k.g_2() {
    @Override
    public void a() {
      String nameValue = e.h.b.f_2.D(nameEdit);
      final ProfileEditViewModel viewModel = mViewModel;
      if (viewModel != null) {
        e.k.j_2<String> viewModelFirstName = viewModel.firstName;
        if (viewModelFirstName != null) {
          viewModelFirstName.j(nameValue);
        }
      }
    }
  };
  public e.k.g_2 lastNameListener = new e.k.g_2() {
    @Override
    public void a() {
      String lastNameValue = e.h.b.f_2.D(lastNameEdit);
      final ProfileEditViewModel viewModel = mViewModel;
      if (viewModel != null) {
        e.k.j_2<String> viewModelLastName = viewModel.lastName;
        if (viewModelLastName != null) {
          viewModelLastName.j(lastNameValue);
        }
      }
    }
  };
  public e.k.g_2 contactListener = new e.k.g_2() {
    @Override
    public void a() {
      String contactValue = e.h.b.f_2.D(contactEdit);
      final ProfileEditViewModel viewModel = mViewModel;
      if (viewModel != null) {
        e.k.j_2<String> viewModelContactNumber = viewModel.contactNumber;
        if (viewModelContactNumber != null) {
          viewModelContactNumber.j(contactValue);
        }
      }
    }
  };
  public e.k.g_2 emailListener = new e.k.g_2() {
    @Override
    public void a() {
      String emailValue = e.h.b.f_2.D(emailEdit);
      final ProfileEditViewModel viewModel = mViewModel;
      if (viewModel != null) {
        e.k.j_2<String> viewModelEmail = viewModel.email;
        if (viewModelEmail != null) {
          viewModelEmail.j(emailValue);
        }
      }
    }
  };
  public e.k.g_2 addressListener = new e.k.g_2() {
    @Override
    public void a() {
      String addressValue = e.h.b.f_2.D(addressEdit);
      final ProfileEditViewModel viewModel = mViewModel;
      if (viewModel != null) {
        e.k.j_2<String> viewModelAddress = viewModel.address;
        if (viewModelAddress != null) {
          viewModelAddress.j(addressValue);
        }
      }
    }
  };

  public EditProfileBinding(e.k.e_2 bindingComponent, View root) {
    // 18 must cover the highest slot used, which is 17.
    this(bindingComponent, root, ViewDataBinding.u(bindingComponent, root, 18, null, sViewsWithIds));
  }
  private EditProfileBinding(e.k.e_2 bindingComponent, View root, Object[] bindings) {
    // 6 is the number of observed fields: local ids 0 to 5, used both in v() and in A() inside
    // j().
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
    root.setTag(R.id.dataBinding, this);
    r();
  }

  /**
   * Resets the flags to just the setup bit 0x80. Every field mask includes 0x80, so the next pass
   * also rereads all fields.
   */
  @Override
  public void r() {
    synchronized(this) {
            mDirtyFlags = 0x80L;
    }
    y();
  }

  @Override
  public boolean q() {
    // True while any change is still waiting to be applied.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean z(int variableId, Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      this.mViewModel = (ProfileEditViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      i(1);
      y();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean v(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAddress((e.k.j_2) object, fieldId);
      case 1 :
        return onChangeViewModelFirstName((e.k.j_2) object, fieldId);
      case 2 :
        return onChangeViewModelContactNumber((e.k.j_2) object, fieldId);
      case 3 :
        return onChangeViewModelLastName((e.k.j_2) object, fieldId);
      case 4 :
        return onChangeViewModelEmail((e.k.j_2) object, fieldId);
      case 5 :
        return onChangeViewModelShowProgress((e.k.i_2) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 marks the field dirty. Any other id is reported as unhandled.
   */
  private boolean onChangeViewModelAddress(e.k.j_2 ViewModelAddress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFirstName(e.k.j_2 ViewModelFirstName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContactNumber(e.k.j_2 ViewModelContactNumber, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLastName(e.k.j_2 ViewModelLastName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmail(e.k.j_2 ViewModelEmail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowProgress(e.k.i_2 ViewModelShowProgress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void j() {
    // Flags are copied and cleared under the lock before any work. A change that arrives mid-pass
    // then sets bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    int viewModelShowProgressValueViewGONEViewVISIBLE = 0;
    String viewModelAddressGetValue = null;
    e.k.j_2<String> viewModelFirstName = null;
    String viewModelFirstNameValue = null;
    e.k.j_2<String> viewModelContactNumber = null;
    String viewModelContactNumberValue = null;
    int viewModelShowProgressValueViewVISIBLEViewGONE = 0;
    e.k.j_2<String> viewModelAddress = null;
    e.k.j_2<String> viewModelLastName = null;
    String viewModelLastNameValue = null;
    e.k.j_2<String> viewModelEmail = null;
    String viewModelEmailValue = null;
    boolean viewModelShowProgressValue = false;
    e.k.i_2 viewModelShowProgress = null;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final ProfileEditViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xffL) != 0) {
        // Each mask is the field's own bit plus 0x40 and 0x80. For example, 0xc1 = 0x80 | 0x40 |
        // 0x01 for address, and 0xd0 uses 0x10 for email.
        if ((dirtyFlags & 0xc1L) != 0) {

                // With no view model every field stays null, so the edit texts get null text and
                // showProgress reads false.
                if (viewModel != null) {
                    viewModelAddress = viewModel.address;
                }
            // Registered under local id 0, matching the address case in v().
            A(0, viewModelAddress);


            if (viewModelAddress != null) {
                viewModelAddressGetValue = viewModelAddress.n;
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    viewModelFirstName = viewModel.firstName;
                }
            A(1, viewModelFirstName);


            if (viewModelFirstName != null) {
                viewModelFirstNameValue = viewModelFirstName.n;
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    viewModelContactNumber = viewModel.contactNumber;
                }
            A(2, viewModelContactNumber);


            if (viewModelContactNumber != null) {
                viewModelContactNumberValue = viewModelContactNumber.n;
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    viewModelLastName = viewModel.lastName;
                }
            A(3, viewModelLastName);


            if (viewModelLastName != null) {
                viewModelLastNameValue = viewModelLastName.n;
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    viewModelEmail = viewModel.email;
                }
            A(4, viewModelEmail);


            if (viewModelEmail != null) {
                viewModelEmailValue = viewModelEmail.n;
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    viewModelShowProgress = viewModel.showProgress;
                }
            // Registered under local id 5. It is cast to e.k.i_2 in v(), unlike the text fields.
            A(5, viewModelShowProgress);


            if (viewModelShowProgress != null) {
                viewModelShowProgressValue = viewModelShowProgress.n;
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
    if ((dirtyFlags & 0xe0L) != 0) {

      this.updateButton.setVisibility(viewModelShowProgressValueViewGONEViewVISIBLE);
      this.progressBar.setVisibility(viewModelShowProgressValueViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x80L) != 0) {
      // one-time setup: localized labels and hints, text watchers

      f.c.a.c.a.P(this.updateButton, "lbl_btn_update");
      f.c.a.c.a.K(this.emailEdit, "lbl_email_id");
      e.h.b.f_2.e0(this.emailEdit, null, null, null, emailListener);
      f.c.a.c.a.K(this.nameEdit, "lbl_Name");
      e.h.b.f_2.e0(this.nameEdit, null, null, null, nameListener);
      f.c.a.c.a.K(this.contactEdit, "lbl_contact_number");
      e.h.b.f_2.e0(this.contactEdit, null, null, null, contactListener);
      f.c.a.c.a.K(this.lastNameEdit, "lbl_lastname");
      e.h.b.f_2.e0(this.lastNameEdit, null, null, null, lastNameListener);
      f.c.a.c.a.K(this.addressEdit, "lbl_address");
      e.h.b.f_2.e0(this.addressEdit, null, null, null, addressListener);
      f.c.a.c.a.P(this.titleText, "lbl_edit_profile");
    }
    if ((dirtyFlags & 0xc2L) != 0) {

      e.h.b.f_2.c0(this.nameEdit, viewModelFirstNameValue);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

      e.h.b.f_2.c0(this.lastNameEdit, viewModelLastNameValue);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

      e.h.b.f_2.c0(this.contactEdit, viewModelContactNumberValue);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

      e.h.b.f_2.c0(this.emailEdit, viewModelEmailValue);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      e.h.b.f_2.c0(this.addressEdit, viewModelAddressGetValue);
    }
  }
  // dirty flags: one bit per observed field, 0x40 view model, 0x80 one-time setup
  public long mDirtyFlags = 0xffffffffffffffffL;
}
