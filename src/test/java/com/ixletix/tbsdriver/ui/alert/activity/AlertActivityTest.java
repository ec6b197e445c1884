/*
 * Each test starts the backend, signs in D1001 and opens AlertActivity with an explicit intent. It
 * then waits on the day adapter's item count, or on what the screen shows, and compares screen
 * texts read in layout order. The screen size is fixed by @Config, so the text order and the set
 * of rows laid out stay the same between runs.
 */
package com.ixletix.tbsdriver.ui.alert.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixletix.tbsdriver.Backend;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.Screens;
import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import stubs.server.BackendServer;

/** Alerts of the last seven days: the day strip, a day's occurrences, refresh and the error branches. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AlertActivityTest {
    /**
     * Tests edit server.data before opening the screen to choose which branch the screen takes.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.signIn("D1001");
    }

    private static AlertActivity open() {
        return Screens.open(new Intent(RuntimeEnvironment.getApplication(), AlertActivity.class));
    }

    /** The texts of the occurrence rows (name, count), once they are laid out. */
    private static List<String> rows(AlertActivity alerts) {
        // Idling first binds and lays out the rows the adapter has just been given before their
        // texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = Screens.texts(alerts);
        // Every text after the Driving Alerts heading is taken as row text, so names and counts
        // alternate. If the heading is missing, indexOf gives -1 and the whole screen's texts come
        // back, which the assertions then reject.
        return texts.subList(texts.indexOf("Driving Alerts") + 1, texts.size());
    }

    @Test
    public void todayShowsFirstAndATappedDayLoadsItsAlerts() {
        AlertActivity alerts = open();
        List<String> strip = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        // The strip runs from today back six days. Each day shows its day-of-month number and then
        // its short weekday name in the default locale.
        for (int i = 0; i < 7; i++) {
            strip.add(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
            strip.add(new SimpleDateFormat("E").format(day.getTime()));
            day.add(Calendar.DATE, -1);
        }
        // Three occurrence rows mean today's alerts have loaded.
        Backend.idleUntil(() -> alerts.dayAdapter.getItemCount() == 3);
        // The strip's 14 texts, two for each of the seven days, start at index 2, after the two
        // texts above them.
        assertEquals(strip, Screens.texts(alerts).subList(2, 16));
        // Large counts are shown shortened with a k or M suffix.
        assertEquals(List.of("Harsh Braking", "3", "Over Speeding", "2", "Idle Engine Seconds", "4.2k"), rows(alerts));

        // Index 5 is the weekday label of the third day: indexes 0 and 1 are today, 2 and 3 are
        // yesterday, 4 and 5 are two days ago. touch carries the tap up to the clickable strip
        // cell.
        Screens.tap(alerts, strip.get(5));
        Backend.idleUntil(() -> alerts.dayAdapter.getItemCount() == 2);
        assertEquals(List.of("Late Departure", "2", "Idle Engine Seconds", "2.3M"), rows(alerts));
        // Child 2 of calendarList is that third cell, and its background now comes from the
        // selected-date drawable.
        assertEquals(R.drawable.date_select_background,
                shadowOf(alerts.binding.calendarList.getChildAt(2).getBackground()).getCreatedFromResId());

        // pulled down, the list shows what the day has now
        JsonObject late = new JsonObject();
        // A new alert row is added for the same driver, two days ago. Its name is lowercase, yet
        // after the reload the Late Departure count goes from 2 to 3.
        late.addProperty("driverCode", "D1001");
        late.addProperty("daysAgo", 2);
        late.addProperty("occurrenceName", "late departure");
        late.addProperty("count", 1);
        server.data.getAsJsonArray("alerts").add(late);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(alerts.binding.refreshLayout, "mListener")).onRefresh();
        // The layout stops refreshing once the reload has finished.
        Backend.idleUntil(() -> !alerts.binding.refreshLayout.isRefreshing());
        assertEquals(List.of("Late Departure", "3", "Idle Engine Seconds", "2.3M"), rows(alerts));
    }

    @Test
    public void aDayWithNoAlertsShowsItsNoDataState() {
        // Replacing alerts with an empty array leaves today with nothing to list.
        server.data.add("alerts", new JsonArray());
        AlertActivity alerts = open();
        Backend.idleUntil(() -> Screens.texts(alerts).contains("No Alerts"));
        // After the heading come only the empty state's title and message.
        assertEquals(List.of("No Alerts", "There are no alerts for the selected day."), rows(alerts));
    }

    @Test
    public void anExpiredSessionShowsItsDialog() {
        // Clearing the server's sessions makes it no longer know the signed-in driver's session.
        server.sessions.clear();
        AlertActivity alerts = open();
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(Screens.texts(dialog).contains("Your session has expired. Please log in again."));
    }

    @Test
    public void offlineOpensNoInternetAndItsReturnLoadsTheDay() {
        Backend.online(false);
        AlertActivity alerts = open();
        // Instead of calling the server, the screen starts NoInternetActivity for a result with
        // request code 101. getNextStartedActivityForResult also takes that intent off the queue.
        ShadowActivity.IntentForResult noInternet = shadowOf(alerts).getNextStartedActivityForResult();
        assertEquals(NoInternetActivity.class.getName(), noInternet.intent.getComponent().getClassName());
        assertEquals(101, noInternet.requestCode);
        // Returning RESULT_OK under the same request code makes the screen load the day.
        shadowOf(alerts).receiveResult(noInternet.intent, Activity.RESULT_OK, null);
        Backend.idleUntil(() -> alerts.dayAdapter.getItemCount() == 3);
    }

    @Test
    public void aFailedCallOpensNoData() {
        // the alert call fails on the server's side: the connection closes without a reply
        server.data.remove("alerts");
        // With alerts removed, the call fails and the screen opens NoDataScreenActivity instead of
        // the empty state.
        AlertActivity alerts = open();
        Backend.idleUntil(() -> shadowOf(alerts).peekNextStartedActivity() != null);
        assertEquals(NoDataScreenActivity.class.getName(), shadowOf(alerts).getNextStartedActivity().getComponent().getClassName());
        Backend.reported();
    }
}
