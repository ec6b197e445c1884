/*
 * Binds a change-password screen to ChangePasswordViewModel in both directions. Each rebind copies
 * the view model's password and confirmPassword into the old and new password fields, and text
 * watchers copy edits back into those same fields. The showProgress flag swaps the submit button
 * for the progress view. Changes to the three observables and calls to setVariable() set bits in
 * mDirtyFlags. executeBindings() takes a snapshot of the bits and updates only the views whose
 * masks match. The one-time setup of labels, hints and watchers runs only on the pass after
 * invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixletix.tbsdriver.R;

import common.binding.BindingAdapters;
import driver.login.viewmodel.ChangePasswordViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class ChangePasswordBinding extends ActivityChangePasswordBinding  {

    /**
     * Layout ids map to slots 7 to 10; slots 0 to 6 hold views located by their binding tags, with
     * the root at 0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 7);
        sViewsWithIds.put(R.id.ivOldPass, 8);
        sViewsWithIds.put(R.id.ivNewPass, 9);
        sViewsWithIds.put(R.id.ivBack, 10);
    }

    public final RelativeLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;


    /**
     * Copies each edit of newPassEdit into the view model's confirmPassword. It reads viewModel at
     * the moment it fires, so it follows a view model that is set later; when there is no view
     * model or no field, the text is dropped.
     */
    public InverseBindingListener newPassWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(newPassEdit);
            ChangePasswordViewModel binding = viewModel;
            if (binding != null ) {
                ObservableField<String> binderField = binding.confirmPassword;
                if (binderField != null) {
                    binderField.set(text);
                }
            }
        }
    };
    /**
     * Copies each edit of oldPassEdit into the view model's password, with the same null handling
     * as newPassWatcher.
     */
    public InverseBindingListener oldPassWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(oldPassEdit);
            ChangePasswordViewModel binding = viewModel;
            if (binding != null ) {
                ObservableField<String> binderField = binding.password;
                if (binderField != null) {
                    binderField.set(text);
                }
            }
        }
    };
    /**
     * Bits: 1 password, 2 confirmPassword, 4 showProgress, 8 view model set, 16 full rebind. The
     * constructor's invalidateAll() replaces -1 with 16.
     */
    public long mDirtyFlags = -1;

    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots hold indices 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // Receives the layout's views, collected once by index.
    private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, matching onFieldChange() slots 0, 1 and 2 for password, confirmPassword
        // and showProgress.
        super(
                bindingComponent, root, 3,
                (MaterialButton) bindings[5],
                (EditText) bindings[4],
                (EditText) bindings[3],
                (ImageView) bindings[10],
                (ImageView) bindings[7],
                (ImageView) bindings[9],
                (ImageView) bindings[8],
                (ImageView) bindings[6]);

        this.submitButton.setTag(null);
        this.newPassEdit.setTag(null);
        this.oldPassEdit.setTag(null);
        this.progressBar.setTag(null);
        // The root and the two title texts have no field in the parent class, so this class keeps
        // them itself and clears their tags.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after every view is assigned, because the pass it schedules touches all of them.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 alone enters every branch, since each mask below (0x19, 0x1a, 0x1c) includes it.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        // Slot numbers follow the updateRegistration() calls in executeBindings(); a slot with no
        // case returns false.
        switch (localFieldId) {
            case 0:
                result = onChangeViewModelPassword((ObservableField<String>) object, fieldId);
                break;
            case 1:
                result = onChangeViewModelConfirmPassword((ObservableField<String>) object, fieldId);
                break;
            case 2:
                result = onChangeViewModelShowProgress((ObservableBoolean) object, fieldId);
                break;
        }
        return result;
    }

    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        // Only fieldId 0, the whole-value notice that ObservableField.set() sends, marks password
        // as dirty.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConfirmPassword(ObservableField<String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowProgress(ObservableBoolean ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the viewModel variable; bit 8 then enters all three field blocks in the next
        // pass, so the fields are re-read from the new view model.
        if (1 == variableId) {
            this.viewModel = (ChangePasswordViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is cleared under the lock, so changes that arrive mid-pass set bits for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String textBinderViewModelPasswordValue = null;
        int viewModelShowProgressBoxVisibility = 0;
        int viewModelShowProgressBoxVisibilityViewVISIBLEViewVISIBLE = 0;
        boolean viewModelShowProgressEnabled = false;
        String textBinderViewModelConfirmPasswordValue = null;
        ObservableBoolean viewModelShowProgress = null;
        ChangePasswordViewModel viewModel = this.viewModel;
        ObservableField viewModelPassword = null;
        ObservableField viewModelConfirmPassword = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 16, 8 and 1: a full rebind, a new view model or a password change. For
            // example, a confirmPassword change alone (bit 2) skips this block and leaves
            // oldPassEdit alone.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelPassword = viewModel.password;
                }
                // Moves slot 0's listener to the current password field, or removes it when there
                // is none, replacing any listener on a previous view model's field.
                updateRegistration(0, viewModelPassword);


                if (viewModelPassword != null) {
                    textBinderViewModelPasswordValue = (String) viewModelPassword.get();
                }
            }
            // 0x1a is 16, 8 and 2, which selects confirmPassword changes.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    viewModelConfirmPassword = viewModel.confirmPassword;
                }
                // Slot 1 now follows the current confirmPassword field.
                updateRegistration(1, viewModelConfirmPassword);


                if (viewModelConfirmPassword != null) {
                    textBinderViewModelConfirmPasswordValue = (String) viewModelConfirmPassword.get();
                }
            }
            // 0x1c is 16, 8 and 4, which selects showProgress changes.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    viewModelShowProgress = viewModel.showProgress;
                }
                updateRegistration(2, viewModelShowProgress);


                if (viewModelShowProgress != null) {
                    viewModelShowProgressEnabled = viewModelShowProgress.get();
                }
                int viewModelShowProgressViewVISIBLEViewVISIBLE = viewModelShowProgressEnabled ? 1 : 0;
                // The opposite of the flag above; it drives the submit button.
                int viewModelShowProgressViewVISIBLEViewVISIBLE_1 = (viewModelShowProgressEnabled) ? 0 : 1;
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelShowProgressViewVISIBLEViewVISIBLE != 0) {
                        dirtyFlags |= 0x100;
                    } else {
                        dirtyFlags |= 0x80;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelShowProgressViewVISIBLEViewVISIBLE_1 != 0) {
                        dirtyFlags |= 0x40;
                    } else {
                        dirtyFlags |= 0x20;
                    }
                }


                // The progress view shows while busy, the submit button otherwise.
                viewModelShowProgressBoxVisibility = viewModelShowProgressViewVISIBLEViewVISIBLE != 0 ? 0 : 8;

                // Example: showProgress true gives the progress view 0 (View.VISIBLE) and the
                // submit button 8 (View.GONE). False, or no view model, gives the reverse.
                viewModelShowProgressBoxVisibilityViewVISIBLEViewVISIBLE = viewModelShowProgressViewVISIBLEViewVISIBLE_1 != 0 ? 0 : 8;
            }
        }


        if ((dirtyFlags & 0x1cL) != 0) {

            this.submitButton.setVisibility(viewModelShowProgressBoxVisibilityViewVISIBLEViewVISIBLE);

            this.progressBar.setVisibility(viewModelShowProgressBoxVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only when bit 16 is set, so labels, hints and watchers are applied once per
            // invalidateAll(), not on every edit. The strings are keys handed to BindingAdapters.
            BindingAdapters.setLabel(this.submitButton, "lbl_submit");
            BindingAdapters.setHint(this.newPassEdit, "lbl_new_pass");
            // Routes text changes on newPassEdit to newPassWatcher; the null arguments leave the
            // before, on and after callbacks unset.
            TextViewBindingAdapter.setTextWatcher(newPassEdit, null, null, null, newPassWatcher);
            BindingAdapters.setHint(this.oldPassEdit, "lbl_old_pass");
            TextViewBindingAdapter.setTextWatcher(oldPassEdit, null, null, null, oldPassWatcher);
            BindingAdapters.setLabel(this.mboundView1, "lbl_change_pass");
            BindingAdapters.setLabel(this.mboundView2, "lbl_change_pass_title");
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // An edit sends text to confirmPassword, whose change sets bit 2 and brings the same
            // text back here. TextViewBindingAdapter.setText leaves the view unchanged when the
            // text matches, so the round trip stops.
            TextViewBindingAdapter.setText(this.newPassEdit, textBinderViewModelConfirmPasswordValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // oldPassEdit shows password, the same field that oldPassWatcher writes to, so the two
            // directions stay paired.
            TextViewBindingAdapter.setText(this.oldPassEdit, textBinderViewModelPasswordValue);
        }
    }

}
