/*
 * Checks changing the password. Each test reaches the screen through Home's drawer and the second
 * settings row, then submits an old and a new value. A correct old password stores the new one on
 * the server under key "7", clears the local login flag and restarts at the splash; empty fields
 * and a wrong old password show messages and change nothing.
 */
package com.ixletix.tbsdriver.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.ixletix.tbsdriver.Backend;
import com.ixletix.tbsdriver.Screens;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.home.activity.SettingActivity;
import com.ixletix.tbsdriver.ui.home.activity.SettingActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {
    private BackendServer server;
    private ChangePasswordActivity change;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.signIn("D1001");
        // Reuses SettingActivityTest's route, so this setup also passes through Home and settings.
        SettingActivity settings = SettingActivityTest.fromTheDrawer();
        settings.binding.layoutSecond.performClick();
        change = Screens.next(settings);
    }

    /**
     * Fills both fields and submits; an empty string is used to trip the field checks.
     */
    private void submit(String old, String next) {
        change.binding.oldPassEdit.setText(old);
        change.binding.newPassEdit.setText(next);
        change.binding.submitButton.performClick();
    }

    @Test
    public void aChangedPasswordIsStoredAndTheDriverStartsOverAtTheSplash() {
        submit("4567", "2468");
        Backend.idleUntil(() -> shadowOf(change).peekNextStartedActivity() != null);

        assertEquals(SplashActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        // "7" is the same driver id that the login test finds in the session after logging in with
        // D1001.
        assertEquals("2468", server.data.getAsJsonObject("passwords").get("7").getAsString());
        assertFalse(AppPreference.getInstance(change).getBoolean(AppPreferenceKey.PREF_IS_LOGIN));
        assertEquals("Your password has been changed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFieldsAndAWrongOldPasswordShowTheirMessages() {
        submit("", "2468");
        // Each empty-field toast is just that field's name, shown at once before any request, so
        // no waiting is needed.
        assertEquals("Old Password", ShadowToast.getTextOfLatestToast());
        submit("4567", "");
        assertEquals("New Password", ShadowToast.getTextOfLatestToast());

        // A wrong old password is refused by the server, so the test waits for its toast, then
        // checks that no screen started and nothing was stored under "7".
        submit("1111", "2468");
        Backend.idleUntil(() -> "Old password is incorrect".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(change).getNextStartedActivity());
        assertNull(server.data.getAsJsonObject("passwords").get("7"));
    }
}
