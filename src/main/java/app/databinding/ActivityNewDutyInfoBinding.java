/*
 * Abstract base for the duty detail layout that holds no binding logic of its own. Its constructor
 * takes every view of the layout by position and copies a subset into final fields, many of them
 * under names that differ from their ids. Code that needs a view reads these fields, and viewModel
 * holds the bound DutyMainViewModel.
 */
package app.databinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.duty.viewmodel.DutyMainViewModel;
/**
 * Base of the duty detail binding (activity_new_duty_info): the views BusInfoActivity and its
 * observers and listeners read by name, and the bound DutyMainViewModel. DutyDetailBinding hands
 * every view of the layout to the constructor in this parameter order.
 */
public abstract class ActivityNewDutyInfoBinding extends ViewDataBinding {

    /**
     * Set by DutyDetailBinding.setVariable (id 1); null until then.
     */
    public DutyMainViewModel viewModel;

    /**
     * Fields are final and set once in the constructor. A null view passed in stays null here.
     */
    public final AppBarLayout appBar;
    public final RelativeLayout btnMap;
    public final ImageView ivBack;
    public final ImageView statusIcon;
    public final LinearLayout drivingLayout;
    public final LinearLayout routeContainer;
    public final LinearLayout spreadLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout workLayout;
    public final RecyclerView bottomList;
    public final RecyclerView rvSchedule;
    public final RelativeLayout signButton;
    public final RelativeLayout btnDwac;
    public final RelativeLayout btnRoute;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView breakTimeValueText;
    public final TextView registrationNumberText;
    public final TextView sectionSecondTitle;
    public final TextView dutyDateText;
    public final TextView drivingText;
    public final TextView releaseTimeText;
    public final TextView startTimeText;
    public final TextView noDataTitle;
    public final TextView noDataDesc;
    public final TextView geofenceNameText;
    public final TextView reportTimeText;
    public final TextView signButtonText;
    public final TextView spreadText;
    /**
     * Holds tvStartTime: BusInfoObserver shows the trip start here, and the trip end in
     * startTimeText (tvEndTime).
     */
    public final TextView endTimeText;
    public final TextView startLocationText;
    public final TextView routeNameText;
    public final TextView workText;
    public final TextView dutyEndTimeLabel;
    public final TextView dutyTimeLabel;
    public final TextView reportingStartTimeLabel;

    /**
     * Views are passed in the order of their ids (tagged views under the name of the field
     * they fill). Only the views named below are kept.
     */
    public ActivityNewDutyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout action_bar, AppBarLayout appBarLayout, ImageView bg,
            RelativeLayout btnViewOnMap, CollapsingToolbarLayout collapseActionView,
            View crewboardviewline, Toolbar htab_toolbar, ImageView ivBack, ImageView ivDutyCalender,
            ImageView ivEndPoint, ImageView statusIcon, ImageView ivSearch, ImageView ivStartPoint,
            LinearLayout linDate, LinearLayout linDrivingTime, LinearLayout linEndPoint,
            LinearLayout linSpreadTime, LinearLayout linStartPoint, LinearLayout linWorkingTime,
            LinearLayout llBusPark, LinearLayout llDutyEndTime, LinearLayout llEndTime,
            LinearLayout llReportingTime, LinearLayout llStartTime, NestedScrollView nestedScrollView,
            RecyclerView bottomList, RecyclerView rcySchedule, RelativeLayout relSignon,
            RelativeLayout rlDwac, RelativeLayout rlfindingBus, SwipeRefreshLayout swipeRefresh,
            TextView breakTimeValueText, TextView tvBusNumber, TextView sectionSecondTitle,
            TextView tvDate, TextView tvDrivingtime, TextView tvDutyEndTime, TextView tvEndPoint,
            TextView tvEndTime, TextView noDataTitle, TextView noDataDesc, TextView tvParkNumber,
            TextView tvReportingStartTime, TextView signButtonText, TextView tvSpread,
            TextView tvStartPoint, TextView tvStartTime, TextView tvStopName, TextView tvTitle,
            TextView tvWorktime, TextView dutyEndTimeLabel, TextView dutyTimeLabel,
            TextView reportingStartTimeLabel) {
        // _localFieldCount is the number of observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBarLayout;
        this.btnMap = btnViewOnMap;
        this.ivBack = ivBack;
        this.statusIcon = statusIcon;
        // Several layouts are renamed: linDrivingTime becomes drivingLayout, linEndPoint
        // routeContainer, linStartPoint contentLayout, and linSpreadTime and linWorkingTime become
        // the spread and work layouts. Trace a view by its parameter name, not its field name.
        this.drivingLayout = linDrivingTime;
        this.routeContainer = linEndPoint;
        this.spreadLayout = linSpreadTime;
        this.contentLayout = linStartPoint;
        this.workLayout = linWorkingTime;
        this.bottomList = bottomList;
        this.rvSchedule = rcySchedule;
        // relSignon is the sign button, rlDwac is btnDwac, and rlfindingBus is btnRoute.
        this.signButton = relSignon;
        this.btnDwac = rlDwac;
        this.btnRoute = rlfindingBus;
        this.swipeRefresh = swipeRefresh;
        this.breakTimeValueText = breakTimeValueText;
        // tvBusNumber is shown as registrationNumberText, and tvParkNumber later as
        // geofenceNameText.
        this.registrationNumberText = tvBusNumber;
        this.sectionSecondTitle = sectionSecondTitle;
        this.dutyDateText = tvDate;
        this.drivingText = tvDrivingtime;
        // tvDutyEndTime is the view behind releaseTimeText.
        this.releaseTimeText = tvDutyEndTime;
        // Crossed with endTimeText. Reverting either assignment alone would make both fields refer
        // to the same id-named view's partner and move where the trip times appear.
        this.startTimeText = tvEndTime;
        this.noDataTitle = noDataTitle;
        this.noDataDesc = noDataDesc;
        this.geofenceNameText = tvParkNumber;
        // tvReportingStartTime becomes reportTimeText.
        this.reportTimeText = tvReportingStartTime;
        this.signButtonText = signButtonText;
        this.spreadText = tvSpread;
        this.endTimeText = tvStartTime;
        // tvStopName becomes startLocationText and tvTitle becomes routeNameText.
        this.startLocationText = tvStopName;
        this.routeNameText = tvTitle;
        // tvWorktime becomes workText; tvSpread, above, became spreadText.
        this.workText = tvWorktime;
        this.dutyEndTimeLabel = dutyEndTimeLabel;
        this.dutyTimeLabel = dutyTimeLabel;
        this.reportingStartTimeLabel = reportingStartTimeLabel;
    }
}
