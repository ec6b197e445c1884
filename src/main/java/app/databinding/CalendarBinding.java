/*
 * Abstract binding base for a layout with an app bar, a CalendarView, month text, previous and
 * next images and a RecyclerView. Its constructor forwards only the binding component, root and
 * local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.kizitonwose.calendarview.CalendarView;

public abstract class CalendarBinding extends ViewDataBinding {
  public CalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout exFiveAppBarLayout, CalendarView exFiveCalendar, TextView exFiveMonthYearText,
      ImageView exFiveNextMonthImage, ImageView exFivePreviousMonthImage,
      RecyclerView exFiveRv) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
