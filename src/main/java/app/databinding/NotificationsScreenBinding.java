/*
 * Drives view visibility on a screen from two ObservableBoolean flags of the bound view model, and
 * sets two fixed labels. setVariable stores the view model and marks bit 4; executeBindings then
 * reads the busy and showProgress observables, registers listeners on them as local fields 0 and
 * 1, and turns their values into View visibilities. When either observable changes, onFieldChange
 * sets its dirty bit and the data binding framework schedules another executeBindings pass. Every
 * access to mDirtyFlags in this class happens under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletix.tbsdriver.R;

import app.base.BaseViewModel;
import app.duty.viewmodel.BusRealTimeViewModel;
import common.binding.BindingAdapters;

public class NotificationsScreenBinding extends ScheduleBinding  {


    /**
     * Filled once in the static block and shared by all instances; mapBindings uses it to place
     * views matched by id.
     */
    public static final SparseIntArray viewIdMap;

    public final RelativeLayout rootLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout searchLayout;

    // Bits: 1 busy, 2 showProgress, 4 view model, 8 first binding.
    public long mDirtyFlags = -1L;

    /**
     * Fifteen slots are mapped with no included layouts; each slot number must match the cast that
     * reads it in the private constructor.
     */
    public NotificationsScreenBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 15, null, viewIdMap));
    }

    private NotificationsScreenBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 2
                , (ImageView) bindings[7]
                , (ImageView) bindings[9]
                , (ImageView) bindings[12]
                , (ImageView) bindings[13]
                , (ImageView) bindings[6]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[8]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[14]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
        );
        // The views this binding writes to have their tags reset once mapping is done; slots 0, 1
        // and 3 are also kept in this class's own fields.
        this.centerIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.searchLayout = (LinearLayout) bindings[3];
        this.searchLayout.setTag(null);
        this.recyclerList.setTag(null);
        this.subTitle.setTag(null);
        this.subTitle1.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 falls inside every mask tested in executeBindings (0xd, 0xe and 0x8), so a
                // full invalidation recomputes all visibilities and rewrites both labels.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable; anything other than a BusRealTimeViewModel throws
        // ClassCastException, while null is stored and later treated as busy and showProgress both
        // false.
        if (1 == variableId) {
            this.viewModel = (BusRealTimeViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            // Bit 4 alone later recomputes both flags, as it lies in masks 0xd and 0xe but not
            // 0x8, so a new view model leaves the labels untouched.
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
        // Local ids follow the updateRegistration calls in executeBindings: 0 is the busy
        // observable and 1 is showProgress.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMProgress((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowProgress((ObservableBoolean) object, fieldId);
        }
        return false;
    }
	private boolean onChangeViewModelMProgress(ObservableBoolean ViewModelMProgress, int fieldId) {
		// Field id 0 is what an ObservableBoolean reports when its value is set, so a busy change
		// sets bit 1 and returning true makes the framework rebind.
		if (fieldId == 0) {
			synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelShowProgress(ObservableBoolean ViewModelShowProgress, int fieldId) {
		// Same rule for showProgress, setting bit 2.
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
        long dirtyFlags;
        // Flags are copied and cleared in one locked step, so a change arriving while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both observables come from the same view model even if
        // setVariable runs during the pass.
        BaseViewModel viewModel = this.viewModel;
        // 0 equals View.VISIBLE; it becomes GONE below unless showProgress is true.
        int centerIconVisibility = 0;
        int searchLayoutVisibility;
        int contentVisibility;
        if ((0xfL & dirtyFlags) != 0) {
            // Busy is recomputed when bit 1 (busy changed), 4 (new view model) or 8 (full
            // invalidation) is set.
            long busyDirty = dirtyFlags & 0xdL;
            int showProgressSet = 1;
            if (busyDirty != 0) {
                ObservableBoolean viewModelMProgress;
                if (viewModel != null) {
                    viewModelMProgress = viewModel.busy;
                } else {
                    viewModelMProgress = null;
                }
                // Moves the slot-0 listener to the current busy observable; with no view model,
                // null is passed and the old listener is dropped.
                updateRegistration(0, viewModelMProgress);
                boolean busy;
                if (viewModelMProgress != null) {
                    busy = viewModelMProgress.get();
                } else {
                    busy = false;
                }
                int busySet;
                if (busy) {
                    busySet = 1;
                } else {
                    busySet = 0;
                }
                boolean notBusy = !busy;
                if (busyDirty != 0) {
                    dirtyFlags |= busySet != 0 ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= notBusy ? 0x80L : 0x40L;
                }
                // Busy shows the search layout and hides the content: busy true gives search
                // VISIBLE and content GONE, while a missing observable counts as not busy and
                // gives the reverse.
                searchLayoutVisibility = busySet != 0 ? View.VISIBLE : View.GONE;
                if (!notBusy) {
                    contentVisibility = View.GONE;
                } else {
                    contentVisibility = View.VISIBLE;
                }
            } else {
                // Placeholder zeros: this branch runs only when no 0xd bit is set, and the view
                // update guarded by mask 0xd is then skipped, so they never reach a view.
                searchLayoutVisibility = 0;
                contentVisibility = 0;
            }
            // showProgress is recomputed for bit 2, 4 or 8.
            long showProgressDirty = dirtyFlags & 0xeL;
            if (showProgressDirty != 0) {
                ObservableBoolean viewModelShowProgress;
                if (viewModel != null) {
                    viewModelShowProgress = viewModel.showProgress;
                } else {
                    viewModelShowProgress = null;
                }
                // Moves the slot-1 listener to the current showProgress observable in the same
                // way.
                updateRegistration(1, viewModelShowProgress);
                // A null observable or a false value clears showProgressSet, so the centre icon is
                // shown only when showProgress exists and is true.
                if (viewModelShowProgress != null ? !viewModelShowProgress.get() : true) {
                    showProgressSet = 0;
                }
                if (showProgressDirty != 0) {
                    dirtyFlags |= showProgressSet != 0 ? 0x200L : 0x100L;
                }
                if (showProgressSet == 0) {
                    centerIconVisibility = View.GONE;
                }
            }
        } else {
            // No bit in 0xf is set here, so, as with the inner placeholders, these values are
            // never written to a view.
            searchLayoutVisibility = 0;
            contentVisibility = 0;
        }
        if ((0xeL & dirtyFlags) != 0) {
            // Runs for bits 2, 4 or 8, the same mask as the showProgress step, so the value is
            // always freshly computed: showProgress false gives GONE.
            this.centerIcon.setVisibility(centerIconVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The content layout and the recycler list always get the same visibility, the
            // opposite of the search layout.
            this.contentLayout.setVisibility(contentVisibility);
            this.searchLayout.setVisibility(searchLayoutVisibility);
            this.recyclerList.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Labels are set only on a full invalidation (bit 8), never when the view model or its
            // flags change; the strings go to BindingAdapters.setLabel as given.
            BindingAdapters.setLabel(this.subTitle, "lbl_dr_noti_noData");
            BindingAdapters.setLabel(this.subTitle1, "lbl_dr_noti_noDataDesc");
        }
    }

    static {
        // Views with these ids fill slots 7 to 14, which the constructor hands positionally to the
        // parent class.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.bg, 7);
        viewIdMap.put(R.id.llActionbar, 8);
        viewIdMap.put(R.id.ivBack, 9);
        viewIdMap.put(R.id.tvTitle, 10);
        viewIdMap.put(R.id.ivSearch, 11);
        viewIdMap.put(R.id.iv_close, 12);
        viewIdMap.put(R.id.ivMArker, 13);
        viewIdMap.put(R.id.tvDestination, 14);
    }

}
