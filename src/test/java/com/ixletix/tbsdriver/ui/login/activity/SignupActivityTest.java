/*
 * Checks the account form opened from the login screen's "Sign Up". Valid details register a
 * passenger on the server, store the login flag and that passenger's user id, and open Home. The
 * field checks and the server's refusal of a known email show messages and register nothing, an
 * HTTP error opens the connection-failed screen, and each eye icon toggles its own password field.
 */
package com.ixletix.tbsdriver.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;

import com.google.gson.JsonObject;
import com.ixletix.tbsdriver.Backend;
import com.ixletix.tbsdriver.IxletixApp;
import com.ixletix.tbsdriver.Screens;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.home.activity.HomeActivity;
import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.databinding.SignupScreenBinding;
import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SignupActivityTest {
    private BackendServer server;
    private SignupActivity signup;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.device();
        LoginActivity login = Screens.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        Screens.tap(login, "Sign Up");
        signup = Screens.next(login);
    }

    private void fill(String first, String last, String email, String password, String repeat) {
        // Name and email fields are read through the SignupScreenBinding type, while the password
        // fields and the button are reached through binding as declared.
        SignupScreenBinding form = (SignupScreenBinding) signup.binding;
        form.firstNameEdit.setText(first);
        form.lastNameEdit.setText(last);
        form.emailEdit.setText(email);
        signup.binding.passwordEdit.setText(password);
        signup.binding.rePassEdit.setText(repeat);
        signup.binding.createAccountButton.performClick();
    }

    @Test
    public void aNewAccountIsRegisteredStoredAndOpensHome() {
        fill("Omar", "Nasser", "omar@example.com", "secret1", "secret1");
        Backend.idleUntil(() -> shadowOf(signup).peekNextStartedActivity() != null);

        assertEquals(HomeActivity.class.getName(), shadowOf(signup).getNextStartedActivity().getComponent().getClassName());
        // The passengers list starts empty, as the refusal test shows, so entry 0 is the account
        // just created.
        JsonObject passenger = server.data.getAsJsonArray("passengers").get(0).getAsJsonObject();
        assertEquals("omar@example.com", passenger.get("cEmailid").getAsString());
        AppPreference preferences = AppPreference.getInstance(signup);
        assertTrue(preferences.getBoolean(AppPreferenceKey.PREF_IS_LOGIN));
        // The stored user id is an Integer, unboxed so it compares with the server's int.
        assertEquals(passenger.get("nAppUserId").getAsInt(), preferences.getUser().getnAppUserId().intValue());
    }

    @Test
    public void theFieldChecksAndTheServersRefusalShowTheirMessages() {
        fill("", "Nasser", "omar@example.com", "secret1", "secret1");
        // The field checks run before any request: first a blank first name, then passwords that
        // differ.
        assertEquals("Please enter your first name", ShadowToast.getTextOfLatestToast());
        fill("Omar", "Nasser", "omar@example.com", "secret1", "secret2");
        assertEquals("Passwords do not match", ShadowToast.getTextOfLatestToast());

        // An email the server already holds is refused, and the passenger count stays at 0.
        fill("Omar", "Nasser", "sam.carter@example.com", "secret1", "secret1");
        Backend.idleUntil(() -> "This email is already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(signup).getNextStartedActivity());
        assertEquals(0, server.data.getAsJsonArray("passengers").size());
    }

    @Test
    public void anHttpErrorOpensTheNoDataScreen() {
        // The API address is pointed at a path of the test server that answers with an HTTP error,
        // and that error must lead to the connection-failed screen rather than a toast.
        System.setProperty("tbs.api.url", server.url() + "gone/");  // the stand-in answers 404 there
        IxletixApp.instance = null;
        fill("Omar", "Nasser", "omar@example.com", "secret1", "secret1");
        Backend.idleUntil(() -> shadowOf(signup).peekNextStartedActivity() != null);
        assertEquals(NoDataScreenActivity.class.getName(), shadowOf(signup).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bothEyesShowAndHideTheirPasswords() {
        // Clicking both eyes once shows both fields in plain text, and clicking again masks both;
        // each field is checked separately, so each icon must act on its own field.
        signup.binding.passEyeIcon.performClick();
        signup.binding.rePassEyeIcon.performClick();
        assertNull(signup.binding.passwordEdit.getTransformationMethod());
        assertNull(signup.binding.rePassEdit.getTransformationMethod());
        signup.binding.passEyeIcon.performClick();
        signup.binding.rePassEyeIcon.performClick();
        assertTrue(signup.binding.passwordEdit.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(signup.binding.rePassEdit.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
