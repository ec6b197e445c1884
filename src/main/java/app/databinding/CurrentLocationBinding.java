package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.directions.viewmodel.RouteViewModel;

/**
 * Holds the stop list bottom sheet views. ivMArker and llBottomSheet are accepted but not kept.
 */
public abstract class CurrentLocationBinding extends ViewDataBinding {

	public final ImageView ivClose;

	public final LinearLayout linCurrentStop;

	public final RelativeLayout relStopList;

	public final RecyclerView rvStopList;

	public final TextView tvCurrentStop;

	public final TextView tvMapview;

	public final TextView tvNoTitle;

	public final TextView tvNodata;

	/**
	 * Set by setVariable with id 1; only its noData flag is read.
	 */
	public RouteViewModel mViewModel;

	public CurrentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose,
			ImageView ivMArker, LinearLayout linCurrentStop, RelativeLayout llBottomSheet, RelativeLayout relStopList,
			RecyclerView rvStoplist, TextView tvCurrentStop, TextView tvMapview, TextView tvNoTitle,
			TextView tvNodata) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivClose = ivClose;
		this.linCurrentStop = linCurrentStop;
		this.relStopList = relStopList;
		// The parameter rvStoplist lands in the field rvStopList. Arguments are positional and
		// must match the subclass's casts.
		this.rvStopList = rvStoplist;
		this.tvCurrentStop = tvCurrentStop;
		this.tvMapview = tvMapview;
		this.tvNoTitle = tvNoTitle;
		this.tvNodata = tvNodata;
	}
}
