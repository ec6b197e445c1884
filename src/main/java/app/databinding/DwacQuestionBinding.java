/*
 * Binds an inspection question screen to PreTripInspectionViewModel through two observable flags:
 * busy switches between two groups of views, and showProgress shows the option icon. Observable
 * changes and setVariable() set bits in mDirtyFlags and request a rebind. executeBindings() takes
 * a snapshot and clears the bits under the object lock, re-registers on whichever flags are dirty
 * and applies visibilities. Label keys are applied only on the pass after invalidateAll(), which
 * the constructor calls last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletix.tbsdriver.R;

import common.binding.BindingAdapters;
import app.base.BaseViewModel;
import app.duty.viewmodel.PreTripInspectionViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

public class DwacQuestionBinding extends DwacBaseBinding{

    /**
     * Layout ids map to slots 10 to 19; slots 0 to 9 hold views located by their binding tags,
     * with the root at 0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 10);
        sViewsWithIds.put(R.id.llActionbar, 11);
        sViewsWithIds.put(R.id.ivBack, 12);
        sViewsWithIds.put(R.id.ivSearch, 13);
        sViewsWithIds.put(R.id.llList, 14);
        sViewsWithIds.put(R.id.rvDwacType, 15);
        sViewsWithIds.put(R.id.tvQTitle, 16);
        sViewsWithIds.put(R.id.tvQuestion, 17);
        sViewsWithIds.put(R.id.llNo, 18);
        sViewsWithIds.put(R.id.llYes, 19);
    }

    /**
     * Views that executeBindings() updates but that have no field in the base class.
     */
    public final RelativeLayout mboundView0;
    public final RelativeLayout mboundView2;
    public final LinearLayout mboundView3;
    public final LinearLayout mboundView6;

    /**
     * Bits: 1 busy, 2 showProgress, 4 viewModel set, 8 one-time labels. During construction invalidateAll()
     * replaces -1 with 8.
     */
    public long mDirtyFlags = -1;

    public DwacQuestionBinding(DataBindingComponent bindingComponent, View root) {
        // 20 slots hold indices 0 to 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    // Receives the layout's views, collected once by index.
    private DwacQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields, matching localFieldId 0 and 1 in onFieldChange(). optionIcon comes from
        // bindings[9].
        super(
                bindingComponent, root, 2,
                (ImageView) bindings[10],
                (ImageView) bindings[12],
                (ImageView) bindings[9],
                (ImageView) bindings[13],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[19],
                (RecyclerView) bindings[15],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[16],
                (TextView) bindings[17],
                (TextView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[5]);
        // Clears the tag of every view that executeBindings() touches, now that mapBindings() has
        // found them.
        super.optionIcon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        super.noDataText.setTag(null);
        super.noDataDescText.setTag(null);
        super.titleText.setTag(null);
        super.noButtonText.setTag(null);
        super.yesButtonText.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            // 8 alone enters every branch, since the masks 0xd, 0xe and 0xf all include it.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is busy and slot 1 is showProgress, matching the updateRegistration() calls in
        // executeBindings().
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBusy((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelShowProgress((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBusy(ObservableBoolean ViewModelBusy, int fieldId) {
        // Only fieldId 0, the whole-value notice from ObservableBoolean.set(), marks busy as
        // dirty.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowProgress(ObservableBoolean ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean i = true;
        // Id 1 is the viewModel variable; bit 4 enters both flag blocks, so both flags are read
        // from the new view model. Any other id returns false.
        if (1 == variableId) {
            this.viewModel = (PreTripInspectionViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            i = false;
        }
        return i;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps changes that arrive mid-pass for the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableBoolean viewModelShowProgress = null;
        boolean viewModelShowProgressEnabled = false;
        int viewModelShowProgressViewGONEViewGONE = 0;
        boolean viewModelShowProgressEnabled_1 = false;
        ObservableBoolean viewModelBusy = null;
        int viewModelShowProgressViewGONEViewGONE_2 = 0;
        int viewModelBusyBoxVisibilityViewGONEViewGONE = 0;
        // Read through BaseViewModel's type, which is where busy and showProgress are reached.
        BaseViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 8, 4 and 1. For example, a showProgress change alone (bit 2) skips this block
            // and leaves views 2, 3 and 6 as they are.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelBusy = viewModel.busy;
                }
                // Moves slot 0's listener to the current busy object, or removes it when that
                // object is null.
                updateRegistration(0, viewModelBusy);


                if (viewModelBusy != null) {
                    viewModelShowProgressEnabled_1 = viewModelBusy.get();
                }
                int viewModelShowProgressViewVISIBLEViewGONE = viewModelShowProgressEnabled_1 ? 1 : 0;
                // The opposite of the flag above; it drives views 2 and 3.
                int viewModelShowProgressViewVISIBLEViewGONE_1 = (viewModelShowProgressEnabled_1) ? 0 : 1;
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelShowProgressViewVISIBLEViewGONE != 0) {
                        dirtyFlags |= 0x20;
                    } else {
                        dirtyFlags |= 0x10;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelShowProgressViewVISIBLEViewGONE_1 != 0) {
                        dirtyFlags |= 0x80;
                    } else {
                        dirtyFlags |= 0x40;
                    }
                }


                // While busy only the sixth view shows; otherwise the second and third do.
                viewModelShowProgressViewGONEViewGONE = viewModelShowProgressViewVISIBLEViewGONE != 0 ? 0 : 8;
                // Example: busy true gives views 2 and 3 the value 8 (View.GONE) and view 6 the
                // value 0 (View.VISIBLE); busy false, or no view model, gives the reverse.
                viewModelBusyBoxVisibilityViewGONEViewGONE = viewModelShowProgressViewVISIBLEViewGONE_1 != 0 ? 0 : 8;
            }

            // 0xe is 8, 4 and 2, which selects showProgress changes.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    viewModelShowProgress = viewModel.showProgress;
                }
                // Moves slot 1's listener to the current showProgress object.
                updateRegistration(1, viewModelShowProgress);


                if (viewModelShowProgress != null) {
                    viewModelShowProgressEnabled = viewModelShowProgress.get();
                }
                int viewModelShowProgressViewVISIBLEViewGONE_1 = viewModelShowProgressEnabled ? 1 : 0;
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelShowProgressViewVISIBLEViewGONE_1 != 0) {
                        dirtyFlags |= 0x200;
                    } else {
                        dirtyFlags |= 0x100;
                    }
                }


                // showProgress true gives the option icon 0 (View.VISIBLE); false, or no view
                // model, gives 8 (View.GONE).
                viewModelShowProgressViewGONEViewGONE_2 = viewModelShowProgressViewVISIBLEViewGONE_1 != 0 ? 0 : 8;
            }
        }


        // The icon depends only on showProgress, so a busy change alone (bit 1) does not touch it.
        if ((dirtyFlags & 0xeL) != 0) {
            this.optionIcon.setVisibility(viewModelShowProgressViewGONEViewGONE_2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView2.setVisibility(viewModelBusyBoxVisibilityViewGONEViewGONE);
            this.mboundView3.setVisibility(viewModelBusyBoxVisibilityViewGONEViewGONE);
            this.mboundView6.setVisibility(viewModelShowProgressViewGONEViewGONE);
        }
        // Bit 8 is set only by invalidateAll(), so these label keys are passed to BindingAdapters
        // once per full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setLabel(this.noDataText, "lbl_duty_dwac_noData");
            BindingAdapters.setLabel(this.noDataDescText, "lbl_duty_dwac_noDataDesc");
            BindingAdapters.setLabel(this.titleText, "lbl_duty_dwac_title");
            BindingAdapters.setLabel(this.noButtonText, "lbl_dr_duty_info_dwac_no");
            BindingAdapters.setLabel(this.yesButtonText, "lbl_dr_duty_info_dwac_yes");
        }
    }

}
