/*
 * Binds activity_calendar_list to the ShiftViewModel held in calendarModel. The public constructor
 * maps the layout's views into an array, and the private one passes them to CalendarDetailBinding
 * in the order it expects, then calls invalidateAll. setVariable and onFieldChange only set bits
 * in mDirtyFlags. executeBindings takes and clears those bits under the object's lock,
 * re-registers the two ObservableBoolean fields, and updates only the views whose bits are set.
 * Because flags are written and read under the same lock, a change raised during a pass is kept
 * for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixletix.tbsdriver.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.duty.viewmodel.ShiftViewModel;
import common.binding.BindingAdapters;

/**
 * Binding for activity_calendar_list (CalendarListActivity). busy of the view model switches
 * between the list and the empty layout, showProgress shows the progress icon, and the fixed
 * labels are set on a full rebind.
 */
public class ActivityCalendarListBinding extends CalendarDetailBinding {

    /**
     * Slots 1 to 7 come from binding tags, slots 8 to 19 from these ids; 20 slots in all.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 8);
        sViewsWithIds.put(R.id.appBarLayout, 9);
        sViewsWithIds.put(R.id.bg, 10);
        sViewsWithIds.put(R.id.calendarView, 11);
        sViewsWithIds.put(R.id.collapsingToolbar, 12);
        sViewsWithIds.put(R.id.cvCalendar, 13);
        sViewsWithIds.put(R.id.htab_toolbar, 14);
        sViewsWithIds.put(R.id.ivBack, 15);
        sViewsWithIds.put(R.id.ivDutyCalender, 16);
        sViewsWithIds.put(R.id.llCalendarview, 17);
        sViewsWithIds.put(R.id.llSubTitle, 18);
        sViewsWithIds.put(R.id.tvDate, 19);
    }

    /**
     * The root view, mapped to slot 0.
     */
    public final CoordinatorLayout rootLayout;
    /**
     * The same view as bindings[4], which is also passed to the base constructor.
     */
    public final RelativeLayout emptyLayout;

    // bit 0: calendarModel.busy, bit 1: calendarModel.showProgress, bit 2: calendarModel,
    // bit 3: full rebind (labels)
    public long mDirtyFlags = -1L;

    public ActivityCalendarListBinding(DataBindingComponent bindingComponent, View root) {
        // 20 is the slot count, and null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private ActivityCalendarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for busy and 1 for showProgress, as in onFieldChange.
        super(bindingComponent, root, 2, (LinearLayout) bindings[8], (AppBarLayout) bindings[9],
                (ImageView) bindings[10], (MaterialCalendarView) bindings[11],
                (CollapsingToolbarLayout) bindings[12], (CardView) bindings[13], (Toolbar) bindings[14],
                (ImageView) bindings[15], (ImageView) bindings[7], (ImageView) bindings[16],
                (LinearLayout) bindings[17], (LinearLayout) bindings[18], (RecyclerView) bindings[3],
                (RelativeLayout) bindings[4], (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[5], (TextView) bindings[19], (TextView) bindings[6]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // The binding tags are cleared once the views are mapped.
        this.rootLayout.setTag(null);
        this.emptyLayout = (RelativeLayout) bindings[4];
        this.emptyLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.bottomList.setTag(null);
        this.emptyTitleText.setTag(null);
        this.emptyDescText.setTag(null);
        this.searchButton.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        root.setTag(R.id.dataBinding, this);
        // The first pass is scheduled with only bit 3 set. Because 0x8 is inside both the 0xd and
        // 0xe masks, that one bit also drives the busy and progress sections.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only bit 3. That bit alone makes the next pass redo
            // every view and the labels.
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

    /**
     * Only variable id 1, the ShiftViewModel, is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false without touching the flags.
        if (1 == variableId) {
            // The cast throws on a value that is not a ShiftViewModel. Null is accepted and reads
            // as not busy with no progress.
            this.calendarModel = (ShiftViewModel) variable;
            synchronized (this) {
                // Bit 2 falls in both masks, so a new model reruns both sections and registers its
                // fields.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableBoolean reports on set.
        if (fieldId != 0) {
            return false;
        }
        // Slot 0 is busy and slot 1 is showProgress, as registered in executeBindings. Each sets
        // only its own bit, so only the views tied to that field update.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared together. A change that comes in afterwards sets
            // bits for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        ShiftViewModel viewModel = calendarModel;
        // These defaults apply when the model or its field is null: the list is shown and the
        // empty layout and progress are hidden.
        int listVisibility = View.VISIBLE;
        int emptyVisibility = View.GONE;
        int progressVisibility = View.GONE;

        // 0xd = busy | calendarModel | full rebind. A null model or field counts as not busy.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableBoolean busy = viewModel != null ? viewModel.busy : null;
            // Moves the slot-0 listener to the current model's busy field, or drops it when that
            // is null, so an old model's changes no longer trigger passes.
            updateRegistration(0, busy);
            if (busy != null && busy.get()) {
                listVisibility = View.GONE;
                emptyVisibility = View.VISIBLE;
            }
        }
        // 0xe = showProgress | calendarModel | full rebind.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableBoolean showProgress = viewModel != null ? viewModel.showProgress : null;
            updateRegistration(1, showProgress);
            if (showProgress != null && showProgress.get()) {
                progressVisibility = View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.bottomList.setVisibility(listVisibility);
            this.emptyLayout.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.searchButton.setVisibility(progressVisibility);
        }
        // The labels depend on no model field, so only a full rebind sets them.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setLabel(this.titleText, "lbl_dr_cal_title");
            BindingAdapters.setLabel(this.subtitleText, "lbl_dr_cal_sub_title");
            BindingAdapters.setLabel(this.emptyTitleText, "lbl_dr_cal_noData");
            BindingAdapters.setLabel(this.emptyDescText, "lbl_dr_cal_noDataDesc");
        }
    }
}
