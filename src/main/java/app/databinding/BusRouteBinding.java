/*
 * Connects a route-list layout to its view model. It finds the layout's views, watches two
 * observable booleans on the view model, and uses them to switch the visibility of a progress
 * image, a container and a list. It also fills two no-data labels from label keys. setVariable and
 * onFieldChange only set bits in dirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock and writes only to the views whose bits are set.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixletix.tbsdriver.R;

import app.base.BaseViewModel;
import common.binding.BindingAdapters;
import app.bus.routes.BusRouteViewModel;

public class BusRouteBinding extends ListScreenBinding {

    /**
     * Maps view ids from the layout to slots of the bindings array that mapBindings fills. Slots 6
     * to 16 are found by these ids, and slots 0 to 5 come from the views the layout marks for
     * binding.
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
        sViewsWithIds.put(R.id.tvName, 16);
    }

    /**
     * Slot 0 of the bindings array, the layout's root view.
     */
    public final CoordinatorLayout coordinatorRoot;
    /**
     * Slot 2. It is shown while the view model reports busy and hidden otherwise, always opposite
     * to the route list.
     */
    public final LinearLayout layoutContainer;

    /**
     * Pending-change bits, one per source in the flag mapping at the end. It starts with all bits
     * set, and the constructor's invalidateAll then narrows it to 0x8. Every later read and write
     * goes through synchronized (this).
     */
    public long dirtyFlags = -1L;

    /**
     * 17 is the size of the bindings array, which covers slots 0 to 16.
     */
    public BusRouteBinding(DataBindingComponent bindingComponent, View root) {
        // The views of the layout are resolved once and then handed to the main constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    /**
     * Casts each slot to its view type and passes them in the order the base constructor expects.
     * The 2 is the number of observable fields this binding registers, local ids 0 and 1.
     */
    private BusRouteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
                (LinearLayout) bindings[10],
                (AppBarLayout) bindings[6],
                (ImageView) bindings[8],
                (CollapsingToolbarLayout) bindings[7],
                (Toolbar) bindings[9],
                (ImageView) bindings[11],
                (ImageView) bindings[5],
                (ImageView) bindings[13],
                (NestedScrollView) bindings[14],
                (RelativeLayout) bindings[15],
                (RecyclerView) bindings[1],
                (TextView) bindings[16],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[12]
        );
        // Clears the marker tags that mapBindings has already read from the views bound in code.
        this.progressImage.setTag(null);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.layoutContainer = (LinearLayout) bindings[2];
        this.layoutContainer.setTag(null);
        this.routeList.setTag(null);
        this.noDataTitle.setTag(null);
        this.noDataDescription.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        root.setTag(R.id.dataBinding, this);
        // Leaves only the label bit set and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is busy and 1 is showProgress. Any
        // other id returns false, which means no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBusy((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelShowProgress((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBusy(ObservableBoolean viewModelBusy, int fieldId) {
        switch (fieldId) {
            // ObservableBoolean reports a change of its value with field id 0. Only that id sets
            // bit 0x1 and returns true, which asks for a rebind.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelShowProgress(ObservableBoolean viewModelShowProgress, int fieldId) {
        switch (fieldId) {
            // Works like the busy handler but sets 0x2, which the 0xe mask in executeBindings
            // picks up.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots the bits and clears them in one locked step. A change that arrives during the
        // pass then sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseViewModel viewModel = this.viewModel;
        // Starts as VISIBLE (0) and drops to GONE only when showProgress is read as false.
        int progressVisibility = 0;
        int containerVisibility;
        int listVisibility;

        // 0xf covers busy, showProgress, a new view model and invalidateAll. With none of these
        // set, only the placeholder else branch runs.
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd is busy, viewModel and invalidateAll. Any of them means busy must be read again.
            long busyDirty = dirtyFlags & 0xdL;
            if (busyDirty != 0L) {
                // A null view model or a null field reads as not busy, so the list shows and the
                // container hides.
                ObservableBoolean viewModelBusy = viewModel != null ? viewModel.busy : null;
                // Moves the listener under local id 0 onto the current busy observable, so its
                // later changes reach onFieldChange.
                updateRegistration(0, viewModelBusy);
                boolean busy = viewModelBusy != null && viewModelBusy.get();
                if (busyDirty != 0L) {
                    if (busy) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                    }
                }
                // Example: busy true gives container VISIBLE and list GONE, and busy false gives
                // the reverse.
                containerVisibility = busy ? View.VISIBLE : View.GONE;
                listVisibility = busy ? View.GONE : View.VISIBLE;
            } else {
                // Placeholders only. The 0xd check below does not apply them when busy is not
                // dirty.
                containerVisibility = 0;
                listVisibility = 0;
            }

            // 0xe is showProgress, viewModel and invalidateAll.
            long progressDirty = dirtyFlags & 0xeL;
            if (progressDirty != 0L) {
                ObservableBoolean viewModelShowProgress = viewModel != null ? viewModel.showProgress : null;
                updateRegistration(1, viewModelShowProgress);
                boolean progressShown = viewModelShowProgress != null && viewModelShowProgress.get();
                if (progressDirty != 0L) {
                    dirtyFlags |= progressShown ? 0x80L : 0x40L;
                }
                if (!progressShown) {
                    progressVisibility = View.GONE;
                }
            }
        } else {
            containerVisibility = 0;
            listVisibility = 0;
        }
        // The same masks decide which views are written, so an unchanged source leaves its views
        // untouched. Example: with only 0x2 set, the progress image is updated but the container
        // and list are not.
        if ((dirtyFlags & 0xeL) != 0L) {
            this.progressImage.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.layoutContainer.setVisibility(containerVisibility);
            this.routeList.setVisibility(listVisibility);
        }
        // The labels depend on no observable, so they are set only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0L) {
            BindingAdapters.setLabel(this.noDataTitle, "lbl_Bus_Route_noData");
            BindingAdapters.setLabel(this.noDataDescription, "lbl_Bus_Route_noDataDesc");
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The next pass still reads both observables because 0xd and
            // 0xe include 0x8.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the initial all-ones value.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and the value must be a BusRouteViewModel or the cast
        // throws. Setting 0x4 makes the next pass read and re-register both observables.
        if (1 == variableId) {
            this.viewModel = (BusRouteViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            // Notifies observers of this binding that variable 1 changed, then schedules the pass
            // that applies it.
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.busy
        flag 1 (0x2L): viewModel.showProgress
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): viewModel.busy is false
        flag 5 (0x20L): viewModel.busy is true
        flag 6 (0x40L): viewModel.showProgress is false
        flag 7 (0x80L): viewModel.showProgress is true
        flag 8 (0x100L): viewModel.busy is false
        flag 9 (0x200L): viewModel.busy is true
    flag mapping end*/
}
