/*
 * Drives activities and dialogs in Robolectric tests the way a user would. open builds the
 * activity named by an intent's component and runs it through setup, and next waits for the
 * activity a screen starts and opens it. The text and tap helpers walk the window's view tree
 * depth first from the decor view, and skip any view that is not VISIBLE together with everything
 * under it. So texts lists only what would be on screen, and tap acts on the first match in that
 * same order. touch sends a tap to the nearest clickable ancestor, and pickDay finds a calendar
 * cell by its class name and its reflective getDate.
 */
package com.ixletix.tbsdriver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixletix.tbsdriver.ui.home.activity.HomeActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.robolectric.Robolectric;

import java.lang.reflect.Method;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.dashboard.DashboardFragment;

/** Opens screens as the device does and reads what they show. */
public final class Screens {
    /**
     * Holds only static helpers and is never instantiated.
     */
    private Screens() {
    }

    /**
     * The class comes from the intent's component, so the intent must be explicit. An implicit
     * intent has a null component and fails at the next line. setup() takes the activity through
     * create, start, postCreate, resume and visible before it is returned.
     */
    public static <T extends Activity> T open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A component naming a class that is not on the test classpath fails the test instead
            // of raising a checked exception.
            throw new AssertionError(e);
        }
    }

    /** The screen the given one starts next, opened. */
    public static <T extends Activity> T next(Activity from) {
        // The peek leaves the intent queued while waiting. getNextStartedActivity then takes it
        // off the queue, so a second call to next gets the activity started after it.
        Backend.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return open(shadowOf(from).getNextStartedActivity());
    }

    /** Home's dashboard page. */
    public static DashboardFragment dashboard(HomeActivity home) {
        // Gives null when no fragment has this tag, for example before Home's fragment
        // transactions have run. For that reason callers idle the main looper first.
        return (DashboardFragment) home.getSupportFragmentManager().findFragmentByTag("DashboardFragment");
    }

    /** The texts of the visible text views, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        // Starting from the decor view walks every view in the window, not only the content view.
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** Clicks the visible view showing this text. */
    public static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        // On a miss the failure message lists every visible text, which shows what the screen held
        // instead.
        if (view == null) throw new AssertionError("no view shows " + text + " in " + texts(activity));
        // The match is often a label inside a clickable row, so the click goes through touch
        // rather than straight to the label.
        touch(view);
    }

    /** The texts a dialog shows, in layout order. */
    public static List<String> texts(Dialog dialog) {
        List<String> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    /** Clicks the visible view of the dialog showing this text. */
    public static void tap(Dialog dialog, String text) {
        View view = find(dialog.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no view shows " + text + " in " + texts(dialog));
        touch(view);
    }

    /** A touch lands on the view, or on the nearest of its parents that handles clicks. */
    private static void touch(View view) {
        // The climb ends at the decor view, whose parent is not a View. If no ancestor is
        // clickable, the view itself is clicked. Example: a TextView inside a clickable row fires
        // the row's listener.
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        (target.isClickable() ? target : view).performClick();
    }

    /** Taps this day on a calendar (material-calendarview) that shows its month. */
    public static void pickDay(View calendar, Calendar day) {
        // CalendarDay.from keeps only the year, month and day, so the time of day in the argument
        // plays no part.
        View found = day(calendar, CalendarDay.from(day));
        if (found == null) throw new AssertionError("the calendar doesn't show " + day.getTime());
        found.performClick();
    }

    /**
     * Day cells are recognised by the simple class name DayView rather than by type. A hidden
     * subtree is skipped whole, so cells that are not shown never match.
     */
    private static View day(View view, CalendarDay date) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getClass().getSimpleName().equals("DayView")) {
            try {
                Method getDate = view.getClass().getMethod("getDate");
                // getMethod finds only public methods, but invoking one through a class that is
                // not public still needs access granted, which setAccessible gives.
                getDate.setAccessible(true);
                // A DayView with another date ends this branch with null, because a day cell holds
                // no other days.
                return date.equals(getDate.invoke(view)) ? view : null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        // The instanceof test sits in the loop condition, so a leaf view skips the loop and
        // returns null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = day(((ViewGroup) view).getChildAt(i), date);
            if (found != null) return found;
        }
        return null;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // The comparison is exact and case-sensitive. contentEquals compares against the
        // CharSequence, so spanned text matches by its characters. Buttons are TextViews, so their
        // labels match too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out, so the indexes tests use, such as subList(2, 16), count only
        // views that show something.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
