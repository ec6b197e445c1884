/*
 * Binds a duty-detail layout to a DutyMainViewModel. It turns five observable booleans into view
 * visibilities and the swipe-refresh state, and sets sixteen fixed labels. setVariable and the
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots the bits under the object lock, re-reads only the observables whose bits are set and
 * updates only the views that depend on them. The busy observable is read only while
 * isProgressVisible is false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixletix.tbsdriver.R;

import common.binding.BindingAdapters;
import app.duty.viewmodel.DutyMainViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

public class DutyDetailBinding extends ActivityNewDutyInfoBinding  {

    /**
     * Maps ids of views with no bound expression to slots 23 to 64 of the bindings array; the
     * lower slots are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 23);
        sViewsWithIds.put(R.id.collapseActionView, 24);
        sViewsWithIds.put(R.id.bg, 25);
        sViewsWithIds.put(R.id.linDate, 26);
        sViewsWithIds.put(R.id.ivDutyCalender, 27);
        sViewsWithIds.put(R.id.tvDate, 28);
        sViewsWithIds.put(R.id.rcySchedule, 29);
        sViewsWithIds.put(R.id.linSpreadTime, 30);
        sViewsWithIds.put(R.id.tvSpread, 31);
        sViewsWithIds.put(R.id.linWorkingTime, 32);
        sViewsWithIds.put(R.id.tvWorktime, 33);
        sViewsWithIds.put(R.id.linDrivingTime, 34);
        sViewsWithIds.put(R.id.tvDrivingtime, 35);
        sViewsWithIds.put(R.id.tvStopName, 36);
        sViewsWithIds.put(R.id.relSignon, 37);
        sViewsWithIds.put(R.id.btnViewOnMap, 38);
        sViewsWithIds.put(R.id.llReportingTime, 39);
        sViewsWithIds.put(R.id.tvReportingStartTime, 40);
        sViewsWithIds.put(R.id.llDutyEndTime, 41);
        sViewsWithIds.put(R.id.tvDutyEndTime, 42);
        sViewsWithIds.put(R.id.llStartTime, 43);
        sViewsWithIds.put(R.id.tvStartTime, 44);
        sViewsWithIds.put(R.id.llEndTime, 45);
        sViewsWithIds.put(R.id.tvEndTime, 46);
        sViewsWithIds.put(R.id.htab_toolbar, 47);
        sViewsWithIds.put(R.id.action_bar, 48);
        sViewsWithIds.put(R.id.ivBack, 49);
        sViewsWithIds.put(R.id.tvTitle, 50);
        sViewsWithIds.put(R.id.ivSearch, 51);
        sViewsWithIds.put(R.id.nestedScrollView, 52);
        sViewsWithIds.put(R.id.llBusPark, 53);
        sViewsWithIds.put(R.id.tvParkNumber, 54);
        sViewsWithIds.put(R.id.rlfindingBus, 55);
        sViewsWithIds.put(R.id.tvBusNumber, 56);
        sViewsWithIds.put(R.id.rlDwac, 57);
        sViewsWithIds.put(R.id.crewboardviewline, 58);
        sViewsWithIds.put(R.id.linStartPoint, 59);
        sViewsWithIds.put(R.id.ivStartPoint, 60);
        sViewsWithIds.put(R.id.tvStartPoint, 61);
        sViewsWithIds.put(R.id.linEndPoint, 62);
        sViewsWithIds.put(R.id.ivEndPoint, 63);
        sViewsWithIds.put(R.id.tvEndPoint, 64);
    }
    /**
     * Change bits: 0x1 busy, 0x2 isProgressVisible, 0x4 isBusy, 0x8 isLoading, 0x10 showProgress,
     * 0x20 view model replaced, 0x40 full refresh. It is guarded by synchronized(this). The -1
     * start value is replaced with 0x40 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    public final HorizontalScrollView mapScroll;
    public final TextView breakTimeTitle;
    public final TextView breakTimeValue;
    public final LinearLayout dutyContainer;
    public final TextView breakTimeLabel;
    public final TextView stopsLabel;
    public final TextView sectionOneTitle;
    public final TextView findBusTitle;
    public final TextView dwacText;
    public final LinearLayout noDataLayout;
    public final TextView mapViewText;
    public final CardView signOnCard;

    public DutyDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 65 slots cover index 64, the highest in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, null, sViewsWithIds));
    }
    private DutyDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots: busy 0, isProgressVisible 1, isBusy 2, isLoading 3
        // and showProgress 4, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 5
            , (LinearLayout) bindings[48]
            , (AppBarLayout) bindings[23]
            , (ImageView) bindings[25]
            , (RelativeLayout) bindings[38]
            , (CollapsingToolbarLayout) bindings[24]
            , (View) bindings[58]
            , (Toolbar) bindings[47]
            , (ImageView) bindings[49]
            , (ImageView) bindings[27]
            , (ImageView) bindings[63]
            , (ImageView) bindings[22]
            , (ImageView) bindings[51]
            , (ImageView) bindings[60]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[62]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[59]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[53]
            , (LinearLayout) bindings[41]
            , (LinearLayout) bindings[45]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[43]
            , (NestedScrollView) bindings[52]
            , (RecyclerView) bindings[18]
            , (RecyclerView) bindings[29]
            , (RelativeLayout) bindings[37]
            , (RelativeLayout) bindings[57]
            , (RelativeLayout) bindings[55]
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[11]
            , (TextView) bindings[56]
            , (TextView) bindings[17]
            , (TextView) bindings[28]
            , (TextView) bindings[35]
            , (TextView) bindings[42]
            , (TextView) bindings[64]
            , (TextView) bindings[46]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[54]
            , (TextView) bindings[40]
            , (TextView) bindings[3]
            , (TextView) bindings[31]
            , (TextView) bindings[61]
            , (TextView) bindings[44]
            , (TextView) bindings[36]
            , (TextView) bindings[50]
            , (TextView) bindings[33]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            );
        // Once super has stored the shared views, the views this class owns are taken from their
        // slots, and each setTag(null) clears the tag the view was found by.
        this.statusIcon.setTag(null);
        this.dutyContainer = (LinearLayout) bindings[1];
        this.dutyContainer.setTag(null);
        this.breakTimeLabel = (TextView) bindings[10];
        this.breakTimeLabel.setTag(null);
        this.stopsLabel = (TextView) bindings[12];
        this.stopsLabel.setTag(null);
        this.signOnCard = (CardView) bindings[13];
        this.signOnCard.setTag(null);
        this.sectionOneTitle = (TextView) bindings[14];
        this.sectionOneTitle.setTag(null);
        this.findBusTitle = (TextView) bindings[15];
        this.findBusTitle.setTag(null);
        this.dwacText = (TextView) bindings[16];
        this.dwacText.setTag(null);
        this.noDataLayout = (LinearLayout) bindings[19];
        this.noDataLayout.setTag(null);
        this.mapScroll = (HorizontalScrollView) bindings[2];
        this.mapScroll.setTag(null);
        this.mapViewText = (TextView) bindings[4];
        this.mapViewText.setTag(null);
        this.breakTimeTitle = (TextView) bindings[6];
        this.breakTimeTitle.setTag(null);
        this.breakTimeValue = (TextView) bindings[7];
        this.breakTimeValue.setTag(null);
        this.bottomList.setTag(null);
        this.swipeRefresh.setTag(null);
        this.breakTimeValueText.setTag(null);
        this.sectionSecondTitle.setTag(null);
        this.noDataTitle.setTag(null);
        this.noDataDesc.setTag(null);
        this.signButtonText.setTag(null);
        this.dutyEndTimeLabel.setTag(null);
        this.dutyTimeLabel.setTag(null);
        this.reportingStartTimeLabel.setTag(null);
        // Tagging the root lets this binding be found from its root view; invalidateAll last
        // schedules the first full pass.
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone suffices because every mask guarding a view update in executeBindings
                // includes it, so one pass refreshes all views and labels.
                mDirtyFlags = 0x40L;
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
            // The cast throws ClassCastException for another type. With null, every boolean reads
            // false: statusIcon GONE, dutyContainer GONE, signOnCard VISIBLE, noDataLayout GONE,
            // mapScroll and bottomList VISIBLE, and refreshing off.
            this.viewModel = (DutyMainViewModel) variable;
            synchronized(this) {
                // 0x20 re-reads all five booleans but, lacking 0x40, leaves the labels as they
                // are.
                mDirtyFlags |= 0x20L;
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
        // localFieldId is the slot an observable was registered under; unknown ids return false
        // and nothing is rebound.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelBusy((ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeViewModelIsProgressVisible((ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeViewModelIsBusy((ObservableBoolean) object, fieldId);
        case 3 :
            return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        case 4 :
            return onChangeViewModelShowProgress((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBusy(ObservableBoolean ViewModelBusy, int fieldId) {
        // fieldId 0 is the whole-object change ObservableBoolean sends on set. Returning true lets
        // the base class schedule a rebind, and the bit set here picks which views refresh.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressVisible(ObservableBoolean ViewModelIsProgressVisible, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBusy(ObservableBoolean ViewModelIsBusy, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(ObservableBoolean ViewModelShowProgress, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change landing during this pass sets
        // new bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the view model once keeps the whole pass on one object even if setVariable runs
        // meanwhile.
        DutyMainViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelIsProgressVisible = null;
        boolean viewModelIsProgressVisibleN = false;
        boolean viewModelIsProgressVisibleNNot = false;
        int viewModelIsProgressVisibleNViewGONEViewVISIBLE = 0;
        ObservableBoolean viewModelIsBusy = null;
        boolean viewModelIsBusyN = false;
        ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingN = false;
        boolean viewModelIsLoadingNNot = false;
        int viewModelIsLoadingNViewGONEViewVISIBLE = 0;
        int viewModelIsLoadingNViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelShowProgress = null;
        boolean viewModelShowProgressN = false;
        int viewModelShowProgressNViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelBusy = null;
        boolean viewModelBusyN = false;
        boolean viewModelIsProgressVisibleNNotViewModelBusyN = false;
        int viewModelIsProgressVisibleNNotViewModelBusyNViewVISIBLEViewGONE = 0;

        // 0x7f is any of the seven change bits; each branch below re-reads only the observable
        // whose mask matches.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x63 covers isProgressVisible, busy, view model and full refresh. Busy is included
            // because the dutyContainer expression also needs isProgressVisible, so a busy-only
            // change (0x1) still re-reads it.
            if ((dirtyFlags & 0x63L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProgressVisible
                        viewModelIsProgressVisible = viewModel.isProgressVisible;
                    }
                    // Slot 1 now follows the current isProgressVisible observable, so its later
                    // sets arrive through onFieldChange as localFieldId 1.
                    updateRegistration(1, viewModelIsProgressVisible);


                    if (viewModelIsProgressVisible != null) {
                        // read viewModel.isProgressVisible.n
                        viewModelIsProgressVisibleN = viewModelIsProgressVisible.get();
                    }
                    // read !viewModel.isProgressVisible.n
                    viewModelIsProgressVisibleNNot = !viewModelIsProgressVisibleN;
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsProgressVisibleNNot) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Decides whether busy is read further down, matching the && short-circuit. Not
                // visible sets 0x40000, which opens the busy branch. Visible sets 0x20000, and
                // viewModelBusyN stays false.
                if((dirtyFlags & 0x63L) != 0) {
                    if(viewModelIsProgressVisibleNNot) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // This runs only when isProgressVisible, the view model or a full refresh changed,
                // since signOnCard does not depend on busy. Example: isProgressVisible true gives
                // not = false, so signOnCard becomes GONE.
                if((dirtyFlags & 0x62L) != 0) {
                    // read viewModel.isProgressVisible.n ? View.GONE : View.VISIBLE
                    viewModelIsProgressVisibleNViewGONEViewVISIBLE = ((viewModelIsProgressVisibleNNot) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // 0x64: isBusy feeds only swipeRefresh, so no derived value is built.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBusy
                        viewModelIsBusy = viewModel.isBusy;
                    }
                    updateRegistration(2, viewModelIsBusy);


                    if (viewModelIsBusy != null) {
                        // read viewModel.isBusy.n
                        viewModelIsBusyN = viewModelIsBusy.get();
                    }
            }
            // 0x68: isLoading shows one view against two hidden ones, so both polarities are
            // computed.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    updateRegistration(3, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.n
                        viewModelIsLoadingN = viewModelIsLoading.get();
                    }
                    // read !viewModel.isLoading.n
                    viewModelIsLoadingNNot = !viewModelIsLoadingN;
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelIsLoadingNNot) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelIsLoadingN) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.isLoading.n ? View.GONE : View.VISIBLE
                    viewModelIsLoadingNViewGONEViewVISIBLE = ((viewModelIsLoadingNNot) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.isLoading.n ? View.VISIBLE : View.GONE
                    viewModelIsLoadingNViewVISIBLEViewGONE = ((viewModelIsLoadingN) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x70: showProgress drives only statusIcon.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgress
                        viewModelShowProgress = viewModel.showProgress;
                    }
                    updateRegistration(4, viewModelShowProgress);


                    if (viewModelShowProgress != null) {
                        // read viewModel.showProgress.n
                        viewModelShowProgressN = viewModelShowProgress.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelShowProgressN) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.showProgress.n ? View.VISIBLE : View.GONE
                    viewModelShowProgressNViewVISIBLEViewGONE = ((viewModelShowProgressN) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // busy is only read while the progress is not visible
        if ((dirtyFlags & 0x40000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.busy
                    viewModelBusy = viewModel.busy;
                }
                // Slot 0 is re-registered only on passes that reach here; while progress is
                // visible, the earlier busy registration is left as it was.
                updateRegistration(0, viewModelBusy);


                if (viewModelBusy != null) {
                    // read viewModel.busy.n
                    viewModelBusyN = viewModelBusy.get();
                }
        }
        // Example: isProgressVisible false with busy true gives true, so dutyContainer is VISIBLE;
        // isProgressVisible true gives false whatever busy holds, so it is GONE.
        if ((dirtyFlags & 0x63L) != 0) {

                // read !viewModel.isProgressVisible.n && viewModel.busy.n
                viewModelIsProgressVisibleNNotViewModelBusyN = ((viewModelIsProgressVisibleNNot) ? (viewModelBusyN) : (false));
            if((dirtyFlags & 0x63L) != 0) {
                if(viewModelIsProgressVisibleNNotViewModelBusyN) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (!viewModel.isProgressVisible.n && viewModel.busy.n) ? View.VISIBLE : View.GONE
                viewModelIsProgressVisibleNNotViewModelBusyNViewVISIBLEViewGONE = ((viewModelIsProgressVisibleNNotViewModelBusyN) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // showProgress true shows statusIcon; false uses GONE, which removes it from layout.
            this.statusIcon.setVisibility(viewModelShowProgressNViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            this.dutyContainer.setVisibility(viewModelIsProgressVisibleNNotViewModelBusyNViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Keys are fixed strings, so the labels are applied only on a full refresh (0x40);
            // breakTimeValue and breakTimeValueText get the same key.
            BindingAdapters.setLabel(this.breakTimeLabel, "lbl_duty_detail_break_time");
            BindingAdapters.setLabel(this.stopsLabel, "lbl_Duty_Stops");
            BindingAdapters.setLabel(this.sectionOneTitle, "lbl_duty_detail_section_one_title");
            BindingAdapters.setLabel(this.findBusTitle, "lbl_duty_find_my_bus_title");
            BindingAdapters.setLabel(this.dwacText, "lbl_dr_duty_info_shortdwac");
            BindingAdapters.setLabel(this.mapViewText, "lbl_duty_info_map_view");
            BindingAdapters.setLabel(this.breakTimeTitle, "lbl_duty_detail_break_time");
            BindingAdapters.setLabel(this.breakTimeValue, "lbl_duty_detail_break_time_value");
            BindingAdapters.setLabel(this.breakTimeValueText, "lbl_duty_detail_break_time_value");
            BindingAdapters.setLabel(this.sectionSecondTitle, "lbl_duty_detail_section_second_title");
            BindingAdapters.setLabel(this.noDataTitle, "lbl_duty_info_NoData_Title");
            BindingAdapters.setLabel(this.noDataDesc, "lbl_duty_info_NoData_dec");
            BindingAdapters.setLabel(this.signButtonText, "lbl_dashboard_sign_in");
            BindingAdapters.setLabel(this.dutyEndTimeLabel, "lbl_Duty_duty_end_time");
            BindingAdapters.setLabel(this.dutyTimeLabel, "lbl_Duty_time");
            BindingAdapters.setLabel(this.reportingStartTimeLabel, "lbl_Duty_reporting_start_time");
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // signOnCard is the reverse of isProgressVisible.
            this.signOnCard.setVisibility(viewModelIsProgressVisibleNViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // isLoading true shows noDataLayout and hides mapScroll and bottomList; false gives
            // the reverse.
            this.noDataLayout.setVisibility(viewModelIsLoadingNViewVISIBLEViewGONE);
            this.mapScroll.setVisibility(viewModelIsLoadingNViewGONEViewVISIBLE);
            this.bottomList.setVisibility(viewModelIsLoadingNViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // isBusy maps straight onto the swipe indicator, so false also stops a refresh begun
            // by a swipe.
            this.swipeRefresh.setRefreshing(viewModelIsBusyN);
        }
    }
}
