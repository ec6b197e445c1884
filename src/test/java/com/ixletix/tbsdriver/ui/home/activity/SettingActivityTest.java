/*
 * Checks the settings screen as it is reached through Home's drawer. Its rows start language
 * selection, password change, and a web view for the terms and the privacy pages with their
 * extras. Logout asks for confirmation, ends the server session, clears the stored login and
 * restarts at the splash in a cleared task. fromTheDrawer is public and static so other test
 * classes reach settings the same way.
 */
package com.ixletix.tbsdriver.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixletix.tbsdriver.Backend;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.Screens;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.login.activity.ChangePasswordActivity;
import com.ixletix.tbsdriver.ui.login.activity.SelectLanguageActivity;
import com.ixletix.tbsdriver.ui.login.activity.SplashActivity;
import com.ixletix.tbsdriver.ui.training.activity.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private BackendServer server;
    /**
     * The auth token saved by signIn, read before any test runs, so the logout test can check that
     * the server dropped this exact session.
     */
    private String token;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.signIn("D1001");
        token = AppPreference.getInstance(RuntimeEnvironment.getApplication()).getString(AppPreferenceKey.PREF_AUTH_TOKEN);
    }

    /** Settings as the driver reaches it: Home's drawer, its last item. */
    public static SettingActivity fromTheDrawer() {
        HomeActivity home = Screens.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        while (shadowOf(home).getNextStartedActivity() != null) ; // the dashboard's own requests
        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_setting, 0);
        return Screens.next(home);
    }

    /**
     * Returns the one intent the click started, or null; each call consumes it, so rows checked
     * one after another never see each other's screens.
     */
    private static Intent tap(SettingActivity settings, View row) {
        row.performClick();
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void itsRowsOpenTheirScreensAndTheVersionStays() {
        SettingActivity settings = fromTheDrawer();
        assertTrue(Screens.texts(settings).containsAll(Arrays.asList("Settings", "Version 1.9")));

        // Row mapping: layoutFirst opens language selection, layoutSecond password change,
        // layoutFifth the terms and layoutFourth the privacy page.
        assertEquals(SelectLanguageActivity.class.getName(), tap(settings, settings.binding.layoutFirst).getComponent().getClassName());
        assertEquals(ChangePasswordActivity.class.getName(), tap(settings, settings.binding.layoutSecond).getComponent().getClassName());
        Intent terms = tap(settings, settings.binding.layoutFifth);
        assertEquals(WebViewActivity.class.getName(), terms.getComponent().getClassName());
        // The "from" extra tells the web view which page it shows, 3 for terms and 4 for privacy;
        // the default 0 makes a missing extra fail the check.
        assertEquals(3, terms.getIntExtra("from", 0));
        assertEquals("https://admin.transit.example/admin/terms.aspx?nLanguageId=1", terms.getStringExtra("webLink"));
        assertEquals("Terms & Conditions", terms.getStringExtra("webTitle"));
        Intent privacy = tap(settings, settings.binding.layoutFourth);
        assertEquals(4, privacy.getIntExtra("from", 0));
        assertEquals("https://admin.transit.example/admin/privacy.aspx?nLanguageId=1", privacy.getStringExtra("webLink"));
        assertEquals("Privacy Policy", privacy.getStringExtra("webTitle"));
    }

    @Test
    public void logoutAsksThenEndsTheSessionAndStartsOver() {
        SettingActivity settings = fromTheDrawer();
        settings.binding.layoutThird.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to log out?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button confirms the logout.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the click posted, and the test then waits for the
        // logout request to finish and start the next screen.
        shadowOf(Looper.getMainLooper()).idle();
        Backend.idleUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);

        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // The exact flags are new task plus clear task, so the old task, settings included, is
        // gone behind the splash.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertTrue(server.sessions.get(token) == null);
        AppPreference preferences = AppPreference.getInstance(settings);
        // The token is stored as an empty string and the login flag as false, not left at their
        // old values.
        assertEquals("", preferences.getString(AppPreferenceKey.PREF_AUTH_TOKEN));
        assertEquals(false, preferences.getBoolean(AppPreferenceKey.PREF_IS_LOGIN));
    }
}
