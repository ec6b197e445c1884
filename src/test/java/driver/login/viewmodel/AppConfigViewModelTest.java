/*
 * Tests AppConfigViewModel against the backend stub with no driver signed in. fetchToken and
 * fetchLabels are both fired before either result is awaited, and the token's session is then
 * looked up on the server to confirm the device id reached it. A blank device id must leave token
 * null, create no session and put the server's refusal text in message.
 */
package driver.login.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.ixletix.tbsdriver.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AppConfigViewModelTest {
    private BackendServer server;
    private AppConfigViewModel viewModel;

    @Before
    public void setUp() {
        server = Backend.start();
        viewModel = new AppConfigViewModel(RuntimeEnvironment.getApplication());
    }

    @Test
    public void fetchesTheDeviceTokenAndTheLabels() {
        viewModel.fetchToken("device-1");
        viewModel.fetchLabels();
        Backend.idleUntil(() -> viewModel.token.getValue() != null && viewModel.labels.getValue() != null);

        assertEquals("device-1", server.sessions.get(viewModel.token.getValue().getToken()).deviceId);
        boolean english = false, arabic = false;
        // Each label row carries nLanguageId; both 1 and 2 must appear, and |= keeps a flag true
        // once any row has set it.
        for (JsonElement row : viewModel.labels.getValue()) {
            english |= row.getAsJsonObject().get("nLanguageId").getAsInt() == 1;
            arabic |= row.getAsJsonObject().get("nLanguageId").getAsInt() == 2;
        }
        assertTrue("no language chosen yet: both languages come", english && arabic);
    }

    @Test
    public void aRefusedTokenRequestShowsTheServersMessage() {
        viewModel.fetchToken("");
        Backend.idleUntil(() -> !"".equals(viewModel.message.getValue()));

        assertEquals("Device id is required", viewModel.message.getValue());
        assertEquals(null, viewModel.token.getValue());
        assertTrue(server.sessions.isEmpty());
    }
}
