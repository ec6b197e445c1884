/*
 * Marks the calendar days in a given set with a row of colored dots, using one color array for
 * every marked day.
 */
package app.util;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Collection;
import java.util.HashSet;

public class DotsDecorator implements DayViewDecorator {

    public final HashSet<CalendarDay> items;
    public final int[] colors;

    public DotsDecorator(Collection<CalendarDay> dates, int[] colors) {
        // Copying the dates into a hash set makes shouldDecorate a quick membership test, and
        // duplicate dates collapse into one.
        this.items = new HashSet<>(dates);
        this.colors = colors;
    }

    @Override
    public void decorate(DayViewFacade view) {
        // A new span with a 5-pixel dot radius is made for each decorated day.
        ColorDotsSpan dots = new ColorDotsSpan(5f, this.colors);
        view.addSpan(dots);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return this.items.contains(day);
    }
}
