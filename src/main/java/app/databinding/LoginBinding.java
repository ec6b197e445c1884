/*
 * Two-way binding for the login form built on a LoginViewModel. It shows the model's password and
 * deviceId2 fields in two inputs and writes typed text back into them. While showProgress is true,
 * it swaps the login button for a progress image. Each observable read in executeBindings is
 * registered in one of three local slots, so a later change comes back through onFieldChange, sets
 * a dirty bit and triggers a pass that updates only the affected views. Until a view model is set,
 * both inputs get null text and the progress image stays gone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixletix.tbsdriver.R;

import common.binding.BindingAdapters;

import driver.login.viewmodel.LoginViewModel;

public class LoginBinding extends BaseFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 10 to 13 are found by id, and slots 0 to 9 carry binding tags, giving fourteen
        // slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 10);
        sViewsWithIds.put(R.id.ivEye, 11);
        sViewsWithIds.put(R.id.llSignup, 12);
        sViewsWithIds.put(R.id.ivBack, 13);
    }
    // views
    public final RelativeLayout rootLayout;
    public final TextView loginText;
    public final TextView loginDetailText;
    // listeners
    public InverseBindingListener lastFourDigitsListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of LoginViewModel.deviceId2
                    String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastFourDigitsInput);
                    // Set it to LoginViewModel
                    final LoginViewModel aM1 = viewModel;
                    if (aM1 != null) {
                        final ObservableField<String> aValue = aM1.deviceId2;
                        if (aValue != null) {
                            aValue.set(value);
                        }
                    }
                }
            };
    /**
     * Same round trip for the duty code input: it writes into password and returns through local
     * field 0.
     */
    public InverseBindingListener dutyCodeListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of LoginViewModel.password
                    String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dutyCodeInput);
                    // Set it to LoginViewModel
                    final LoginViewModel aM = viewModel;
                    if (aM != null) {
                        final ObservableField<String> aValue = aM.password;
                        if (aValue != null) {
                            aValue.set(value);
                        }
                    }
                }
            };

    /**
     * Bits: 1 means password changed, 2 showProgress changed, 4 deviceId2 changed, 8 view model
     * replaced and 16 full invalidation. The masks in executeBindings combine them; for example,
     * 25 is 16, 8 and 1, meaning the password text must be reread.
     */
    public long mDirtyFlags = -1L;

    public LoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots are reserved for the observables registered in executeBindings.
        // The view arguments follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 3,
                (MaterialButton) bindings[5], // login button
                (EditText) bindings[4], // last four digits input
                (EditText) bindings[3], // duty code input
                (ImageView) bindings[13], // back
                (ImageView) bindings[11], // eye
                (ImageView) bindings[10], // logo
                (ImageView) bindings[6],
                (LinearLayout) bindings[12], // sign-up row
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9]);
        // Tagged views have their binding tags cleared once mapping has used them.
        this.loginButton.setTag(null);
        this.lastFourDigitsInput.setTag(null);
        this.dutyCodeInput.setTag(null);
        this.progressImage.setTag(null);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.loginText = (TextView) bindings[1];
        this.loginText.setTag(null);
        this.loginDetailText = (TextView) bindings[2];
        this.loginDetailText.setTag(null);
        this.forgotText.setTag(null);
        this.signupPromptText.setTag(null);
        this.signupText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoginViewModel aM = this.viewModel;
        ObservableBoolean showProgress = null;
        ObservableField aValue = null;
        // visibility of the progress image
        int showProgressvisibility = 0;
        // visibility of the login button
        int showProgressvisibility2 = 0;
        java.lang.String aValueGet = null; // password text
        java.lang.String aValue2 = null; // deviceId2 text
        // 31 is the union of all five flag bits, so the reads below run on any pending change.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 25) != 0) {
                if (aM != null) {
                    // read LoginViewModel.password
                    aValue = aM.password;
                }
                // Registration runs even when the observable is null, which drops whatever slot 0
                // watched before. An old view model's password then no longer triggers rebinds.
                updateRegistration(0, aValue);
                if (aValue != null) {
                    // read LoginViewModel.password.get()
                    aValueGet = (java.lang.String) aValue.get();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                if (aM != null) {
                    // read LoginViewModel.showProgress
                    showProgress = aM.showProgress;
                }
                updateRegistration(1, showProgress);
                // A missing view model or showProgress field counts as false, so the button stays
                // visible.
                boolean invisibllity = (showProgress != null) ? showProgress.get() : false;
                if ((dirtyFlags & 26) != 0) {
                    if (invisibllity) {
                        dirtyFlags |= 64;
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 32;
                        dirtyFlags |= 128;
                    }
                }
                // 0 is View.VISIBLE. With showProgress true the progress image shows and the
                // button is gone, and with false it is the reverse, so exactly one of the two is
                // visible.
                showProgressvisibility = ((invisibllity)) ? 0 : View.GONE;
                showProgressvisibility2 = ((invisibllity)) ? View.GONE : 0;
            }

            if ((dirtyFlags & 28) != 0) {
                if (aM != null) {
                    // read LoginViewModel.deviceId2
                    aValue = aM.deviceId2;
                }
                // deviceId2 is watched through slot 2, which matches the onFieldChange case that
                // sets bit 4.
                updateRegistration(2, aValue);
                if (aValue != null) {
                    // read LoginViewModel.deviceId2.get()
                    aValue2 = (java.lang.String) aValue.get();
                }
            }
        }

        if ((dirtyFlags & 26) != 0) {
            // the login button is hidden while progress is shown
            this.loginButton.setVisibility(showProgressvisibility2);
        }
        if ((dirtyFlags & 26) != 0) {
            this.progressImage.setVisibility(showProgressvisibility);
        }
        // Bit 16 comes only from invalidateAll. Labels, hints and watchers are therefore applied
        // after construction or an explicit invalidation, not on every field change.
        if ((dirtyFlags & 16) != 0) {
            // static labels and text watchers, bound once

            BindingAdapters.setLabel(this.loginButton, "lbl_dr_login_login_btn");

            BindingAdapters.setHint(this.lastFourDigitsInput, "lbl_dr_Number_Last_Four_Digit");

            // With the three callback arguments null, the watcher only calls the inverse listener
            // on each text change, pushing the text into deviceId2.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastFourDigitsInput, null, null, null, lastFourDigitsListener);

            BindingAdapters.setHint(this.dutyCodeInput, "lbl_dr_Duty_Code");

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dutyCodeInput, null, null, null, dutyCodeListener);

            BindingAdapters.setLabel(this.loginText, "lbl_dr_login_login_btn");

            BindingAdapters.setLabel(this.loginDetailText, "lbl_Login_Detail");

            BindingAdapters.setLabel(this.forgotText, "lbl_dr_login_forgot");

            BindingAdapters.setLabel(this.signupPromptText, "lbl_dr_login_dont_account");

            BindingAdapters.setLabel(this.signupText, "lbl_dr_login_singUp_Btn");

        }
        // Example: when only deviceId2 changes, the flags are 4. Then 4 & 28 updates this input,
        // while 4 & 25 is 0 and leaves the duty code input untouched.
        if ((dirtyFlags & 28) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastFourDigitsInput, aValue2);
        }

        if ((dirtyFlags & 25) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dutyCodeInput, aValueGet );
        }

    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, since it has no nested binding.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 16 replaces any earlier bits. Bit 16 alone still matches masks 25, 26 and
            // 28, so every view is refreshed.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is password, 1 is showProgress and 2
        // is deviceId2.
        switch (localFieldId) {
            case 0:
                return onChangeMPassword((ObservableField) object, fieldId);
            case 1:
                return onChangeMShowProgress((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeMDeviceId2((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMPassword(ObservableField aPassword, int fieldId) {
        // Property id 0 means the whole observable changed, which is what ObservableField and
        // ObservableBoolean report on set.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMShowProgress(ObservableBoolean aShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMDeviceId2(ObservableField aDeviceId2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Replacing the view model sets bit 8, which masks 25, 26 and 28 all include. All three
        // observables are then reread and re-registered on the new instance. Ids other than 1
        // return false.
        if (1 == variableId) {
            this.viewModel = (LoginViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
