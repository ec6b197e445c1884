/*
 * Binds the date range header layout. The public constructor has mapBindings collect the layout's
 * views into a six-slot array, and the private one passes them to the base class, tags the root
 * with this binding and schedules a first rebind. There are no variables or observed fields, so a
 * rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ixletix.tbsdriver.R;

public class DateRangeHeaderBindingImpl extends DateRangeHeaderBinding {

	/**
	 * Slots 1 to 5 come from these ids; slot 0 holds the root LinearLayout.
	 */
	public static final SparseIntArray viewIdMap;
	static {
		SparseIntArray map = new SparseIntArray();
		viewIdMap = map;
		map.put(R.id.viewLine, 1);
		map.put(R.id.tvHeader, 2);
		map.put(R.id.tvCat, 3);
		map.put(R.id.tvStartDate, 4);
		map.put(R.id.tvEndDate, 5);
	}

	public long mDirtyFlags = -1;

	public DateRangeHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
	}

	private DateRangeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[5]
				, (TextView) bindings[2], (TextView) bindings[4], (View) bindings[1]);
		this.rootLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 1L;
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
		// Reports every variable id as set and stores nothing.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
