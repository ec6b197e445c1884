/*
 * Keeps a password-reset layout in step with a ForgotPasswordViewModel in both directions.
 * setVariable stores the view model, and changes to its email and showProgress observables arrive
 * through onFieldChange; each source ORs its own bit into dirtyFlags. executeBindings then takes
 * and clears those bits under the lock and updates only the views they cover. Edits in the email
 * box flow back into viewModel.email through the inverse listener, which the label pass installs
 * as a text watcher. The constructor ends with invalidateAll, so the first pass sets labels, hint,
 * text and visibility together.
 */
package app.databinding;

import android.view.View;

import common.binding.BindingAdapters;
import driver.login.viewmodel.ForgotPasswordViewModel;
import com.ixletix.tbsdriver.R;

public class ForgotPasswordBinding extends ForgotPasswordBaseBinding  {

    /**
     * Only the logo and back images come from this table, as slots 6 and 7; slots 0 to 5 are
     * filled from the layout's own binding tags.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.ivLogo, 6);
        viewIds.put(R.id.ivBack, 7);
    }

    // dirty bits: 0x1 viewModel.email, 0x2 viewModel.showProgress, 0x4 viewModel, 0x8 static labels
    public long dirtyFlags = -1;

    // views
    public final android.widget.EditText emailInput;

    public final android.widget.TextView forgotPasswordText;

    public final android.widget.TextView forgotPasswordTitle;

    public final android.widget.RelativeLayout rootLayout;
    
    public ForgotPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 root, 1 text, 2 title, 3 email input, 4 send button, 5 progress image, 6
        // logo, 7 back.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private ForgotPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observable ids 0 for email and 1 for showProgress, the ids
        // updateRegistration uses and onFieldChange matches.
        super(bindingComponent, root, 2
  
            , (com.google.android.material.button.MaterialButton) bindings[4]

            , (android.widget.ImageView) bindings[7]

            , (android.widget.ImageView) bindings[6]

            , (android.widget.ImageView) bindings[5]
            );
        this.emailInput = (android.widget.EditText) bindings[3];
        this.emailInput.setTag(null);
        this.forgotPasswordText = (android.widget.TextView) bindings[1];
        this.forgotPasswordText.setTag(null);
        this.forgotPasswordTitle = (android.widget.TextView) bindings[2];
        this.forgotPasswordTitle.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sendButton.setTag(null);
        this.ivProgress.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone gives a full pass because it falls inside all three masks
                // executeBindings tests: 0xd, 0xe and 0x8.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model; any other id is refused with false. Setting it marks
        // 0x4, which re-reads both observables but skips the labels.
        if (1 == variableId) {
            this.viewModel = (ForgotPasswordViewModel) variable;
            synchronized(this) {
                    dirtyFlags |= 0x4L;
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
        switch (localFieldId) {
        case 0 :
            // Local ids match the updateRegistration calls in executeBindings, and each cast
            // relies on that pairing.
            return onChangeViewModelEmail((androidx.databinding.ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeViewModelShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<String> viewModelEmail, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change to the whole observable value, marks the email bit; any
            // other id returns false and schedules nothing.
            case 0:
            {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.databinding.ObservableBoolean viewModelShowProgress, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a change arriving during the pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ForgotPasswordViewModel viewModel = this.viewModel;
        int sendButtonVisibility = 0;
        java.lang.String viewModelEmailValue;
        int progressImageVisibility;

        // 0xf covers every source; with no bit set both values keep their defaults and none of the
        // writes below runs.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is email, view model or labels. For example, a showProgress change alone gives
            // 0x2, and 0x2 & 0xd is 0, so the email is neither read nor pushed to the input.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableField<String> viewModelEmail = null;
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                }
                // Moves the slot 0 listener onto the current view model's email, so a replaced
                // view model's observable no longer schedules rebinds here.
                updateRegistration(0, viewModelEmail);
                if (viewModelEmail != null) {
                    viewModelEmailValue = (java.lang.String) viewModelEmail.get();
                }
                else {
                    viewModelEmailValue = null;
                }
            }
            else {
                viewModelEmailValue = null;
            }
            // 0xe is showProgress, view model or labels.
            long progressFlags = dirtyFlags & 0xeL;
            if (progressFlags != 0) {
                androidx.databinding.ObservableBoolean viewModelShowProgress = null;
                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel.showProgress;
                }
                updateRegistration(1, viewModelShowProgress);
                // A missing view model or observable counts as not in progress.
                boolean viewModelShowProgressValue = viewModelShowProgress != null ? viewModelShowProgress.get() : false;
                if (progressFlags != 0) {
                    dirtyFlags |= viewModelShowProgressValue ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= viewModelShowProgressValue ? 0x10L : 0x20L;
                }
                // True shows the progress image and hides the send button; false hides the image
                // and leaves sendButtonVisibility at 0, which is View.VISIBLE.
                progressImageVisibility = viewModelShowProgressValue ? android.view.View.VISIBLE : android.view.View.GONE;
                if (viewModelShowProgressValue) {
                    sendButtonVisibility = android.view.View.GONE;
                }
            }
            else {
                progressImageVisibility = 0;
            }
        }
        else {
            viewModelEmailValue = null;
            progressImageVisibility = 0;
        }

        // Both visibilities are written under the mask they were computed with, so the button and
        // progress image are always set as a pair.
        if ((dirtyFlags & 0xeL) != 0) {
            this.sendButton.setVisibility(sendButtonVisibility);
            this.ivProgress.setVisibility(progressImageVisibility);
        }
        // Labels, hint and the text watcher go on only in a pass carrying 0x8, which in this class
        // only invalidateAll sets.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setLabel(this.sendButton, "lbl_send");
            BindingAdapters.setLabel(this.forgotPasswordText, "lbl_forgot_pass");
            BindingAdapters.setLabel(this.forgotPasswordTitle, "lbl_forgot_pass_title");
            BindingAdapters.setHint(this.emailInput, "lbl_forgot_email");
            // Installs the inverse listener as the text watcher; the three nulls leave the before,
            // on and after text-change hooks empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Pushes the current email into the input, or null when the view model or its field is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelEmailValue);
        }
    }

    /**
     * Reads the view model on each edit instead of capturing it, so one set later by setVariable
     * receives edits without reinstalling the watcher. Edits made while there is no view model or
     * email field are dropped.
     */
    public androidx.databinding.InverseBindingListener emailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited text back into viewModel.email
            final java.lang.String emailText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            ForgotPasswordViewModel viewModel = ForgotPasswordBinding.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<String> viewModelEmail = viewModel.email;
                if (viewModelEmail != null) {
                    viewModelEmail.set(emailText);
                }
            }
        }
    };
}
