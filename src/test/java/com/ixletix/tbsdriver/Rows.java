package com.ixletix.tbsdriver;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.util.ReflectionHelpers;

/** Rows of a list as the user meets them. */
public final class Rows {
    private Rows() {
    }

    /** Taps the row at this position: the row's first view that handles clicks. */
    public static void tap(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        if (row == null) throw new AssertionError("row " + position + " is not shown");
        View target = clickable(row.itemView);
        if (target == null) throw new AssertionError("row " + position + " takes no tap");
        target.performClick();
    }

    private static View clickable(View view) {
        if (view.isClickable()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Scrolls the view to the end of its content, and tells the scroll listeners as the frame drawn
     * next does on a device (Robolectric draws none).
     */
    public static void scrollToBottom(ViewGroup scroller) {
        View content = scroller.getChildAt(scroller.getChildCount() - 1);
        scroller.scrollTo(0, content.getBottom() - scroller.getHeight());
        ReflectionHelpers.callInstanceMethod(scroller.getViewTreeObserver(), "dispatchOnScrollChanged");
    }
}
