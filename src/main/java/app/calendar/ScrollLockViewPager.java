/*
 * A ViewPager whose paging can be turned off: while scrollEnabled is false, every scroll check and
 * touch handler answers false, and otherwise each one defers to ViewPager.
 */
package app.calendar;

import android.content.Context;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ScrollLockViewPager extends ViewPager {

  public boolean scrollEnabled = true;

  public ScrollLockViewPager(Context context) {
    super(context);
  }

  @Override public boolean canScrollHorizontally(int direction) {
    return scrollEnabled && super.canScrollHorizontally(direction);
  }

  @Override public boolean canScrollVertically(int direction) {
    return scrollEnabled && super.canScrollVertically(direction);
  }

  /**
   * Returning false here leaves touches to the child pages while the pager is locked.
   */
  @Override public boolean onInterceptTouchEvent(MotionEvent event) {
    return scrollEnabled && super.onInterceptTouchEvent(event);
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    return scrollEnabled && super.onTouchEvent(event);
  }
}
