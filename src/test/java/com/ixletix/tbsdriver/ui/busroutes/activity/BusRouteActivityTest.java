/*
 * Tests the bus route list: opening it from the dashboard tile, paging routes ten at a time as the
 * scroll view reaches its end, saving a route and removing a saved one after a confirmation, and
 * the empty, expired-session, dropped-connection and offline branches. Each test starts the
 * backend and signs in D1001. server.data is edited before the screen opens to pick the branch,
 * and saved() reads savedRoutes back to check what the screen wrote.
 */
package com.ixletix.tbsdriver.ui.busroutes.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.ixletix.tbsdriver.Backend;
import com.ixletix.tbsdriver.Rows;
import com.ixletix.tbsdriver.Screens;
import com.ixletix.tbsdriver.ui.home.activity.HomeActivity;
import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;

import app.busroutes.adapter.RouteAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.dashboard.DashboardFragment;
import app.databinding.ProfileScreenBinding;
import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class BusRouteActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.signIn("D1001");
    }

    /**
     * Returns only once the first page of ten routes is in the adapter.
     */
    private BusRouteActivity open() {
        BusRouteActivity screen = Screens.open(new Intent(RuntimeEnvironment.getApplication(), BusRouteActivity.class));
        Backend.idleUntil(() -> screen.routeAdapter.getItemCount() == 10);
        return screen;
    }

    /** Routes the driver has saved, by route id, as the stand-in holds them. */
    private String saved() {
        StringBuilder ids = new StringBuilder();
        // Ids are joined by spaces in array order, so 21 and then 12 give "21 12". get("routeId")
        // appends the JSON element, so a numeric id appears bare and a string id would appear in
        // quotes.
        for (JsonElement row : server.data.getAsJsonArray("savedRoutes")) ids.append(row.getAsJsonObject().get("routeId")).append(' ');
        return ids.toString().trim();
    }

    @Test
    public void todaysRoutesTenAPageFromTheDashboardTile() {
        HomeActivity home = Screens.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // Idling lets Home add its fragments, so dashboard() finds the dashboard.
        shadowOf(Looper.getMainLooper()).idle();
        DashboardFragment dashboard = Screens.dashboard(home);
        // Intents Home started while opening are cleared, so Screens.next gets the one the tile
        // starts.
        shadowOf(home).clearNextStartedActivities();
        ((ProfileScreenBinding) dashboard.binding).secondRelative.performClick();
        BusRouteActivity screen = Screens.next(home);
        Backend.idleUntil(() -> screen.routeAdapter.getItemCount() == 10);
        List<String> texts = Screens.texts(screen);
        // The route 12 row shows four texts in order: number, name, start and end.
        assertEquals(List.of("12", "Route 12", "Central Depot", "Corniche Terminal"), texts.subList(texts.indexOf("12"), texts.indexOf("12") + 4));
        // the bottom reached, the next page follows
        Rows.scrollToBottom(screen.binding.scrollView);
        // Twelve items means the second page added two routes after the first ten.
        Backend.idleUntil(() -> screen.routeAdapter.getItemCount() == 12);
        // Index 11 is the last route loaded, the second of the new page.
        assertEquals("Route 160", screen.routes.get(11).getRouteName());
        // The back button finishes the screen.
        screen.binding.backButton.performClick();
        assertTrue(screen.isFinishing());
    }

    private static void tapSave(BusRouteActivity screen, int row) {
        // Idling binds the row first. findViewHolderForAdapterPosition gives null for an unbound
        // row, and the cast and field access would then fail.
        shadowOf(Looper.getMainLooper()).idle();
        ((RouteAdapter.RouteViewHolder) screen.binding.routeList.findViewHolderForAdapterPosition(row)).binding.saveRouteImage.performClick();
    }

    @Test
    public void aRouteSavedAndAnotherRemovedOnceConfirmed() {
        BusRouteActivity screen = open();
        // Before any tap, only route 21 is saved.
        assertEquals("21", saved());
        // route 12, the first row, is saved
        tapSave(screen, 0);
        // A routeAdd of 1 marks a saved route in the screen's list.
        Backend.idleUntil(() -> screen.routes.get(0).getRouteAdd() == 1);
        assertEquals("21 12", saved());
        assertEquals("Route saved successfully", ShadowToast.getTextOfLatestToast());
        // route 21, saved before, asks first; cancelled it stays, confirmed it goes
        tapSave(screen, 2);
        // A saved route asks before removal, through an AlertDialog showing the question as its
        // message.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Remove this route from your saved routes?", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // Cancelling leaves the route saved, so routeAdd stays at 1 after the looper idles.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, screen.routes.get(2).getRouteAdd());
        // The second tap brings the dialog up again, and this time it is confirmed.
        tapSave(screen, 2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idleUntil(() -> screen.routes.get(2).getRouteAdd() == 0);
        // Only 12 is left, because 21 has been removed from the server's saved routes.
        assertEquals("12", saved());
    }

    @Test
    public void noRoutesShowTheNoDataState() {
        // An empty routes array gives the screen an empty list.
        server.data.add("routes", new JsonArray());
        BusRouteActivity screen = Screens.open(new Intent(RuntimeEnvironment.getApplication(), BusRouteActivity.class));
        Backend.idleUntil(() -> Screens.texts(screen).contains("No Routes Found"));
        // The screen's whole text is the empty state's title and message.
        assertEquals(List.of("No Routes Found", "There are no bus routes to show right now."), Screens.texts(screen));
    }

    @Test
    public void anEndedSessionAsksToLogInAgain() {
        server.sessions.clear();
        Screens.open(new Intent(RuntimeEnvironment.getApplication(), BusRouteActivity.class));
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        // The dialog's message view has the framework's message id.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Your session has expired. Please log in again.", message.getText().toString());
    }

    @Test
    public void aDroppedConnectionOpensTheNoDataScreen() {
        // Removing routes entirely, rather than emptying it, makes the call fail, so the screen
        // opens the no-data screen instead of the empty state.
        server.data.remove("routes");
        BusRouteActivity screen = Screens.open(new Intent(RuntimeEnvironment.getApplication(), BusRouteActivity.class));
        Backend.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(NoDataScreenActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineItAsksForTheNetworkAndLoadsOnReturn() {
        // Offline, the screen starts NoInternetActivity for a result with code 101 and makes no
        // call.
        Backend.online(false);
        BusRouteActivity screen = Screens.open(new Intent(RuntimeEnvironment.getApplication(), BusRouteActivity.class));
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(NoInternetActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(101, asked.requestCode);
        // The backend comes back online before RESULT_OK is delivered, and the screen then loads
        // its first page.
        Backend.online(true);
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, null);
        Backend.idleUntil(() -> screen.routeAdapter.getItemCount() == 10);
    }
}
