/*
 * Opens the duty list from the dashboard's tile against a fresh seeded server, with the device
 * placed at (0, 0). The tests check today's duties, picking a calendar day, signing on from a row,
 * opening the detail, and the no-data screen. Rows are read by forcing a layout of the
 * RecyclerView and taking each child's data binding. Waits go through Backend.idleUntil, because
 * the list loads asynchronously.
 */
package app.duties.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixletix.tbsdriver.Backend;
import com.ixletix.tbsdriver.Device;
import com.ixletix.tbsdriver.DeviceGeocoder;
import com.ixletix.tbsdriver.Screens;
import com.ixletix.tbsdriver.ui.home.activity.HomeActivity;
import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;

import app.dashboard.DashboardFragment;
import app.databinding.BaseDutyReportingBinding;
import app.databinding.DutyCalendarBinding;
import app.databinding.ProfileScreenBinding;
import app.duty.DutyRecord;
import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class DutyListFragmentTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.signIn("D1001");
        // Having a location fix lets the dashboard's permission step pass before the tile is
        // tapped.
        Device.at(0, 0);
    }

    /** The duty list as the driver reaches it: the dashboard's duty-list tile. */
    private DutyListFragment open(HomeActivity home) {
        Screens.next(home);  // the dashboard's location permission, granted
        DashboardFragment dashboard = Screens.dashboard(home);
        ((ProfileScreenBinding) dashboard.binding).fifthRelative.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is looked up under the tag "DutyListActivity".
        return (DutyListFragment) home.getSupportFragmentManager().findFragmentByTag("DutyListActivity");
    }

    private HomeActivity home() {
        return Screens.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    }

    private static BaseDutyReportingBinding row(RecyclerView list, int position) {
        // A measure and layout make the list create its row views, which it does not do unlaid. A
        // child index equals the adapter position only while the list is unscrolled.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return (BaseDutyReportingBinding) androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(position));
    }

    @Test
    public void todaysDutiesShowAsCards() {
        DutyListFragment duties = open(home());
        RecyclerView list = ((DutyCalendarBinding) duties.binding).rvRendar;
        Backend.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        BaseDutyReportingBinding card = row(list, 0);
        assertEquals("D-204", card.tvName.getText().toString());
        assertEquals("Central Depot", card.tvName2.getText().toString());
        assertEquals(View.VISIBLE, ((DutyCalendarBinding) duties.binding).dutyListContainer.getVisibility());
    }

    @Test
    public void pickingADateOnTheCalendarTabListsThatDaysDuties() {
        DutyListFragment duties = open(home());
        DutyCalendarBinding screen = (DutyCalendarBinding) duties.binding;
        screen.calendarLayout.performClick();
        assertEquals(View.VISIBLE, screen.calendarContainer.getVisibility());
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 2);  // the seed's D-311
        // Two days ahead can fall in the next month (the 30th becomes the 2nd), so the calendar
        // has to move forward first.
        if (day.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) screen.calendarView.goToNext();
        shadowOf(Looper.getMainLooper()).idle();
        Screens.pickDay(screen.calendarView, day);
        // The duty code is checked too, because the adapter may still hold the previous day's
        // duty.
        Backend.idleUntil(() -> screen.rvCalendar.getAdapter() != null && screen.rvCalendar.getAdapter().getItemCount() == 1
                && "D-311".equals(duties.dutyAdapter.items.get(0).getDutyCode()));
        assertEquals("D-311", row(screen.rvCalendar, 0).tvName.getText().toString());

        // then a day of the same month with no duties: its no-data state
        Calendar none = (Calendar) day.clone();
        // Takes the neighbouring day in the same month: the 1st gives the 2nd, any other day the
        // one before (the 15th gives the 14th).
        none.add(Calendar.DAY_OF_MONTH, day.get(Calendar.DAY_OF_MONTH) == 1 ? 1 : -1);
        Screens.pickDay(screen.calendarView, none);
        Backend.idleUntil(() -> Screens.texts(duties.getActivity()).contains("No Duties Found"));
        assertEquals(View.GONE, screen.rvCalendar.getVisibility());
    }

    @Test
    public void signingOnFromARowStoresItOnTheServerAndReloadsTheList() {
        DutyListFragment duties = open(home());
        RecyclerView list = ((DutyCalendarBinding) duties.binding).rvRendar;
        Backend.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        DutyRecord shown = duties.dutyAdapter.items.get(0);
        row(list, 0).relSignOn.performClick();
        Backend.idleUntil(() -> duty("D-204").get("isSignOn").getAsInt() == 1);
        // A different first item object shows the list was reloaded, not just redrawn.
        Backend.idleUntil(() -> !duties.dutyAdapter.items.isEmpty() && duties.dutyAdapter.items.get(0) != shown);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aRowOpensTheDutyDetail() {
        HomeActivity home = home();
        DutyListFragment duties = open(home);
        RecyclerView list = ((DutyCalendarBinding) duties.binding).rvRendar;
        Backend.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        // Drains every earlier start, so the next one read is the detail.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the list's own permission request
        }
        row(list, 0).cardView.performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals("com.ixletix.tbsdriver.ui.duties.activity.BusInfoActivity", detail.getComponent().getClassName());
        assertEquals("D-204", ((DutyRecord) detail.getParcelableExtra("dutylistModel")).getDutyCode());
        assertEquals("5001", detail.getStringExtra("dutyId"));
    }

    @Test
    public void aDroppedConnectionOpensTheNoDataScreen() {
        HomeActivity home = home();
        Screens.next(home);
        server.data.remove("duties");  // the stand-in drops the connection
        DashboardFragment dashboard = Screens.dashboard(home);
        ((ProfileScreenBinding) dashboard.binding).fifthRelative.performClick();
        // Other screens may be started first, so the test reads each started intent until
        // NoDataScreenActivity appears.
        Backend.idleUntil(() -> {
            Intent next = shadowOf(home).getNextStartedActivity();
            return next != null && NoDataScreenActivity.class.getName().equals(next.getComponent().getClassName());
        });
        Backend.reported();
    }

    /**
     * Returns the live seeded duty, so checks see what the server stored.
     */
    private JsonObject duty(String code) {
        for (JsonElement duty : server.data.getAsJsonArray("duties")) {
            if (duty.getAsJsonObject().get("dutyCode").getAsString().equals(code)) return duty.getAsJsonObject();
        }
        throw new AssertionError(code);
    }
}
