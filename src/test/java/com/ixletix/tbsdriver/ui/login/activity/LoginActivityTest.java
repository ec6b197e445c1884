/*
 * Checks logging in with a duty code and the last four digits of a mobile number, against a fresh
 * backend with a device token but no driver signed in. Success stores the login flag and the user,
 * links the token's server session to driver 7, and opens Home. Other tests cover the local field
 * checks, a server refusal, the show/hide toggle, going offline, an unreachable server and a
 * revoked token.
 */
package com.ixletix.tbsdriver.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;

import androidx.appcompat.app.AlertDialog;

import com.ixletix.tbsdriver.Backend;
import com.ixletix.tbsdriver.Screens;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.home.activity.HomeActivity;
import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private BackendServer server;
    private String token;
    private LoginActivity login;

    @Before
    public void setUp() {
        server = Backend.start();
        // The device token is kept so the success test can look up its server session after login.
        token = Backend.device();
        login = Screens.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    /**
     * An empty string leaves a field blank and trips its check.
     */
    private void logIn(String dutyCode, String digits) {
        login.binding.dutyCodeInput.setText(dutyCode);
        login.binding.lastFourDigitsInput.setText(digits);
        login.binding.loginButton.performClick();
    }

    @Test
    public void aDriverLogsInWithDutyCodeAndLastFourDigitsAndReachesHome() {
        logIn("D1001", "4567");
        // Login runs asynchronously, so the test waits until some screen has been started before
        // checking which one.
        Backend.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);

        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        AppPreference preferences = AppPreference.getInstance(login);
        assertTrue(preferences.getBoolean(AppPreferenceKey.PREF_IS_LOGIN));
        assertEquals("Carter", preferences.getUser().getLastName());
        // The session is keyed by the device token; after login it carries driver id 7, boxed to
        // match the field's type.
        assertEquals(Integer.valueOf(7), server.sessions.get(token).driverId);
    }

    @Test
    public void emptyFieldsAndWrongDigitsShowTheirMessages() {
        logIn("", "4567");
        // Both field checks run before any request, so their toasts are there at once.
        assertEquals("Please enter your duty code", ShadowToast.getTextOfLatestToast());
        logIn("D1001", "");
        assertEquals("Please enter the last 4 digits of your mobile number", ShadowToast.getTextOfLatestToast());

        // With wrong digits the server refuses, so the test waits for the failure toast, then
        // checks that nothing started and the login flag stayed false.
        logIn("D1001", "1111");
        Backend.idleUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("Login failed"));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(AppPreference.getInstance(login).getBoolean(AppPreferenceKey.PREF_IS_LOGIN));
    }

    @Test
    public void theEyeShowsAndHidesTheDigits() {
        // ivClear toggles the digits: the first click removes the transformation so they show in
        // plain text, and the second puts the password mask back.
        login.binding.ivClear.performClick();
        assertNull(login.binding.lastFourDigitsInput.getTransformationMethod());
        login.binding.ivClear.performClick();
        assertTrue(login.binding.lastFourDigitsInput.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void offlineOpensTheNoInternetScreenForResult101() {
        Backend.online(false);
        // The offline case is caught before any request is made, so the intent can be read at once
        // without waiting.
        logIn("D1001", "4567");

        ShadowActivity.IntentForResult next = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(NoInternetActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(101, next.requestCode);
    }

    @Test
    public void anUnreachableServerOpensTheConnectionFailedScreen() {
        // The network is reported up but the server cannot be reached, which leads to the
        // connection-failed screen rather than the no-internet one.
        Backend.unreachable();
        logIn("D1001", "4567");
        Backend.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);

        assertEquals(NoDataScreenActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRevokedTokenShowsTheSessionDialogThatStartsOver() {
        // With every session cleared, the device token the app sends is unknown to the server.
        server.sessions.clear();
        logIn("D1001", "4567");
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog cannot be cancelled, so its button is the only way out.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The click's posted work runs first, and only then are the cleared token and the started
        // splash checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", AppPreference.getInstance(login).getString(AppPreferenceKey.PREF_AUTH_TOKEN));
        assertEquals(SplashActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
