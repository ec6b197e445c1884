/*
 * Exercises the duty calendar screen under Robolectric, with the same fresh seeded server,
 * signed-in driver and device at the origin for each test. The open helper reaches the screen
 * through the dashboard's calendar tile. firstDuty forces a layout of the duty list so the first
 * row's header can be read. The main test checks the marked dates, today's list, the list for the
 * day two days ahead, and the empty day between them. The other tests clear sessions or drop the
 * duties data and expect the session dialog or the no-data screen.
 */
package com.ixletix.tbsdriver.ui.duties.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletix.tbsdriver.Backend;
import com.ixletix.tbsdriver.Device;
import com.ixletix.tbsdriver.DeviceGeocoder;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.Screens;
import com.ixletix.tbsdriver.ui.home.activity.HomeActivity;
import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

import app.dashboard.DashboardFragment;
import app.databinding.CalendarDetailBinding;
import app.databinding.ProfileScreenBinding;
import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class CalendarListActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.signIn("D1001");
        Device.at(0, 0);
    }

    /** The calendar as the driver reaches it: the dashboard's calendar tile. */
    private CalendarListActivity open() {
        HomeActivity home = Screens.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Screens.next(home);
        DashboardFragment dashboard = Screens.dashboard(home);
        ((ProfileScreenBinding) dashboard.binding).thirdRelative.performClick();
        // The calendar is the activity the tile click started from home.
        return Screens.next(home);
    }

    /**
     * A RecyclerView has no child views until it is measured and laid out, so the list is laid out
     * at a fixed 1080 by 2000 before reading. The method returns null when no row exists, which
     * keeps a polling wait going.
     */
    private static String firstDuty(CalendarListActivity calendar) {
        RecyclerView list = ((CalendarDetailBinding) calendar.binding).bottomList;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        return list.getChildCount() == 0 ? null : ((TextView) list.getChildAt(0).findViewById(R.id.tvHeaderDuty)).getText().toString();
    }

    @Test
    public void marksTheAssetsDaysAndListsThePickedDaysDuties() {
        CalendarListActivity calendar = open();
        // The marked dates are the seeded asset days, in the calendar's own CalendarDay form.
        assertEquals(Arrays.asList(CalendarDay.from(2024, 2, 5), CalendarDay.from(2024, 2, 12), CalendarDay.from(2024, 3, 2)), calendar.markedDates);

        Backend.idleUntil(() -> "D-204".equals(firstDuty(calendar)));  // today's, on opening
        CalendarDetailBinding screen = (CalendarDetailBinding) calendar.binding;
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 2);  // the seed's D-311
        // If two days ahead falls in the next month, the calendar pages forward first so the day
        // is on the visible page.
        if (day.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) screen.calendarView.goToNext();
        // Idling the main looper lets the page change settle before a day is picked.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.pickDay(screen.calendarView, day);
        Backend.idleUntil(() -> "D-311".equals(firstDuty(calendar)));
        assertEquals(1, screen.bottomList.getAdapter().getItemCount());

        day.add(Calendar.DAY_OF_MONTH, -1);  // no duty that day
        // The day before may lie in an earlier month than the page shown, in which case the
        // calendar pages back.
        if (day.get(Calendar.MONTH) != screen.calendarView.getCurrentDate().getMonth()) screen.calendarView.goToPrevious();
        shadowOf(Looper.getMainLooper()).idle();
        Screens.pickDay(screen.calendarView, day);
        Backend.idleUntil(() -> screen.emptyTitleText.isShown());
        assertEquals("No Duties Found", screen.emptyTitleText.getText().toString());
        // On an empty day the list is hidden, not just emptied.
        assertEquals(View.GONE, screen.bottomList.getVisibility());
    }

    @Test
    public void expiredSessionShowsTheSessionDialog() {
        server.sessions.clear();
        // Here the calendar is opened directly, and the session is already gone before its first
        // request.
        Screens.open(new Intent(RuntimeEnvironment.getApplication(), CalendarListActivity.class));
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aDroppedConnectionOpensTheNoDataScreen() {
        server.data.remove("duties");  // the stand-in drops the connection
        CalendarListActivity calendar = Screens.open(new Intent(RuntimeEnvironment.getApplication(), CalendarListActivity.class));
        Backend.idleUntil(() -> {
            Intent next = shadowOf(calendar).getNextStartedActivity();
            return next != null && NoDataScreenActivity.class.getName().equals(next.getComponent().getClassName());
        });
        Backend.reported();
    }
}
