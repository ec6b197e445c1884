package app.calendar;

/**
 * Used to specify how tall this calendar should be, based on the current state of
 * the displayed page
 */
public enum CalendarMode {
    /**
     * Expand to display 6 weeks of dates
     */
    MONTHS(6),
    /**
     * Shrink to display one week of dates
     */
    WEEKS(1);

    /**
     * Week rows shown per page in this mode: 6 for MONTHS, 1 for WEEKS.
     */
    public final int rowCount;

    CalendarMode(int rowCount) {
        this.rowCount = rowCount;
    }
}
