/*
 * Checks the error report the app sends when a backend call fails with something other than 200 or
 * 401. Removing the signed-in driver makes the profile request fail with 404. The test then waits
 * until the server has recorded a report for that call and checks its code, text, app version,
 * device id and app name.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixletix.tbsdriver.Backend;
import com.ixletix.tbsdriver.ui.profile.activity.ProfileActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class BaseViewModelTest {

    @Test
    public void aReplyOtherThan200Or401IsReportedWithTheDevice() {
        BackendServer server = Backend.start();
        JsonObject driver = Backend.signIn("D1001");
        server.data.getAsJsonArray("drivers").remove(driver); // the account is gone: driverdetail answers 404
        ProfileActivityTest.fromTheDrawer();
        // The report is posted in the background, so the test polls until the server holds it.
        Backend.idleUntil(() -> report(server) != null);

        JsonObject report = report(server);
        assertEquals("404", report.get("cErrorCode").getAsString());
        // Only the start of the text is checked, because the OS version at its end depends on the
        // host.
        assertTrue(report.get("cError").getAsString().startsWith("Not Found\nAndroid Id: 9774d56d682e549c\n OS Version: "));
        assertEquals("1.9", report.get("cAppVersion").getAsString());
        assertEquals("9774d56d682e549c", report.get("cDeviceId").getAsString());
        assertEquals("Driver", report.get("cAppName").getAsString());
    }

    /**
     * Returns the first recorded report whose URL is the driverdetail call with a query string.
     * Returns null until one arrives, which is what the wait above polls on.
     */
    private static JsonObject report(BackendServer server) {
        for (JsonElement sent : server.data.getAsJsonArray("apiErrors")) {
            if (sent.getAsJsonObject().get("cAPIUrl").getAsString().contains("api/Driver/driverdetail?")) return sent.getAsJsonObject();
        }
        return null;
    }
}
