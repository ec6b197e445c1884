/*
 * Binds the notifications screen to its view model through three observed flags: busy chooses
 * between the list and the empty-state layout, loading drives the swipe-refresh spinner, and
 * showProgress shows or hides the trailing icon. setVariable and onFieldChange only set dirty bits
 * and queue a rebind. executeBindings then takes the bits under the lock and recomputes just the
 * views those bits touch, writing the three label texts on a full invalidation.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixletix.tbsdriver.R;

import app.notification.viewmodel.NotificationViewModel;
import common.binding.BindingAdapters;

public class NotificationsBindingImpl extends NotificationsBinding {

	/**
	 * Slots 8 to 11 come from these ids and slots 0 to 7 from layout tags, twelve in all.
	 */
	public static final SparseIntArray viewIdMap;
	static {
		SparseIntArray map = new SparseIntArray();
		viewIdMap = map;
		map.put(R.id.bg, 8);
		map.put(R.id.llActionbar, 9);
		map.put(R.id.ivBack, 10);
		map.put(R.id.ivSearch, 11);
	}

	public final RelativeLayout mboundView0;
	public final LinearLayout mboundView4;
	// bit 0: viewModel.noData, bit 1: viewModel.refreshing, bit 2: viewModel.iconVisible,
	// bit 3: viewModel, bit 4: label texts
	public long mDirtyFlags = -1;

	public NotificationsBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
	}

	private NotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 3 gives one observer slot per flag; slot 7 is ivLast, slot 3 the list, slot 2 the
		// refresh layout and slot 4 the empty-state layout.
		super(bindingComponent, root, 3, (ImageView) bindings[8], (ImageView) bindings[10]
				, (ImageView) bindings[7], (ImageView) bindings[11], (LinearLayout) bindings[9]
				, (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2]
				, (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[1]);
		this.ivLast.setTag(null);
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView4 = (LinearLayout) bindings[4];
		this.mboundView4.setTag(null);
		this.recyclerView.setTag(null);
		this.swiperefresh.setTag(null);
		this.tvNodata.setTag(null);
		this.tvNodataDesc.setTag(null);
		this.tvTitle.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Sets only bit 4, which every apply mask includes, so all three flags are reread and
			// the labels rewritten.
			mDirtyFlags = 16L;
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
		// Id 1 is the view model; bit 3 forces all three flags to be reread against the new
		// instance.
		if (1 == variableId) {
			this.mViewModel = (NotificationViewModel) variable;
			synchronized(this) {
				mDirtyFlags |= 0x8L;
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
		// Local ids follow the updateRegistration slots: 0 for busy, 1 for loading, 2 for
		// showProgress.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelNoData((ObservableBoolean) object, fieldId);
			case 1 :
				return onChangeViewModelRefreshing((ObservableBoolean) object, fieldId);
			case 2 :
				return onChangeViewModelIconVisible((ObservableBoolean) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelNoData(ObservableBoolean viewModelNoData, int fieldId) {
		// Only field id 0, a change of the whole ObservableBoolean, marks a bit.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelRefreshing(ObservableBoolean viewModelRefreshing, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelIconVisible(ObservableBoolean viewModelIconVisible, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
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
		NotificationViewModel viewModel = mViewModel;
		int iconVisibility = 0;
		int noDataVisibility;
		int listVisibility;
		boolean refreshing;

		if ((dirtyFlags & 0x1fL) != 0) {
			// 0x19 is bits 0, 3 and 4: busy changed, a new view model or a full invalidation.
			long noDataFlags = dirtyFlags & 0x19L;
			if (noDataFlags != 0) {
				ObservableBoolean viewModelNoData = viewModel != null ? viewModel.busy : null;
				updateRegistration(0, viewModelNoData);
				// A missing view model or flag counts as not busy, so the list shows and the empty
				// state hides.
				boolean noData = viewModelNoData != null ? viewModelNoData.get() : false;
				boolean hasData = !noData;
				if (noDataFlags != 0) {
					dirtyFlags |= noData ? 0x40L : 0x20L;
				}
				if ((dirtyFlags & 0x19L) != 0) {
					dirtyFlags |= hasData ? 0x100L : 0x80L;
				}
				// Example: busy true makes the empty-state layout VISIBLE and the list GONE.
				noDataVisibility = noData ? View.VISIBLE : View.GONE;
				listVisibility = hasData ? View.VISIBLE : View.GONE;
			}
			else {
				// Not applied, because the 0x19 test below fails in the same case.
				noDataVisibility = 0;
				listVisibility = 0;
			}
			// 0x1a is bits 1, 3 and 4. Example: when only loading turns false, the dirty bits are
			// 0x2, so busy and showProgress are skipped and only setRefreshing(false) runs.
			if ((dirtyFlags & 0x1aL) != 0) {
				ObservableBoolean viewModelRefreshing = viewModel != null ? viewModel.loading : null;
				updateRegistration(1, viewModelRefreshing);
				refreshing = viewModelRefreshing != null ? viewModelRefreshing.get() : false;
			}
			else {
				refreshing = false;
			}
			long iconFlags = dirtyFlags & 0x1cL;
			if (iconFlags != 0) {
				ObservableBoolean viewModelIconVisible = viewModel != null ? viewModel.showProgress : null;
				updateRegistration(2, viewModelIconVisible);
				// iconVisibility stays VISIBLE (0) unless this is false or the flag is missing.
				boolean iconVisible = viewModelIconVisible != null && viewModelIconVisible.get();
				if (iconFlags != 0) {
					dirtyFlags |= iconVisible ? 0x400L : 0x200L;
				}
				if (!iconVisible) {
					iconVisibility = View.GONE;
				}
			}
		}
		else {
			noDataVisibility = 0;
			listVisibility = 0;
			refreshing = false;
		}
		if ((dirtyFlags & 0x1cL) != 0) {
			this.ivLast.setVisibility(iconVisibility);
		}
		if ((dirtyFlags & 0x19L) != 0) {
			this.mboundView4.setVisibility(noDataVisibility);
			this.recyclerView.setVisibility(listVisibility);
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			this.swiperefresh.setRefreshing(refreshing);
		}
		if ((dirtyFlags & 0x10L) != 0) {
			// Keys go to BindingAdapters.setLabel; only invalidateAll sets bit 4, so the labels
			// are written once per full invalidation.
			BindingAdapters.setLabel(this.tvNodata, "lbl_dr_noti_noData");
			BindingAdapters.setLabel(this.tvNodataDesc, "lbl_dr_noti_noDataDesc");
			BindingAdapters.setLabel(this.tvTitle, "lbl_dr_noti_title");
		}
	}
}
