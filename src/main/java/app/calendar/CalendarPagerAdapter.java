package app.calendar;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.calendar.format.ShowOtherDates;
import app.calendar.format.PageFormatter;
import app.calendar.format.SelectionMode;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Provides common methods for handling {@link PagerAdapter} state
 */
public abstract class CalendarPagerAdapter<V extends CalendarPage> extends PagerAdapter {

  public final MaterialCalendarView calendarView;
  public final CalendarDay today;

  public PageFormatter pageFormatter = null;
  public Integer firstDayOfWeek = null;
  public Integer headerColor = null;
  public Integer selectionColor = null;
  public int pageLimit = 4;

  public CalendarDay minDate = null;
  public CalendarDay maxDate = null;

  /**
   * Selected dates that must be synced to view
   */
  public List<CalendarDay> selectedDates = new ArrayList<>();

  public SelectionMode selectionMode = SelectionMode.SINGLE;
  public ShowOtherDates showOtherDates = ShowOtherDates.NONE;

  /** Decorators that should be applied to the entire view */
  public List<DayDecorator> dayDecorators = new ArrayList<>();

  /** Local version of the DayViewDecorators that have had their settings determined */
  public List<AppliedDecorator> appliedDecorators = null;

  /** Pages currently attached to the pager */
  public final ArrayDeque<V> pageViews;

  public boolean selectionEnabled = true;

  public MonthAdapter monthAdapter;

  public CalendarPagerAdapter(MaterialCalendarView mcv) {
    calendarView = mcv;
    // Must be set before setRange, which uses today to bound a null min or max.
    today = CalendarDay.today();
    pageViews = new ArrayDeque<>();
    pageViews.iterator();

    // this will create our adapter, plus ensure we initialize any of our other settings that require
    // the adapter to exist
    setRange(minDate, maxDate);
  }

  /**
   * Get the position in this adapter for the specified day
   *
   * @param day calendar day
   * @return position for the month that day is in.
   */
  public int getPositionForDay(CalendarDay day) {
    // With no day, returns the middle page. Under the default range of 200 years either side of
    // today, that is about today's month.
    if (day == null) {
      return getCount() / 2;
    }

    // Days outside the range clamp to the first or last page instead of asking the month adapter
    // for an out-of-range position.
    if (minDate != null && day.isBefore(minDate)) {
      return 0;
    }

    if (maxDate != null && day.isAfter(maxDate)) {
      return getCount() - 1;
    }

    return monthAdapter.getPosition(day);
  }

  /**
   * Get the day at specified position
   *
   * @param position an {@linkplain #getPositionForDay(CalendarDay) indexed position}
   */
  public CalendarDay getDayAt(int position) {
    return monthAdapter.getItem(position);
  }

  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    //noinspection unchecked
    V view = (V) object;
    // Dropped from pageViews so later decorator and selection updates skip pages that are no
    // longer attached.
    pageViews.remove(view);
    container.removeView(view);
  }

  public abstract boolean isPageView(Object object);

  public abstract int indexOfView(V view);

  /**
   * Delegates to monthAdapter. The constructor guarantees it exists by calling setRange.
   */
  @Override public int getCount() {
    return monthAdapter.getCount();
  }

  public abstract MonthAdapter createAdapter(CalendarDay minDate, CalendarDay maxDate);

  public abstract V createView(int position);

  public List<CalendarDay> getSelectedDates() {
    return Collections.unmodifiableList(selectedDates);
  }

  /**
   * Rebuilds the list from scratch. It keeps only decorators whose decorate() marked the state
   * applied, then pushes the list to every attached page.
   */
  public void applyDecorators() {
    appliedDecorators = new ArrayList<>();
    for (DayDecorator dv : dayDecorators) {
      DecoratorState state = new DecoratorState();
      dv.decorate(state);
      if (state.applied) {
        appliedDecorators.add(new AppliedDecorator(dv, state));
      }
    }
    for (V view : pageViews) {
      view.setDayViewDecorators(appliedDecorators);
    }
  }

  public void clearSelection() {
    selectedDates.clear();
    updateSelection();
  }

  /**
   * Validate that all current selected dates are still within the current min and max dates.
   */
  public final void updateSelection() {
    // The index advances only when nothing was removed, because remove(i) shifts the next day into
    // slot i.
    for (int i = 0; i < selectedDates.size(); ) {
      CalendarDay day = selectedDates.get(i);
      // Bounds are inclusive: a day equal to minDate or maxDate stays selected.
      if ((minDate != null && minDate.isAfter(day)) || (maxDate != null && maxDate.isBefore(day))) {
        selectedDates.remove(i);
        // Each pruned day fires onDateSelected with false, once per day.
        OnDateSelectedListener listener = calendarView.getOnDateSelectedListener();
        if (listener != null) {
          listener.onDateSelected(calendarView, day, false);
        }
      } else {
        i += 1;
      }
    }
    for (V view : pageViews) {
      view.setSelectedDates(selectedDates);
    }

  }

  /**
   * The contains checks keep the list free of duplicates. Repeating a select or deselect changes
   * nothing and fires no update.
   */
  public void setDateSelected(CalendarDay day, boolean selected) {
    if (selected) {
      if (!selectedDates.contains(day)) {
        selectedDates.add(day);
        updateSelection();
      }
    } else {
      if (selectedDates.contains(day)) {
        selectedDates.remove(day);
        updateSelection();
      }
    }

  }

  /**
   * Set the minimum and maximum selectable dates. Days outside of this range will not be seen and
   * cannot be selected. {@code null} is an acceptable value for either parameter to remove that
   * limit.
   *
   * @param min a limiting day or null to allow dates from the past
   * @param max a limiting day or null to allow dates into the future
   */
  public void setRange(CalendarDay min, CalendarDay max) {
    // The fields keep null to mean unbounded. Only the local copies below get defaults.
    this.minDate = min;
    this.maxDate = max;

    // update the limits for our existing adapter
    for (V view : pageViews) {
      view.setMinimumDate(minDate);
      view.setMaximumDate(maxDate);
    }

    // create a new one
    if (min == null) {
      // Today's year Y with a null min gives year Y-200, on the same month and day. A null max
      // gives Y+200.
      min = new CalendarDay(today.year - 200, today.month, today.day);
    }
    if (max == null) {
      max = new CalendarDay(today.year + 200, today.month, today.day);
    }
    // Replaces the old month adapter, so positions computed earlier may no longer match. The pager
    // is notified, then selection is pruned against the new limits.
    monthAdapter = createAdapter(min, max);

    notifyDataSetChanged();
    updateSelection();
  }
}
