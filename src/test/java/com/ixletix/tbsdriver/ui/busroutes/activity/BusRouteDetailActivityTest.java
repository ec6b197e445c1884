/*
 * Tests the route detail screen, reached by tapping a route row or opened directly with a routeId
 * extra. It covers the route's trips for the day, the empty state and the failed call. The first
 * test goes through BusRouteActivity, so it also checks the extra that the row puts on the intent.
 */
package com.ixletix.tbsdriver.ui.busroutes.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.ixletix.tbsdriver.Backend;
import com.ixletix.tbsdriver.Rows;
import com.ixletix.tbsdriver.Screens;
import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class BusRouteDetailActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.signIn("D1001");
    }

    @Test
    public void aRouteRowOpensTheTripsOfTheRouteToday() {
        BusRouteActivity routes = Screens.open(new Intent(RuntimeEnvironment.getApplication(), BusRouteActivity.class));
        Backend.idleUntil(() -> routes.routeAdapter.getItemCount() == 10);
        // Row 0 is route 12, the first on the list.
        Rows.tap(routes.binding.routeList, 0);
        BusRouteDetailActivity screen = Screens.next(routes);
        // The row passes the route id as a String extra.
        assertEquals("12", screen.getIntent().getStringExtra("routeId"));
        Backend.idleUntil(() -> screen.routeDetailAdapter.getItemCount() == 3);
        List<String> texts = Screens.texts(screen);
        // Texts are found relative to the bus number B204: the next text is the count 8, and the
        // one after it a time in HH:mm. The depot and terminal names may appear anywhere. The
        // whole text list is the failure message, so a mismatch shows the screen.
        int row = texts.indexOf("B204");
        assertEquals("8", texts.get(row + 1));
        assertTrue(texts.toString(), texts.get(row + 2).matches("\\d\\d:\\d\\d") && texts.contains("Central Depot") && texts.contains("Corniche Terminal"));
        // The second trip in the adapter runs bus B231.
        assertEquals("B231", screen.routeDetailAdapter.stops.get(1).getBusNumber());
        // The cover image works as the back control and finishes the screen.
        screen.binding.coverImage.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aRouteWithNoTripsShowsItsNoDataState() {
        // Every route gets an empty trips array, so route 12 has none whatever its place in the
        // array.
        for (JsonElement route : server.data.getAsJsonArray("routes")) route.getAsJsonObject().add("trips", new JsonArray());
        BusRouteDetailActivity screen = Screens.open(new Intent(RuntimeEnvironment.getApplication(), BusRouteDetailActivity.class)
                .putExtra("routeId", "12"));
        Backend.idleUntil(() -> Screens.texts(screen).contains("No Stops Found"));
        assertEquals(List.of("No Stops Found", "There are no stops for this route."), Screens.texts(screen));
    }

    @Test
    public void aDroppedConnectionOpensTheNoDataScreen() {
        // With routes removed the call fails, and the screen opens the no-data screen.
        server.data.remove("routes");
        BusRouteDetailActivity screen = Screens.open(new Intent(RuntimeEnvironment.getApplication(), BusRouteDetailActivity.class)
                .putExtra("routeId", "12"));
        Backend.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(NoDataScreenActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
