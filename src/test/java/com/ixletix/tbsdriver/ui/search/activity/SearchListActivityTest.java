/*
 * Checks the search list screen, reached three ways: through BusRouteActivity's search button,
 * through SearchByOptionActivity's stop-code search, or opened directly with searchType and query
 * extras. Each test starts the backend stub and signs in driver D1001 first. It then types or
 * passes a query, lets the results arrive, taps a row and checks what the screen hands on. That is
 * a new BusRouteActivity filtered by the picked route, a result intent back to the caller, or
 * NoDataScreenActivity when the stop data is missing.
 */
package com.ixletix.tbsdriver.ui.search.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixletix.tbsdriver.Backend;
import com.ixletix.tbsdriver.Rows;
import com.ixletix.tbsdriver.Screens;
import com.ixletix.tbsdriver.ui.busroutes.activity.BusRouteActivity;
import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SearchListActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.signIn("D1001");
    }

    @Test
    public void aRouteFoundAsTypedOpensTheRoutesListFilteredByIt() {
        BusRouteActivity routes = Screens.open(new Intent(RuntimeEnvironment.getApplication(), BusRouteActivity.class));
        routes.binding.openSearchButton.performClick();
        SearchListActivity search = Screens.next(routes);
        search.binding.etSearch.setText("Route 1");
        // All five expected names contain the typed "Route 1", while Route 67, which the second
        // test shows exists, is not among them.
        Backend.idleUntil(() -> search.routeAdapter.getItemCount() == 5);
        List<String> texts = Screens.texts(search);
        assertTrue(texts.toString(), texts.containsAll(List.of("Route 12", "Route 15", "Route 101", "Route 110", "Route 160")));
        // Tapping row 1 must pick Route 15; the search screen finishes and the name travels in the
        // cSearchRoute extra, so the new list holds that single route.
        Rows.tap(search.binding.rvBottom, 1);
        assertTrue(search.isFinishing());
        BusRouteActivity filtered = Screens.next(search);
        assertEquals("Route 15", filtered.getIntent().getStringExtra("cSearchRoute"));
        Backend.idleUntil(() -> filtered.routeAdapter.getItemCount() == 1);
        assertEquals("Route 15", filtered.routes.get(0).getRouteName());
    }

    @Test
    public void aStopFoundByItsCodeGoesBackToTheCaller() {
        SearchByOptionActivity options = Screens.open(new Intent(RuntimeEnvironment.getApplication(), SearchByOptionActivity.class));
        options.binding.llStopNo.performClick();
        // The code is typed in lower case, yet the row and the stopName and stopCode extras all
        // read S1202.
        options.binding.stopNameInput.setText("s1202");
        options.binding.stopSearchButton.performClick();
        // Peeking leaves the launch queued; its intent is kept for receiveResult below, which
        // delivers the picked stop to SearchByOptionActivity as the answer to that request.
        ShadowActivity.IntentForResult asked = shadowOf(options).peekNextStartedActivityForResult();
        SearchListActivity search = Screens.next(options);
        Backend.idleUntil(() -> search.stopAdapter.getItemCount() == 1);
        assertTrue(Screens.texts(search).contains("S1202"));
        Rows.tap(search.binding.rvBottom, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        Intent picked = shadowOf(search).getResultIntent();
        assertEquals("S1202", picked.getStringExtra("stopName"));
        assertEquals("S1202", picked.getStringExtra("stopCode"));
        assertEquals("24.458", picked.getStringExtra("Latitude"));
        assertEquals("54.374", picked.getStringExtra("Longitude"));
        // the caller lists the routes calling there
        shadowOf(options).receiveResult(asked.intent, Activity.RESULT_OK, picked);
        BusRouteActivity routes = Screens.next(options);
        Backend.idleUntil(() -> routes.routeAdapter.getItemCount() == 2);
        assertEquals("Route 67", routes.routes.get(1).getRouteName());
    }

    @Test
    public void aDroppedConnectionOpensTheNoDataScreen() {
        // Without the "stops" entry the server has no stop data to answer with, and the screen is
        // expected to open NoDataScreenActivity rather than show an empty list.
        server.data.remove("stops");
        SearchListActivity search = Screens.open(new Intent(RuntimeEnvironment.getApplication(), SearchListActivity.class)
                .putExtra("searchType", "stop").putExtra("query", "Manhal"));
        Backend.idleUntil(() -> shadowOf(search).peekNextStartedActivity() != null);
        assertEquals(NoDataScreenActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }
}
