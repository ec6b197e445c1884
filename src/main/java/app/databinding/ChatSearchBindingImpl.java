/*
 * Binds the chat search screen. It sets static labels, shows a clear icon while the view model's
 * showProgress is true, and toggles an empty-state layout and results list in opposite directions
 * from busy. Two observables are registered: busy at local id 0 and showProgress at id 1. Their
 * changes, setVariable and invalidateAll each set a dirty bit and schedule a rebind.
 * executeBindings takes and clears the bits under the lock, then recomputes and applies only the
 * groups whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;
import app.viewmodel.RequestViewModel;

import com.ixletix.tbsdriver.R;

import common.binding.BindingAdapters;

import androidx.databinding.ObservableBoolean;

public class ChatSearchBindingImpl extends ChatSearchBinding  {

    /**
     * Id-to-slot map for the 16-slot array. Slots 0 to 8 are absent here; they are the views whose
     * tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linToolbar, 9);
        sViewsWithIds.put(R.id.ivBack, 10);
        sViewsWithIds.put(R.id.ivSearch, 11);
        sViewsWithIds.put(R.id.linSearch, 12);
        sViewsWithIds.put(R.id.ivEye, 13);
        sViewsWithIds.put(R.id.ivCross, 14);
        sViewsWithIds.put(R.id.linMessageShowCase, 15);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;

    public ChatSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ChatSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observable slots 0 (busy) and 1 (showProgress). Each
        // bindings index must match the parent parameter at the same position; for example,
        // bindings[8] becomes clearIcon.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.sendRttButton.setTag(null);
        this.searchInput.setTag(null);
        this.clearIcon.setTag(null);
        this.emptyStateLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resultsList.setTag(null);
        this.noDataText.setTag(null);
        this.noDataDescText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet 0x8 lies in both the 0xd and 0xe masks. A full invalidate
                // therefore recomputes busy and showProgress as well as the labels.
                mDirtyFlags = 0x8L;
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
        // Variable id 1 is the only one accepted. It sets 0x4, which both masks include, so both
        // visibility groups rebind.
        if (1 == variableId) {
            this.viewModel = (RequestViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        // These ids match the updateRegistration slots used in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBusy((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowProgress((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBusy(ObservableBoolean ViewModelBusy, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableBoolean reports. Returning true makes
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(ObservableBoolean ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together, so a change that lands mid-pass is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = this.viewModel;
        int viewModelShowProgressOnDutyViewVISIBLEViewGONE = 0;
        int viewModelBusyOnDutyViewVISIBLEViewGONE;
        int viewModelBusyOnDutyViewGONEViewVISIBLE;

        // 0xf covers every input bit. With none of them set, no block below runs.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is busy 0x1, viewModel 0x4 and static 0x8 combined: the inputs that affect
            // busy's visibilities. Example: a showProgress change alone gives 0x2 & 0xd = 0, so
            // busy is not reread.
            long busyDirtyFlags = dirtyFlags & 0xdL;
            // Starts true and is cleared only when showProgress is missing or false.
            boolean viewModelShowProgressOnDuty = true;
            if (busyDirtyFlags != 0) {
                ObservableBoolean viewModelBusy = null;
                if (viewModel != null) {
                    // read viewModel.busy
                    viewModelBusy = viewModel.busy;
                }
                // Registering each pass follows a replaced view model, and a null busy drops the
                // listener.
                updateRegistration(0, viewModelBusy);

                boolean viewModelBusyOnDuty = false;
                if (viewModelBusy != null) {
                    // read viewModel.busy.n
                    viewModelBusyOnDuty = viewModelBusy.get();
                }
                boolean viewModelBusyOnDutyBooleanFalse = !viewModelBusyOnDuty;
                if (busyDirtyFlags != 0) {
                    if (viewModelBusyOnDuty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelBusyOnDutyBooleanFalse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read viewModel.busy.n ? View.VISIBLE : View.GONE
                viewModelBusyOnDutyViewVISIBLEViewGONE = ((viewModelBusyOnDuty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !viewModel.busy.n ? View.VISIBLE : View.GONE
                viewModelBusyOnDutyViewGONEViewVISIBLE = ((viewModelBusyOnDutyBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                // These zeros are never applied, because the setVisibility calls below use the
                // same 0xd mask that skipped this branch.
                viewModelBusyOnDutyViewVISIBLEViewGONE = 0;
                viewModelBusyOnDutyViewGONEViewVISIBLE = 0;
            }

            // 0xe is showProgress 0x2, viewModel 0x4 and static 0x8 combined.
            long showProgressDirtyFlags = dirtyFlags & 0xeL;
            if (showProgressDirtyFlags != 0) {
                ObservableBoolean viewModelShowProgress = null;
                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel.showProgress;
                }
                updateRegistration(1, viewModelShowProgress);

                // read viewModel.showProgress.n
                if (viewModelShowProgress == null || !viewModelShowProgress.get()) {
                    // A null view model, a null observable or a false value all hide the clear
                    // icon.
                    viewModelShowProgressOnDuty = false;
                }
                if (showProgressDirtyFlags != 0) {
                    if (viewModelShowProgressOnDuty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Otherwise the initial 0 is kept, and since 0 equals View.VISIBLE, the icon shows
                // while showProgress is true.
                if (!viewModelShowProgressOnDuty) {
                    viewModelShowProgressOnDutyViewVISIBLEViewGONE = android.view.View.GONE;
                }
            }
        }
        else {
            // Reached only when no input bit is set, in which case every apply block below is
            // skipped too.
            viewModelBusyOnDutyViewVISIBLEViewGONE = 0;
            viewModelBusyOnDutyViewGONEViewVISIBLE = 0;
        }
        // Labels are applied only on a full invalidate, since nothing else sets 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
                BindingAdapters.setLabel(this.sendRttButton, "lbl_dr_chatsc_sendrtt");
                BindingAdapters.setHint(this.searchInput, "lbl_dr_chatsc_search_placeholder");
                BindingAdapters.setLabel(this.noDataText, "lbl_dr_chatsc_search_noData");
                BindingAdapters.setLabel(this.noDataDescText, "lbl_dr_chatsc_search_noDataDesc");
                BindingAdapters.setLabel(this.titleText, "lbl_dr_chatsc_title");
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.clearIcon.setVisibility(viewModelShowProgressOnDutyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: busy true shows the empty state and hides the results list; busy false
            // reverses them.
            this.emptyStateLayout.setVisibility(viewModelBusyOnDutyViewVISIBLEViewGONE);
            this.resultsList.setVisibility(viewModelBusyOnDutyViewGONEViewVISIBLE);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags
        0x1L: viewModel.busy
        0x2L: viewModel.showProgress
        0x4L: viewModel
        0x8L: all bindings (static texts)
        0x10L / 0x20L: viewModel.busy.n false / true
        0x40L / 0x80L: !viewModel.busy.n false / true
        0x100L / 0x200L: viewModel.showProgress.n false / true
    */
}
