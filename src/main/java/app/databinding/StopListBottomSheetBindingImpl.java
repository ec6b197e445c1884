/*
 * Binds the stop list bottom sheet to a RouteViewModel, whose noData flag chooses between the stop
 * list and the empty-state layout. The constructor fills the base class's views from a
 * thirteen-slot array, also captures the divider and loading views, and schedules a first rebind.
 * setVariable and onFieldChange only set dirty bits, and executeBindings applies them, writing the
 * three label texts on a full invalidation.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixletix.tbsdriver.R;

import app.base.BaseViewModel;
import app.directions.viewmodel.RouteViewModel;
import common.binding.BindingAdapters;

public class StopListBottomSheetBindingImpl extends CurrentLocationBinding {

	/**
	 * Slots 6 to 12 come from these ids and slots 0 to 5 from tags, giving 13 slots.
	 */
	public static final SparseIntArray viewIdMap;
	static {
		SparseIntArray map = new SparseIntArray();
		viewIdMap = map;
		map.put(R.id.ll_bottomSheet, 6);
		map.put(R.id.iv_close, 7);
		map.put(R.id.linCurrentStop, 8);
		map.put(R.id.ivMArker, 9);
		map.put(R.id.tvCurrentStop, 10);
		map.put(R.id.viewStopsDivider, 11);
		map.put(R.id.pbStopsLoading, 12);
	}

	/**
	 * The empty-state layout at slot 3, shown when noData is true.
	 */
	public final LinearLayout mboundView3;
	// bit 0: viewModel.noData, bit 1: viewModel, bit 2: label texts
	public long mDirtyFlags = -1;

	public StopListBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
	}

	private StopListBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 0, the root, becomes relStopList and so bottomSheet; slot 6 becomes llBottomSheet
		// and so detailsLayout; slot 9 is the marker icon.
		super(bindingComponent, root, 1, (ImageView) bindings[7], (ImageView) bindings[9]
				, (LinearLayout) bindings[8], (RelativeLayout) bindings[6], (RelativeLayout) bindings[0]
				, (RecyclerView) bindings[2], (TextView) bindings[10], (TextView) bindings[1]
				, (TextView) bindings[4], (TextView) bindings[5]);
		this.stopsDivider = (View) bindings[11];
		this.loadingView = (View) bindings[12];
		this.mboundView3 = (LinearLayout) bindings[3];
		this.mboundView3.setTag(null);
		this.relStopList.setTag(null);
		this.rvStopList.setTag(null);
		this.tvMapview.setTag(null);
		this.tvNoTitle.setTag(null);
		this.tvNodata.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 2 alone is enough: the 0x7 mask below covers it, so a full invalidation also
			// reads noData.
			mDirtyFlags = 4L;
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
		// Id 1 is the view model; bit 1 makes the next pass reread noData from it.
		if (1 == variableId) {
			this.mViewModel = (RouteViewModel) variable;
			synchronized(this) {
				mDirtyFlags |= 0x2L;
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
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelNoData((ObservableBoolean) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelNoData(ObservableBoolean viewModelNoData, int fieldId) {
		// Only field id 0, a change of the whole ObservableBoolean, marks the bit.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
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
		RouteViewModel viewModel = mViewModel;
		ObservableBoolean viewModelNoData = null;
		// 0x7 takes any of the three bits, so every rebind rereads noData.
		long noDataFlags = dirtyFlags & 0x7L;
		int noDataVisibility = 0;
		int listVisibility;

		if (noDataFlags != 0) {
			if (viewModel != null) {
				viewModelNoData = viewModel.noData;
			}
			// Re-registering slot 0 moves the listener to the current view model's flag, or drops
			// it when there is none.
			updateRegistration(0, viewModelNoData);
			// A missing view model or flag counts as false, so the list shows.
			boolean noData = viewModelNoData != null ? viewModelNoData.get() : false;
			if (noDataFlags != 0) {
				if (noData) {
					dirtyFlags |= 0x10L | 0x40L;
				}
				else {
					dirtyFlags |= 0x8L | 0x20L;
				}
			}
			// Example: noData true makes the empty-state layout VISIBLE and rvStopList GONE; false
			// gives the reverse.
			noDataVisibility = noData ? View.VISIBLE : View.GONE;
			listVisibility = noData ? View.GONE : View.VISIBLE;
		}
		else {
			// Not applied, because the 0x7 test below fails in the same case.
			listVisibility = 0;
		}
		if ((dirtyFlags & 0x7L) != 0) {
			this.mboundView3.setVisibility(noDataVisibility);
			this.rvStopList.setVisibility(listVisibility);
		}
		if ((dirtyFlags & 0x4L) != 0) {
			BindingAdapters.setLabel(this.tvMapview, "lbl_map_on_view_DutyRoute");
			BindingAdapters.setLabel(this.tvNoTitle, "lbl_nodata_stop_list");
			BindingAdapters.setLabel(this.tvNodata, "lbl_nodata_stop_listdesc");
		}
	}
}
