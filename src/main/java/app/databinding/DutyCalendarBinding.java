/*
 * Base binding for the duty calendar screen, holding a calendar view, two recycler lists, their
 * empty-state containers and texts, and the header icons. The subclass inflates the layout and
 * passes every view in a fixed order; the constructor keeps twenty of them as fields and drops the
 * rest, such as the action bar, cards, scroll view and details button. Several fields carry a name
 * other than their parameter, so code that reaches a view through this class must use the field
 * name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.duty.viewmodel.DutyLocationViewModel;

public abstract class DutyCalendarBinding extends ViewDataBinding {

	public final MaterialCalendarView calendarView;

	public final ImageView backArrow;

	public final ImageView ivLast;

	public final LinearLayout arrivalLayout;

	public final LinearLayout llCal;

	public final LinearLayout calendarLayout;

	public final LinearLayout llList;

	public final RelativeLayout calendarContainer;

	public final RelativeLayout dutyListContainer;

	public final RecyclerView rvCalendar;

	public final RecyclerView rvRendar;

	public final TextView tvDutyList;

	public final TextView tvCalNoData;

	public final TextView tvCalNoDataDesc;

	public final TextView tvDutyTitle;

	public final TextView tvCalDuty;

	public final TextView tvNodata;

	public final TextView tvNodataDesc;

	public final TextView vacationNoDataTitle;

	public final TextView tvCalVacation;

	/**
	 * Set by the subclass's setVariable; its flags decide which list and empty-state views show.
	 */
	public DutyLocationViewModel mViewModel;

	public DutyCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout actionBar, ImageView bg, MaterialCalendarView calendarView, CardView cardTabbar,
			CardView cvCalendar, ImageView ivBack, ImageView ivClock, ImageView ivLast, ImageView ivSearch,
			ImageView ivStop, LinearLayout llArrival, LinearLayout llCal, LinearLayout llCalendarview,
			LinearLayout llDeparture, LinearLayout llDutyAndVacation, LinearLayout llList, LinearLayout llMain,
			NestedScrollView nestedScrollView, RelativeLayout relCalenderData, RelativeLayout relDutyListData,
			CardView rlList, RecyclerView rvCalendar, RecyclerView rvDutyDetails, RelativeLayout rvRecycler,
			RecyclerView rvRendar, TextView tvDutyList, TextView tvCalNoData, TextView tvCalNoDataDesc,
			TextView tvDutyTitle, TextView tvCalDuty, TextView tvNodata, TextView tvNodataDesc,
			TextView tvNumber, TextView tvStadiumName, TextView tvTime, TextView tvTitle,
			TextView tvCalVacation, TextView tvstops, MaterialButton view_details) {
		super(_bindingComponent, _root, _localFieldCount);
		this.calendarView = calendarView;
		// backArrow is the view passed as ivBack.
		this.backArrow = ivBack;
		this.ivLast = ivLast;
		this.arrivalLayout = llArrival;
		this.llCal = llCal;
		// calendarLayout holds the view passed as llDeparture, while arrivalLayout holds
		// llArrival.
		this.calendarLayout = llDeparture;
		this.llList = llList;
		// Both containers are RelativeLayouts: the calendar one comes from relCalenderData and the
		// list one from relDutyListData.
		this.calendarContainer = relCalenderData;
		this.dutyListContainer = relDutyListData;
		this.rvCalendar = rvCalendar;
		this.rvRendar = rvRendar;
		this.tvDutyList = tvDutyList;
		this.tvCalNoData = tvCalNoData;
		this.tvCalNoDataDesc = tvCalNoDataDesc;
		this.tvDutyTitle = tvDutyTitle;
		this.tvCalDuty = tvCalDuty;
		this.tvNodata = tvNodata;
		this.tvNodataDesc = tvNodataDesc;
		// vacationNoDataTitle holds the view passed as tvTitle; tvCalVacation is a separate view.
		this.vacationNoDataTitle = tvTitle;
		this.tvCalVacation = tvCalVacation;
	}
}
