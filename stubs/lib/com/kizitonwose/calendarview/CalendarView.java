// Stand-in for the CalendarView library (com.kizitonwose, not served by any registry): the calendar
// widget of the unused example_5_fragment layout, a plain list of month pages.
package com.kizitonwose.calendarview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CalendarView extends RecyclerView {
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
