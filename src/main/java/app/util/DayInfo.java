/*
 * Snapshot of a calendar day shifted by a day offset from now, such as -1 for yesterday. refresh
 * copies the calendar's fields into the public values, so it must be called again after the
 * calendar changes. Months are zero-based, as in Calendar.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DayInfo {
    public int dayOfMonth;
    public int month;
    public int year;
    public String dayName;
    public String date;

    /**
     * Uses the default locale, so dayName is localized, for example "Mon" in English.
     */
    public SimpleDateFormat dayFormat = new SimpleDateFormat("E");
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public Calendar calendar;

    public DayInfo(int offset) {
        calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        refresh();
    }

    public final void refresh() {
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        month = calendar.get(Calendar.MONTH);
        year = calendar.get(Calendar.YEAR);
        calendar.get(Calendar.DAY_OF_WEEK);

        dayName = dayFormat.format(calendar.getTime());
        date = dateFormat.format(calendar.getTime());
    }
}
