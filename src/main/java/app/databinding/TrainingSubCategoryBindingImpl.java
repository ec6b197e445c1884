/*
 * Binds the training sub-category screen. It sets static labels, shows a cross image while the
 * view model's showProgress is true, and toggles an advanced-search layout and the training list
 * in opposite directions from busy. Busy is observed at local slot 0 and showProgress at slot 1.
 * Changes to either, plus setVariable and invalidateAll, only set dirty bits and schedule a
 * rebind. executeBindings then snapshots the bits, re-registers both observables as needed, and
 * touches only the views whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;
import app.training.viewmodel.TrainingViewModel;

import com.ixletix.tbsdriver.R;

import common.binding.BindingAdapters;

import androidx.databinding.ObservableBoolean;

public class TrainingSubCategoryBindingImpl extends SearchFragmentBinding  {

    /**
     * Id-to-slot map for the 17-slot array. Slots 0 to 7 are not listed; they hold the views whose
     * tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 8);
        sViewsWithIds.put(R.id.llActionbar, 9);
        sViewsWithIds.put(R.id.ivBack, 10);
        sViewsWithIds.put(R.id.ivSearch, 11);
        sViewsWithIds.put(R.id.linTab, 12);
        sViewsWithIds.put(R.id.rvTrainingSubCat, 13);
        sViewsWithIds.put(R.id.linSearch, 14);
        sViewsWithIds.put(R.id.ivEye, 15);
        sViewsWithIds.put(R.id.ivCross, 16);
    }
    // views
    public final android.widget.RelativeLayout rlMain;
    public final android.widget.LinearLayout linAdvanceSearch;

    public TrainingSubCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private TrainingSubCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives observable slots 0 and 1. The casts must follow the
        // parent's parameter order; for example, bindings[3] becomes rvTraining and bindings[7]
        // becomes imgCross.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.etSearch.setTag(null);
        this.imgCross.setTag(null);
        this.rlMain = (android.widget.RelativeLayout) bindings[0];
        this.rlMain.setTag(null);
        this.linAdvanceSearch = (android.widget.LinearLayout) bindings[4];
        this.linAdvanceSearch.setTag(null);
        this.rvTraining.setTag(null);
        this.tvNoData.setTag(null);
        this.tvNoDataDesc.setTag(null);
        this.tvTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the static-text bit set. Because 0x8 is inside both 0xd and 0xe, one
                // invalidate refreshes the labels and both visibility groups.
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
        // Only id 1 is stored, as viewModel. Bit 0x4 then forces busy and showProgress to be
        // reread from the new view model.
        if (1 == variableId) {
            this.viewModel = (TrainingViewModel) variable;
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
        // Slot ids here are the same ones passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBusy((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowProgress((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBusy(ObservableBoolean ViewModelBusy, int fieldId) {
        // Only fieldId 0, the whole-value change reported by ObservableBoolean, marks the binding
        // dirty. Returning true lets the base class schedule the rebind.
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
        // Snapshot and reset under one lock, so bits set by a concurrent change survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = this.viewModel;
        int viewModelShowProgressOnDutyViewVISIBLEViewGONE = 0;
        int viewModelBusyOnDutyViewVISIBLEViewGONE;
        int viewModelBusyOnDutyViewGONEViewVISIBLE;

        if ((dirtyFlags & 0xfL) != 0) {
            // Busy is reread for bits 0x1, 0x4 or 0x8. Example: a lone showProgress change (0x2)
            // leaves 0x2 & 0xd = 0, so the list visibility is not touched.
            long busyDirtyFlags = dirtyFlags & 0xdL;
            // Becomes false when showProgress is null, its view model is null, or its value is
            // false.
            boolean viewModelShowProgressOnDuty = true;
            if (busyDirtyFlags != 0) {
                ObservableBoolean viewModelBusy = null;
                if (viewModel != null) {
                    // read viewModel.busy
                    viewModelBusy = viewModel.busy;
                }
                // Re-registering follows the current view model's busy object, and a null busy
                // clears slot 0's listener.
                updateRegistration(0, viewModelBusy);

                boolean viewModelBusyOnDuty = false;
                if (viewModelBusy != null) {
                    // read viewModel.busy.n
                    viewModelBusyOnDuty = viewModelBusy.get();
                }
                // The negated value drives the training list, so the list and the advanced-search
                // layout never share a visibility.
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
                // These placeholders are not applied, since the busy-driven setVisibility calls
                // below use the same 0xd test.
                viewModelBusyOnDutyViewVISIBLEViewGONE = 0;
                viewModelBusyOnDutyViewGONEViewVISIBLE = 0;
            }

            // Bits 0x2, 0x4 or 0x8 trigger a reread of showProgress.
            long showProgressDirtyFlags = dirtyFlags & 0xeL;
            if (showProgressDirtyFlags != 0) {
                ObservableBoolean viewModelShowProgress = null;
                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel.showProgress;
                }
                // Slot 1 follows the current showProgress object; passing null drops its listener.
                updateRegistration(1, viewModelShowProgress);

                // read viewModel.showProgress.n
                if (viewModelShowProgress == null || !viewModelShowProgress.get()) {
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
                // When showProgress is true, the starting value 0 (View.VISIBLE) is left in place
                // and the cross shows.
                if (!viewModelShowProgressOnDuty) {
                    viewModelShowProgressOnDutyViewVISIBLEViewGONE = android.view.View.GONE;
                }
            }
        }
        else {
            // No input bit is set here, so none of the apply blocks below run either.
            viewModelBusyOnDutyViewVISIBLEViewGONE = 0;
            viewModelBusyOnDutyViewGONEViewVISIBLE = 0;
        }
        // Applied only after invalidateAll, the sole source of 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
                BindingAdapters.setHint(this.etSearch, "lbl_dr_chatsc_search_placeholder");
                BindingAdapters.setLabel(this.tvNoData, "lbl_dr_training_noData");
                BindingAdapters.setLabel(this.tvNoDataDesc, "lbl_dr_training_noDataDesc");
                BindingAdapters.setLabel(this.tvTitle, "lbl_dr_training_title");
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.imgCross.setVisibility(viewModelShowProgressOnDutyViewVISIBLEViewGONE);
        }
        // Example: busy true makes linAdvanceSearch VISIBLE and rvTraining GONE; busy false flips
        // both.
        if ((dirtyFlags & 0xdL) != 0) {
            this.linAdvanceSearch.setVisibility(viewModelBusyOnDutyViewVISIBLEViewGONE);
            this.rvTraining.setVisibility(viewModelBusyOnDutyViewGONEViewVISIBLE);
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
