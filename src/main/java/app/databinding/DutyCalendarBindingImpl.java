/*
 * Binds the duty calendar screen to its view model. setVariable stores the view model and marks it
 * dirty, and onFieldChange marks a bit when an observed flag changes. executeBindings, run later
 * through requestRebind, takes and clears the dirty bits under the lock, reads only the flags
 * those bits touch, and applies visibility and label texts. The view model's busy flag picks
 * between the lists and the empty-state layouts, and its showProgress flag shows or hides the
 * trailing icon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixletix.tbsdriver.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.base.BaseViewModel;
import app.duty.viewmodel.DutyLocationViewModel;
import common.binding.BindingAdapters;

public class DutyCalendarBindingImpl extends DutyCalendarBinding {

	/**
	 * Slots 15 to 40 are found by these ids, and slots 0 to 14 are filled from layout tags, 41 in
	 * all.
	 */
	public static final SparseIntArray viewIdMap;
	static {
		SparseIntArray map = new SparseIntArray();
		viewIdMap = map;
		map.put(R.id.bg, 15);
		map.put(R.id.action_bar, 16);
		map.put(R.id.ivBack, 17);
		map.put(R.id.tvTitle, 18);
		map.put(R.id.ivSearch, 19);
		map.put(R.id.cardTabbar, 20);
		map.put(R.id.llArrival, 21);
		map.put(R.id.llDeparture, 22);
		map.put(R.id.nestedScrollView, 23);
		map.put(R.id.relDutyListData, 24);
		map.put(R.id.rlList, 25);
		map.put(R.id.llMain, 26);
		map.put(R.id.tvStadiumName, 27);
		map.put(R.id.ivClock, 28);
		map.put(R.id.tvTime, 29);
		map.put(R.id.ivStop, 30);
		map.put(R.id.tvstops, 31);
		map.put(R.id.tvNumber, 32);
		map.put(R.id.rvDutyDetails, 33);
		map.put(R.id.view_details, 34);
		map.put(R.id.relCalenderData, 35);
		map.put(R.id.cvCalendar, 36);
		map.put(R.id.llCalendarview, 37);
		map.put(R.id.calendarView, 38);
		map.put(R.id.llDutyAndVacation, 39);
		map.put(R.id.rvRecycler, 40);
	}

	public final RelativeLayout mboundView0;
	public final TextView mboundView7;
	// bit 0: viewModel.noData, bit 1: viewModel.iconVisible, bit 2: viewModel, bit 3: label texts
	public long mDirtyFlags = -1;

	public DutyCalendarBindingImpl(DataBindingComponent bindingComponent, View root) {
		// 41 is the total slot count and must exceed the highest index in the id map.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 41, null, viewIdMap));
	}

	private DutyCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 2 reserves one observer slot for busy and one for showProgress; slot 14 becomes
		// ivLast, slot 11 llCal, slot 4 llList, and slots 10 and 3 the two recycler views.
		super(bindingComponent, root, 2, (LinearLayout) bindings[16], (ImageView) bindings[15]
				, (MaterialCalendarView) bindings[38], (CardView) bindings[20], (CardView) bindings[36]
				, (ImageView) bindings[17], (ImageView) bindings[28], (ImageView) bindings[14]
				, (ImageView) bindings[19], (ImageView) bindings[30], (LinearLayout) bindings[21]
				, (LinearLayout) bindings[11], (LinearLayout) bindings[37], (LinearLayout) bindings[22]
				, (LinearLayout) bindings[39], (LinearLayout) bindings[4], (LinearLayout) bindings[26]
				, (NestedScrollView) bindings[23], (RelativeLayout) bindings[35], (RelativeLayout) bindings[24]
				, (CardView) bindings[25], (RecyclerView) bindings[10], (RecyclerView) bindings[33]
				, (RelativeLayout) bindings[40], (RecyclerView) bindings[3]
				, (TextView) bindings[1], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[2]
				, (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[32]
				, (TextView) bindings[27], (TextView) bindings[29], (TextView) bindings[18], (TextView) bindings[9]
				, (TextView) bindings[31], (MaterialButton) bindings[34]);
		this.ivLast.setTag(null);
		this.llCal.setTag(null);
		this.llList.setTag(null);
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView7 = (TextView) bindings[7];
		this.mboundView7.setTag(null);
		this.rvCalendar.setTag(null);
		this.rvRendar.setTag(null);
		this.tvDutyList.setTag(null);
		this.tvCalNoData.setTag(null);
		this.tvCalNoDataDesc.setTag(null);
		this.tvDutyTitle.setTag(null);
		this.tvCalDuty.setTag(null);
		this.tvNodata.setTag(null);
		this.tvNodataDesc.setTag(null);
		this.tvCalVacation.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Only bit 3 is set, yet every apply mask below includes it, so a full invalidation
			// rereads both flags and rewrites every label.
			mDirtyFlags = 8L;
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
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Variable id 1 is the view model; any other id is refused with false.
		if (1 == variableId) {
			this.mViewModel = (DutyLocationViewModel) variable;
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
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
		// Local ids match the updateRegistration slots in executeBindings: 0 for busy, 1 for
		// showProgress.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelNoData((ObservableBoolean) object, fieldId);
			case 1 :
				return onChangeViewModelIconVisible((ObservableBoolean) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelNoData(ObservableBoolean viewModelNoData, int fieldId) {
		// Field id 0 means the whole ObservableBoolean changed; other ids leave the flags alone
		// and return false.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelIconVisible(ObservableBoolean viewModelIconVisible, int fieldId) {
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
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		BaseViewModel viewModel = mViewModel;
		// Starts as VISIBLE (0) and becomes GONE only when showProgress is false or missing.
		int iconVisibility = 0;
		int listVisibility;
		int noDataVisibility;

		if ((dirtyFlags & 0xfL) != 0) {
			// 0xd covers bits 0, 2 and 3: busy changed, a new view model or a full invalidation.
			// After invalidateAll, 0x8 & 0xd is 0x8, so busy is read.
			long noDataFlags = dirtyFlags & 0xdL;
			if (noDataFlags != 0) {
				ObservableBoolean viewModelNoData = viewModel != null ? viewModel.busy : null;
				// Registering slot 0 on the current flag replaces any earlier one, so a
				// swapped-out view model no longer triggers this binding; null just drops the old
				// listener.
				updateRegistration(0, viewModelNoData);
				// A null view model or flag counts as not busy, which shows the lists.
				boolean noData = viewModelNoData != null ? viewModelNoData.get() : false;
				boolean hasData = !noData;
				if (noDataFlags != 0) {
					dirtyFlags |= hasData ? 0x80L : 0x40L;
				}
				if ((dirtyFlags & 0xdL) != 0) {
					dirtyFlags |= noData ? 0x20L : 0x10L;
				}
				// Example: busy true gives llCal and llList VISIBLE and both recycler views GONE;
				// false gives the reverse.
				listVisibility = hasData ? View.VISIBLE : View.GONE;
				noDataVisibility = noData ? View.VISIBLE : View.GONE;
			}
			else {
				// Placeholders only; the same 0xd test below keeps them from being applied.
				listVisibility = 0;
				noDataVisibility = 0;
			}
			// 0xe covers bits 1, 2 and 3: showProgress changed, a new view model or a full
			// invalidation.
			long iconFlags = dirtyFlags & 0xeL;
			if (iconFlags != 0) {
				ObservableBoolean viewModelIconVisible = viewModel != null ? viewModel.showProgress : null;
				updateRegistration(1, viewModelIconVisible);
				boolean iconVisible = viewModelIconVisible != null && viewModelIconVisible.get();
				if (iconFlags != 0) {
					dirtyFlags |= iconVisible ? 0x200L : 0x100L;
				}
				if (!iconVisible) {
					iconVisibility = View.GONE;
				}
			}
		}
		else {
			listVisibility = 0;
			noDataVisibility = 0;
		}
		if ((dirtyFlags & 0xeL) != 0) {
			this.ivLast.setVisibility(iconVisibility);
		}
		// Both empty-state layouts share one visibility and both lists share the other, so each
		// pair switches together.
		if ((dirtyFlags & 0xdL) != 0) {
			this.llCal.setVisibility(noDataVisibility);
			this.llList.setVisibility(noDataVisibility);
			this.rvCalendar.setVisibility(listVisibility);
			this.rvRendar.setVisibility(listVisibility);
		}
		if ((dirtyFlags & 0x8L) != 0) {
			// Label keys are resolved by BindingAdapters.setLabel; they are written only when bit
			// 3 is set, which only invalidateAll does.
			BindingAdapters.setLabel(this.mboundView7, "lbl_dr_cal_sub_title");
			BindingAdapters.setLabel(this.tvDutyList, "lbl_duty_list");
			BindingAdapters.setLabel(this.tvCalNoData, "lbl_dr_cal_noData");
			BindingAdapters.setLabel(this.tvCalNoDataDesc, "lbl_dr_cal_noDataDesc");
			BindingAdapters.setLabel(this.tvDutyTitle, "lbl_duty_calendar");
			BindingAdapters.setLabel(this.tvCalDuty, "lbl_dr_cal_duty");
			BindingAdapters.setLabel(this.tvNodata, "lbl_duty_noData");
			BindingAdapters.setLabel(this.tvNodataDesc, "lbl_duty_noDataDesc");
			BindingAdapters.setLabel(this.tvCalVacation, "lbl_dr_cal_vacation");
		}
	}
}
