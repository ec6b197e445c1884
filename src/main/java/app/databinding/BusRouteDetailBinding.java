/*
 * Binds a bus-route screen to a view model. It turns two observable booleans into view
 * visibilities and sets two fixed labels. setVariable and the observable callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * object lock and refreshes only the views whose inputs are marked. busy drives the layout held in
 * mboundView2, and showProgress swaps profileImage against recyclerView. With no view model, both
 * booleans read as false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixletix.tbsdriver.R;

import common.binding.BindingAdapters;
import app.base.BaseViewModel;
import app.bus.routes.BusStopViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

public class BusRouteDetailBinding extends CollapsingToolbarBinding {

    /**
     * Maps ids of views with no bound expression to slots 6 to 15 of the bindings array; slots 0
     * to 5 hold the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.collapsingToolbar, 7);
        sViewsWithIds.put(R.id.bg, 8);
        sViewsWithIds.put(R.id.htab_toolbar, 9);
        sViewsWithIds.put(R.id.action_bar, 10);
        sViewsWithIds.put(R.id.ivBack, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.ivSearch, 13);
        sViewsWithIds.put(R.id.nestedScrollView, 14);
        sViewsWithIds.put(R.id.rvBottom2, 15);
    }
    /**
     * Change bits: 0x1 busy changed, 0x2 showProgress changed, 0x4 view model replaced, 0x8 full
     * refresh. It is only touched under synchronized(this), because callbacks and executeBindings
     * both use it. The field initializer runs before the constructor body, so the -1 start value
     * is overwritten with 0x8 by invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    public final CoordinatorLayout mboundView0;
    /**
     * Held by this class rather than passed to the base constructor; only its visibility is bound.
     */
    public final LinearLayout mboundView2;

    public BusRouteDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 16 slots cover index 15, the highest in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private BusRouteDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: busy is slot 0 and showProgress slot 1, matching
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[10]
            , (AppBarLayout) bindings[6]
            , (ImageView) bindings[8]
            , (CollapsingToolbarLayout) bindings[7]
            , (Toolbar) bindings[9]
            , (ImageView) bindings[11]
            , (ImageView) bindings[5]
            , (ImageView) bindings[13]
            , (NestedScrollView) bindings[14]
            , (RelativeLayout) bindings[15]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            );
        // Each setTag(null) clears the tag the view was found by. Tagging the root afterwards lets
        // this binding be looked up from its root view, and invalidateAll last schedules the first
        // full pass.
        this.profileImage.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: every mask in executeBindings includes 0x8, so this
                // one bit refreshes all views and both labels.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 1 is the view model
        if (1 == variableId) {
            // The cast throws ClassCastException for an object of another type; null is accepted
            // and makes both booleans read as false.
            this.viewModel = (BusStopViewModel) variable;
            synchronized(this) {
                // 0x4 re-reads both booleans but, lacking 0x8, leaves the fixed labels as they
                // are.
                mDirtyFlags |= 0x4L;
            }
            // Listeners on this binding hear that property 1 changed; requestRebind defers the
            // view work to executeBindings.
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
        // localFieldId is the slot an observable was registered under with updateRegistration; any
        // other id returns false and nothing is rebound.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelBusy((ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeViewModelShowProgress((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBusy(ObservableBoolean ViewModelBusy, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableBoolean sends on set. Returning true
        // lets the base class schedule a rebind, and the bit set here picks the views that
        // refresh.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(ObservableBoolean ViewModelShowProgress, int fieldId) {
        switch (fieldId) {
            case 0 :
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
        // Taking and clearing the bits under the lock means a change arriving mid-pass sets fresh
        // bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the view model once keeps the whole pass on one object even if setVariable runs
        // meanwhile.
        BaseViewModel viewModel = this.viewModel;
        boolean viewModelBusyN = false;
        ObservableBoolean viewModelBusy = null;
        ObservableBoolean viewModelShowProgress = null;
        boolean viewModelShowProgressN = false;
        int viewModelBusyNVISIBLEViewGONE = 0;
        int viewModelShowProgressNViewGONEViewVISIBLE = 0;
        int viewModelShowProgressNViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is busy, view model or full refresh. Example: a busy toggle gives 0x1, and 0x1 &
            // 0xd = 0x1, so only this branch runs and only mboundView2 is updated below.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.busy
                        viewModelBusy = viewModel.busy;
                    }
                    // Slot 0 now follows the current busy observable, so its later sets arrive
                    // through onFieldChange as localFieldId 0.
                    updateRegistration(0, viewModelBusy);


                    if (viewModelBusy != null) {
                        // read viewModel.busy.n
                        viewModelBusyN = viewModelBusy.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelBusyN) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.busy.n ? View.VISIBLE : View.GONE
                    viewModelBusyNVISIBLEViewGONE = ((viewModelBusyN) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xe is showProgress, view model or full refresh; a busy-only change skips this
            // branch.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgress
                        viewModelShowProgress = viewModel.showProgress;
                    }
                    updateRegistration(1, viewModelShowProgress);


                    if (viewModelShowProgress != null) {
                        // read viewModel.showProgress.n
                        viewModelShowProgressN = viewModelShowProgress.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelShowProgressN) {
                            dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.showProgress.n ? View.GONE : View.VISIBLE
                    viewModelShowProgressNViewGONEViewVISIBLE = ((viewModelShowProgressN) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.showProgress.n ? View.VISIBLE : View.GONE
                    viewModelShowProgressNViewVISIBLEViewGONE = ((viewModelShowProgressN) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // showProgress true makes profileImage VISIBLE and recyclerView GONE; false gives the
            // reverse, so exactly one of the two shows.
            this.profileImage.setVisibility(viewModelShowProgressNViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(viewModelShowProgressNViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // busy true shows the layout; false uses GONE, which also removes it from the layout
            // pass.
            this.mboundView2.setVisibility(viewModelBusyNVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The label keys are fixed strings, so they are applied only on a full refresh (0x8),
            // never on a view model change alone.
            BindingAdapters.setLabel(this.titleText, "lbl_dr_Bus_Route_Detail_noData");
            BindingAdapters.setLabel(this.subtitleText, "lbl_dr_Bus_Route_Detail_noDataDesc");
        }
    }
}
