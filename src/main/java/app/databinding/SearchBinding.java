/*
 * Binds the search screen to a SearchStateModel. setVariable, onFieldChange and invalidateAll each
 * mark their own bit in mDirtyFlags: 0x1 for showProgress, 0x2 for busy, 0x4 for a new model and
 * 0x8 for everything. executeBindings copies and clears those bits and re-registers the
 * observables under local ids 0 and 1. It then updates only the views whose inputs changed:
 * placeholder and list visibility, clear icon visibility, and the fixed hint and labels.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletix.tbsdriver.R;

import common.binding.BindingAdapters;
import app.base.BaseViewModel;
import app.viewmodel.search.SearchStateModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

public class SearchBinding extends BaseSearchBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 14 are found by id; slots 0 to 7 are the root and the bound views, which
        // carry no entry.
        sViewsWithIds.put(R.id.bg, 8);
        sViewsWithIds.put(R.id.linToolbar, 9);
        sViewsWithIds.put(R.id.ivBack, 10);
        sViewsWithIds.put(R.id.ivSearch, 11);
        sViewsWithIds.put(R.id.rvBottom, 12);
        sViewsWithIds.put(R.id.ivEye, 13);
        sViewsWithIds.put(R.id.ivCross, 14);
    }

    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout rlBg;
    public final LinearLayout llPlaceholder;

    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private SearchBinding(DataBindingComponent bindingComponent, View root,
                          Object[] bindings) {
        // A local field count of 2 reserves the two observable slots used by updateRegistration: 0
        // for showProgress and 1 for busy.
        super(bindingComponent, root, 2, (ImageView) bindings[8], (EditText) bindings[2],
                (ImageView) bindings[10],
                (ImageView) bindings[14], (ImageView) bindings[13], (ImageView) bindings[7],
                (ImageView) bindings[11],
                (LinearLayout) bindings[9], (RelativeLayout) bindings[12], (RecyclerView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[1]);
        this.etSearch.setTag(null);
        this.ivClear.setTag(null);
        this.rlBg = (RelativeLayout) bindings[0];
        this.rlBg.setTag(null);
        this.llPlaceholder = (LinearLayout) bindings[4];
        this.llPlaceholder.setTag(null);
        this.rvBottom.setTag(null);
        this.tvNoData.setTag(null);
        this.tvNoDataDesc.setTag(null);
        this.tvTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit: it satisfies every mask in executeBindings, so the
            // first pass sets both visibilities and all labels.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1 is the binding id of the view model variable
        if (1 == variableId) {
            this.mViewModel = (SearchStateModel) variable;
            synchronized (this) {
                // 0x4 marks a new model, so both visibility sections rerun and re-register against
                // the new model's observables.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 was registered for showProgress and id 1 for busy in executeBindings;
                // any other id is ignored.
                return onChangeViewModelShowProgress((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelBusy((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelShowProgress(ObservableBoolean ViewModelShowProgress, int fieldId) {
        // ObservableBoolean reports its own changes with field id 0; returning true tells the base
        // class a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBusy(ObservableBoolean ViewModelBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then clearing under the lock means a change that arrives during the pass
            // sets a new bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelShowProgress = null;
        int viewModelShowProgressNGetViewVISIBLEViewGONE = 0;
        int viewModelShowProgressNGetViewGONEViewVISIBLE = 0;
        ObservableBoolean viewModelBusy = null;
        int viewModelBusyNGetViewVISIBLEViewGONE = 0;
        // A null model leaves both observables null, so each one reads as false.
        BaseViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8, 0x4 and 0x1 together: a full refresh, a new model or a showProgress
            // change.
            if ((dirtyFlags & 0xdL) != 0) {
                viewModelShowProgress = (viewModel != null) ? viewModel.showProgress : null;
                // Registering under local id 0 replaces any earlier observable there, so swapping
                // models stops callbacks from the old one.
                updateRegistration(0, viewModelShowProgress);
                boolean viewModelShowProgressNGet = (viewModelShowProgress != null) ? viewModelShowProgress.get() : false;
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelShowProgressNGet) {
                        dirtyFlags |= 0x20L | 0x200L;
                    } else {
                        dirtyFlags |= 0x10L | 0x100L;
                    }
                }
                // For example, showProgress true gives placeholder VISIBLE and list GONE; false
                // gives the reverse.
                viewModelShowProgressNGetViewVISIBLEViewGONE = viewModelShowProgressNGet ? View.VISIBLE : View.GONE;
                viewModelShowProgressNGetViewGONEViewVISIBLE = viewModelShowProgressNGet ? View.GONE : View.VISIBLE;
            }
            // 0xe is 0x8, 0x4 and 0x2: a full refresh, a new model or a busy change.
            if ((dirtyFlags & 0xeL) != 0) {
                viewModelBusy = (viewModel != null) ? viewModel.busy : null;
                updateRegistration(1, viewModelBusy);
                boolean viewModelBusyNGet = (viewModelBusy != null) ? viewModelBusy.get() : false;
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelBusyNGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // busy true shows the clear icon; false or a null model hides it with GONE.
                viewModelBusyNGetViewVISIBLEViewGONE = viewModelBusyNGet ? View.VISIBLE : View.GONE;
            }
        }

        // Only bit 0x8 reaches here, so the fixed hint and labels are reapplied on full refreshes,
        // not when the model or its flags change.
        if ((8L & dirtyFlags) != 0) {
            BindingAdapters.setHint(this.etSearch, "lbl_search_list_placeholder");
            BindingAdapters.setLabel(this.tvNoData, "lbl_search_list_noData");
            BindingAdapters.setLabel(this.tvNoDataDesc, "lbl_search_list_noDataDesc");
            BindingAdapters.setLabel(this.tvTitle, "lbl_search_List_title");
        }
        // For example, a busy change alone leaves the flags at 0x2, which passes 0xe but fails
        // 0xd, so only the clear icon is updated.
        if ((0xeL & dirtyFlags) != 0) {
            this.ivClear.setVisibility(viewModelBusyNGetViewVISIBLEViewGONE);
        }
        if ((0xdL & dirtyFlags) != 0) {
            this.llPlaceholder.setVisibility(viewModelShowProgressNGetViewVISIBLEViewGONE);
            this.rvBottom.setVisibility(viewModelShowProgressNGetViewGONEViewVISIBLE);
        }
    }
}
