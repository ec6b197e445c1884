/*
 * Abstract holder for the calendar screen's view references and its OccurrenceViewModel variable.
 * A subclass resolves the views from the inflated layout and passes them to the constructor, which
 * keeps them as final fields. Callers, and the subclass's binding pass, then use those fields
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.occurrence.viewmodel.OccurrenceViewModel;

public abstract class CalendarBaseBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final ImageView menuButton;

  public final RecyclerView eventsList;

  public final RecyclerView calendarList;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView drivingTitleText;

  public final TextView noDataText;

  public final TextView noDataDescText;

  public final TextView alertTitleText;

  public final TextView alertSubTitleText;

  /**
   * Assigned through the subclass's setVariable, which also sets the dirty bit. Assigning this
   * public field directly sets no bit, so no rebind follows.
   */
  public OccurrenceViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable registration slots to reserve; the
   * calendar subclass passes 3.
   */
  public CalendarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, ImageView backButton, ImageView menuButton, ImageView searchButton,
      LinearLayout actionBarLayout, LinearLayout infoLayout, RecyclerView eventsList,
      RecyclerView calendarList, SwipeRefreshLayout refreshLayout, TextView drivingTitleText,
      TextView noDataText, TextView noDataDescText, TextView alertTitleText,
      TextView alertSubTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.eventsList = eventsList;
    this.calendarList = calendarList;
    this.refreshLayout = refreshLayout;
    this.drivingTitleText = drivingTitleText;
    this.noDataText = noDataText;
    this.noDataDescText = noDataDescText;
    this.alertTitleText = alertTitleText;
    this.alertSubTitleText = alertSubTitleText;
  }
}
