/*
 * Base binding for the notifications screen: a swipe-to-refresh list, its empty-state texts, a
 * title, and back and trailing icons. The constructor receives every view of the layout but keeps
 * seven as fields, dropping the background, the search icon and the action bar.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.notification.viewmodel.NotificationViewModel;

public abstract class NotificationsBinding extends ViewDataBinding {

	public final ImageView ivBack;

	public final ImageView ivLast;

	public final RecyclerView recyclerView;

	public final SwipeRefreshLayout swiperefresh;

	public final TextView tvNodata;

	public final TextView tvNodataDesc;

	public final TextView tvTitle;

	/**
	 * Set by the subclass's setVariable; its flags drive the list, the refresh spinner and the
	 * trailing icon.
	 */
	public NotificationViewModel mViewModel;

	public NotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bg,
			ImageView ivBack, ImageView ivLast, ImageView ivSearch, LinearLayout llActionbar,
			RecyclerView recyclerView, SwipeRefreshLayout swiperefresh, TextView tvNodata, TextView tvNodataDesc,
			TextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivBack = ivBack;
		this.ivLast = ivLast;
		this.recyclerView = recyclerView;
		this.swiperefresh = swiperefresh;
		this.tvNodata = tvNodata;
		this.tvNodataDesc = tvNodataDesc;
		this.tvTitle = tvTitle;
	}
}
