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
 * Holds the stop list bottom sheet views; ivMArker and llBottomSheet only under the screens' names.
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

	// The same views under the names the map screens use: the sheet itself (the root, which
	// carries the bottom sheet behaviour), its header bar and close button, the current stop row
	// with its marker and text, and the stop list.
	public final RelativeLayout bottomSheet;
	public final RelativeLayout detailsLayout;
	public final ImageView hideButton;
	public final LinearLayout headerLayout;
	public final LinearLayout stopsHeader;
	public final ImageView headerIcon;
	public final TextView currentStopText;
	public final TextView routeNameText;
	public final RecyclerView stopsRecyclerView;
	public final RecyclerView stopsList;
	public final RecyclerView stopsContainer;
	public final RecyclerView stopsLayout;

	/**
	 * The line under the current stop row and the loading indicator shown until the stops
	 * arrive; set by the subclass.
	 */
	public View stopsDivider;
	public View loadingView;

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
		this.bottomSheet = relStopList;
		this.detailsLayout = llBottomSheet;
		this.hideButton = ivClose;
		this.headerLayout = linCurrentStop;
		this.stopsHeader = linCurrentStop;
		this.headerIcon = ivMArker;
		this.currentStopText = tvCurrentStop;
		this.routeNameText = tvCurrentStop;
		this.stopsRecyclerView = rvStoplist;
		this.stopsList = rvStoplist;
		this.stopsContainer = rvStoplist;
		this.stopsLayout = rvStoplist;
	}
}
