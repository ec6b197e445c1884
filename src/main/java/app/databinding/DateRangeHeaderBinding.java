/*
 * Base binding for a date range header; of the views passed in, only the root LinearLayout is kept
 * as a field, and the texts and the line are dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DateRangeHeaderBinding extends ViewDataBinding {

	public final LinearLayout rootLayout;

	public DateRangeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout rootLayout, TextView tvCat, TextView tvEndDate, TextView tvHeader, TextView tvStartDate,
			View viewLine) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
	}
}
