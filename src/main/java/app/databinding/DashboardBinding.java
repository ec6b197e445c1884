/*
 * Connects a dashboard layout to a MainViewModel. It resolves 83 view slots and watches three
 * observable booleans: one for the duty layout's visibility, one for the swipe-refresh indicator
 * and one for the progress image. It also fills many text views from label keys once per
 * invalidateAll. As in the other bindings, change callbacks and setVariable only OR bits into
 * dirtyFlags and request a rebind. executeBindings takes the bits under the lock, reads and
 * re-registers each observable whose mask matches, then writes only the matching views. Label keys
 * are resolved by BindingAdapters.setLabel.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixletix.tbsdriver.R;

import common.binding.BindingAdapters;
import app.duty.viewmodel2.MainViewModel;

public class DashboardBinding extends ProfileScreenBinding {

    /**
     * Maps view ids to slots 20 to 82 of the bindings array. Slots 0 to 19 are filled from the
     * views the layout marks for binding, and those are the ones whose tags the constructor
     * clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 20);
        sViewsWithIds.put(R.id.collapsingToolbar, 21);
        sViewsWithIds.put(R.id.linTitle, 22);
        sViewsWithIds.put(R.id.tvHello, 23);
        sViewsWithIds.put(R.id.tvUserName, 24);
        sViewsWithIds.put(R.id.htab_toolbar, 25);
        sViewsWithIds.put(R.id.action_bar, 26);
        sViewsWithIds.put(R.id.drawer, 27);
        sViewsWithIds.put(R.id.ivLogo, 28);
        sViewsWithIds.put(R.id.ivUserProfile, 29);
        sViewsWithIds.put(R.id.nestedScrollView, 30);
        sViewsWithIds.put(R.id.cvdutiView, 31);
        sViewsWithIds.put(R.id.linNameHeader, 32);
        sViewsWithIds.put(R.id.tvName, 33);
        sViewsWithIds.put(R.id.tvName2, 34);
        sViewsWithIds.put(R.id.relSignon, 35);
        sViewsWithIds.put(R.id.viewLine, 36);
        sViewsWithIds.put(R.id.linDate, 37);
        sViewsWithIds.put(R.id.ivDutyCalender, 38);
        sViewsWithIds.put(R.id.tvDate, 39);
        sViewsWithIds.put(R.id.linMainReporting, 40);
        sViewsWithIds.put(R.id.linReportingTime, 41);
        sViewsWithIds.put(R.id.tvReportingTimeView, 42);
        sViewsWithIds.put(R.id.linDutyEndtime, 43);
        sViewsWithIds.put(R.id.tvdutyEndTime, 44);
        sViewsWithIds.put(R.id.ivClock, 45);
        sViewsWithIds.put(R.id.lindutyStartTime, 46);
        sViewsWithIds.put(R.id.tvTimeView, 47);
        sViewsWithIds.put(R.id.ivStop, 48);
        sViewsWithIds.put(R.id.linEndtime, 49);
        sViewsWithIds.put(R.id.tvEndTime, 50);
        sViewsWithIds.put(R.id.llParkingNav, 51);
        sViewsWithIds.put(R.id.tvParkNav, 52);
        sViewsWithIds.put(R.id.llMain1, 53);
        sViewsWithIds.put(R.id.rlDutyList, 54);
        sViewsWithIds.put(R.id.ivDutyLit, 55);
        sViewsWithIds.put(R.id.rlBusRoute, 56);
        sViewsWithIds.put(R.id.ivBusRoute, 57);
        sViewsWithIds.put(R.id.rlNotification, 58);
        sViewsWithIds.put(R.id.linNotificationCount, 59);
        sViewsWithIds.put(R.id.tvNotificationCount, 60);
        sViewsWithIds.put(R.id.ivNotification, 61);
        sViewsWithIds.put(R.id.llMain2, 62);
        sViewsWithIds.put(R.id.rlAlert, 63);
        sViewsWithIds.put(R.id.llAlertCout, 64);
        sViewsWithIds.put(R.id.tvAlertCount, 65);
        sViewsWithIds.put(R.id.ivAlert, 66);
        sViewsWithIds.put(R.id.rlTraining, 67);
        sViewsWithIds.put(R.id.llTrainingCout, 68);
        sViewsWithIds.put(R.id.tvTrainingCount, 69);
        sViewsWithIds.put(R.id.ivTraining, 70);
        sViewsWithIds.put(R.id.llMain3, 71);
        sViewsWithIds.put(R.id.rlChat, 72);
        sViewsWithIds.put(R.id.llChatCout, 73);
        sViewsWithIds.put(R.id.tvChatCount, 74);
        sViewsWithIds.put(R.id.ivChat, 75);
        sViewsWithIds.put(R.id.rlCalender, 76);
        sViewsWithIds.put(R.id.ivCalender, 77);
        sViewsWithIds.put(R.id.llMain4, 78);
        sViewsWithIds.put(R.id.rl_grievances, 79);
        sViewsWithIds.put(R.id.ivGrievences, 80);
        sViewsWithIds.put(R.id.rl_feedback, 81);
        sViewsWithIds.put(R.id.ivFeedback, 82);
    }

    /**
     * Slot 1. Together with the next four fields, these labelled text views are kept here rather
     * than passed to the base constructor, and they get their text only on the invalidateAll pass.
     */
    public final TextView tvDashboard;
    public final TextView tvChat;
    public final TextView tvNotification;
    public final TextView tvGrievances;
    public final TextView tvFeedback;
    /**
     * Pending-change bits as listed in the flag mapping at the end. It starts all-ones and is
     * reset to 0x10 by the constructor's invalidateAll. It is read and written only under
     * synchronized (this).
     */
    public long dirtyFlags = -1L;

    /**
     * 83 slots cover indices 0 to 82, matching the highest index in sViewsWithIds.
     */
    public DashboardBinding(DataBindingComponent bindingComponent, View root) {
        // The views of the layout are resolved once and then handed to the main constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 83, null, sViewsWithIds));
    }

    /**
     * The 3 is the number of observable fields registered later under local ids 0, 1 and 2. Each
     * argument's slot must match the parameter position in the base constructor, because the casts
     * are only checked against the type written here.
     */
    private DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3,
                (LinearLayout) bindings[26],
                (AppBarLayout) bindings[20],
                (CollapsingToolbarLayout) bindings[21],
                (CardView) bindings[31],
                (ImageView) bindings[27],
                (Toolbar) bindings[25],
                (ImageView) bindings[66],
                (ImageView) bindings[57],
                (ImageView) bindings[77],
                (ImageView) bindings[75],
                (ImageView) bindings[45],
                (ImageView) bindings[38],
                (ImageView) bindings[55],
                (ImageView) bindings[82],
                (ImageView) bindings[80],
                (ImageView) bindings[28],
                (ImageView) bindings[61],
                (ImageView) bindings[19],
                (ImageView) bindings[48],
                (ImageView) bindings[70],
                (ImageView) bindings[29],
                (LinearLayout) bindings[37],
                (LinearLayout) bindings[43],
                (LinearLayout) bindings[49],
                (LinearLayout) bindings[40],
                (LinearLayout) bindings[32],
                (LinearLayout) bindings[59],
                (LinearLayout) bindings[41],
                (LinearLayout) bindings[22],
                (LinearLayout) bindings[46],
                (LinearLayout) bindings[64],
                (LinearLayout) bindings[73],
                (LinearLayout) bindings[53],
                (LinearLayout) bindings[62],
                (LinearLayout) bindings[71],
                (LinearLayout) bindings[78],
                (LinearLayout) bindings[51],
                (LinearLayout) bindings[68],
                (NestedScrollView) bindings[30],
                (LinearLayout) bindings[35],
                (RelativeLayout) bindings[63],
                (RelativeLayout) bindings[56],
                (RelativeLayout) bindings[76],
                (RelativeLayout) bindings[72],
                (RelativeLayout) bindings[54],
                (RelativeLayout) bindings[81],
                (RelativeLayout) bindings[79],
                (RelativeLayout) bindings[58],
                (RelativeLayout) bindings[67],
                (RelativeLayout) bindings[2],
                (SwipeRefreshLayout) bindings[0],
                (TextView) bindings[12],
                (TextView) bindings[65],
                (TextView) bindings[9],
                (TextView) bindings[16],
                (TextView) bindings[15],
                (TextView) bindings[74],
                (TextView) bindings[39],
                (TextView) bindings[8],
                (TextView) bindings[50],
                (TextView) bindings[23],
                (TextView) bindings[33],
                (TextView) bindings[34],
                (TextView) bindings[10],
                (TextView) bindings[60],
                (ImageView) bindings[52],
                (TextView) bindings[4],
                (TextView) bindings[42],
                (TextView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[47],
                (TextView) bindings[14],
                (TextView) bindings[69],
                (TextView) bindings[24],
                (TextView) bindings[44],
                (TextView) bindings[5],
                (View) bindings[36]
        );
        // Slots 1, 11, 13, 17 and 18 hold text views that only receive labels.
        this.tvDashboard = (TextView) bindings[1];
        this.tvDashboard.setTag(null);
        this.tvChat = (TextView) bindings[11];
        this.tvChat.setTag(null);
        this.tvNotification = (TextView) bindings[13];
        this.tvNotification.setTag(null);
        this.tvGrievances = (TextView) bindings[17];
        this.tvGrievances.setTag(null);
        this.tvFeedback = (TextView) bindings[18];
        this.tvFeedback.setTag(null);
        // Clears the binding marker tags that mapBindings has already read. Only views bound in
        // executeBindings are listed here.
        progressImage.setTag(null);
        dutyLayout.setTag(null);
        swipeRefresh.setTag(null);
        alertLabel.setTag(null);
        busRouteLabel.setTag(null);
        calendarLabel.setTag(null);
        chatLabel.setTag(null);
        dutyListLabel.setTag(null);
        notificationLabel.setTag(null);
        reportingStartTimeLabel.setTag(null);
        signButtonText.setTag(null);
        dutyTimeLabel.setTag(null);
        stopsLabel.setTag(null);
        trainingLabel.setTag(null);
        dutyEndTimeLabel.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        root.setTag(R.id.dataBinding, this);
        // Sets the label bit and schedules the first pass. That pass also reads all three
        // observables because each mask includes 0x10.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 is noDutyEvent, 1 is loadingEvent and 2
        // is showProgress. Unknown ids return false, so nothing is rebound.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNoDutyEvent((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelLoadingEvent((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelShowProgress((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelNoDutyEvent(ObservableBoolean viewModelNoDutyEvent, int fieldId) {
        // Field id 0 is the id ObservableBoolean sends when its value changes. Only then is bit
        // 0x1 set and true returned to trigger a rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLoadingEvent(ObservableBoolean viewModelLoadingEvent, int fieldId) {
        // Sets 0x2, which only the 0x1a mask reads, so the next pass touches just the
        // swipe-refresh state.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelShowProgress(ObservableBoolean viewModelShowProgress, int fieldId) {
        // Sets 0x4, which the 0x1c mask reads to update the progress image.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the bits in one locked step, so changes made during the pass set new
        // bits and lead to another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MainViewModel viewModel = this.viewModel;
        int noDutyVisibility;
        boolean refreshing;
        int progressVisibility;

        // 0x1f is the union of the three observable bits, the view-model bit 0x8 and the
        // invalidateAll bit 0x10. Without any of them, only the placeholder defaults below run.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x19 means noDutyEvent changed, a new view model was set, or invalidateAll ran.
            long noDutyDirty = dirtyFlags & 0x19L;
            if (noDutyDirty != 0L) {
                // A null view model or a null field is treated as false.
                ObservableBoolean noDutyEvent = viewModel != null ? viewModel.noDutyEvent : null;
                // Points local id 0 at the current observable. After a view model swap, the old
                // field's changes no longer reach this binding and the new one's do.
                updateRegistration(0, noDutyEvent);
                boolean noDuty = noDutyEvent != null && noDutyEvent.get();
                if (noDutyDirty != 0L) {
                    dirtyFlags |= noDuty ? 0x40L : 0x20L;
                }
                // Inverted mapping. Example: noDutyEvent true gives GONE, which hides dutyLayout,
                // and false gives VISIBLE.
                noDutyVisibility = noDuty ? View.GONE : View.VISIBLE;
            } else {
                noDutyVisibility = 0;
            }

            // 0x1a is loadingEvent, viewModel or invalidateAll. A null source leaves refreshing
            // false, which stops the refresh indicator.
            if ((dirtyFlags & 0x1aL) != 0L) {
                ObservableBoolean loadingEvent = viewModel != null ? viewModel.loadingEvent : null;
                updateRegistration(1, loadingEvent);
                refreshing = loadingEvent != null && loadingEvent.get();
            } else {
                refreshing = false;
            }

            // 0x1c is showProgress, viewModel or invalidateAll.
            long progressDirty = dirtyFlags & 0x1cL;
            if (progressDirty != 0L) {
                ObservableBoolean showProgress = viewModel != null ? viewModel.showProgress : null;
                updateRegistration(2, showProgress);
                boolean progressShown = showProgress != null && showProgress.get();
                if (progressDirty != 0L) {
                    dirtyFlags |= progressShown ? 0x100L : 0x80L;
                }
                // Direct mapping, unlike the duty layout. Example: showProgress true gives VISIBLE
                // and false gives GONE.
                progressVisibility = progressShown ? View.VISIBLE : View.GONE;
            } else {
                progressVisibility = 0;
            }
        } else {
            noDutyVisibility = 0;
            refreshing = false;
            progressVisibility = 0;
        }
        // Each view is written only when its own mask matches. Example: after a pass with just 0x4
        // set, only progressImage changes, while dutyLayout and swipeRefresh keep their state.
        if ((dirtyFlags & 0x1cL) != 0L) {
            progressImage.setVisibility(progressVisibility);
        }
        // The labels depend on no observable, so they are set only when invalidateAll has set
        // 0x10.
        if ((dirtyFlags & 0x10L) != 0L) {
            BindingAdapters.setLabel(this.tvDashboard, "lbl_dashboard");
            BindingAdapters.setLabel(this.tvChat, "lbl_dash_chat");
            BindingAdapters.setLabel(this.tvNotification, "lbl_dash_notification");
            BindingAdapters.setLabel(this.tvGrievances, "lbl_grievances");
            BindingAdapters.setLabel(this.tvFeedback, "lbl_feedback");
            BindingAdapters.setLabel(alertLabel, "lbl_Alert");
            BindingAdapters.setLabel(busRouteLabel, "lbl_bus_route");
            BindingAdapters.setLabel(calendarLabel, "lbl_dash_calender");
            BindingAdapters.setLabel(chatLabel, "lbl_dash_chat");
            BindingAdapters.setLabel(dutyListLabel, "lbl_dashboard_duty_list");
            BindingAdapters.setLabel(notificationLabel, "lbl_dash_notification");
            BindingAdapters.setLabel(reportingStartTimeLabel, "lbl_Duty_reporting_start_time");
            BindingAdapters.setLabel(signButtonText, "lbl_duty_sign_on");
            BindingAdapters.setLabel(dutyTimeLabel, "lbl_Duty_time");
            BindingAdapters.setLabel(stopsLabel, "lbl_Duty_Stops");
            BindingAdapters.setLabel(trainingLabel, "lbl_Traning");
            BindingAdapters.setLabel(dutyEndTimeLabel, "lbl_Duty_duty_end_time");
        }
        // Same mask as the noDutyEvent read, so the computed visibility is applied only when it
        // was just read.
        if ((dirtyFlags & 0x19L) != 0L) {
            dutyLayout.setVisibility(noDutyVisibility);
        }
        // Applied only on the loadingEvent mask, so the refresh indicator is not reset by
        // unrelated changes.
        if ((dirtyFlags & 0x1aL) != 0L) {
            swipeRefresh.setRefreshing(refreshing);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Other pending bits are dropped, but 0x10 is part of every
            // read mask, so the next pass reads all sources anyway.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial all-ones value before invalidateAll
            // runs.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and the value must be a MainViewModel or the cast
        // throws. Any other id returns false and changes nothing.
        if (1 == variableId) {
            this.viewModel = (MainViewModel) variable;
            synchronized (this) {
                // Bit 0x8 belongs to all three read masks, so the next pass reads and re-registers
                // every observable of the new view model.
                dirtyFlags |= 0x8L;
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
        flag 0 (0x1L): viewModel.noDutyEvent
        flag 1 (0x2L): viewModel.loadingEvent
        flag 2 (0x4L): viewModel.showProgress
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): viewModel.noDutyEvent is false
        flag 6 (0x40L): viewModel.noDutyEvent is true
        flag 7 (0x80L): viewModel.showProgress is false
        flag 8 (0x100L): viewModel.showProgress is true
    flag mapping end*/
}
