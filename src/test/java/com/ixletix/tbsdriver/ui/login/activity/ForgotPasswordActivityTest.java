/*
 * Checks the reset-link flow started from the login screen. An empty email is refused at once, and
 * an unknown email gets the server's refusal while the screen stays open. A registered email is
 * recorded in the server's passwordResets, and the screen finishes with a toast naming that
 * address.
 */
package com.ixletix.tbsdriver.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.ixletix.tbsdriver.Backend;
import com.ixletix.tbsdriver.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.databinding.ForgotPasswordBinding;
import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

    @Test
    public void aResetLinkGoesToARegisteredEmailOnly() {
        BackendServer server = Backend.start();
        // Backend.device() is called instead of signIn, since this flow starts at the login screen
        // with no driver logged in.
        Backend.device();
        LoginActivity login = Screens.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        Screens.tap(login, "Forgot Password?");
        ForgotPasswordActivity forgot = Screens.next(login);
        // The email field is read through the ForgotPasswordBinding type, while the send button is
        // reachable through binding as declared.
        ForgotPasswordBinding form = (ForgotPasswordBinding) forgot.binding;

        forgot.binding.sendButton.performClick();
        assertEquals("Email Address", ShadowToast.getTextOfLatestToast());

        form.emailInput.setText("nobody@example.com");
        forgot.binding.sendButton.performClick();
        // Only the start of the refusal message is compared, and the screen must still be open
        // afterwards.
        Backend.idleUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("We couldn't send the reset link"));
        assertFalse(forgot.isFinishing());

        form.emailInput.setText("lina.haddad@example.com");
        forgot.binding.sendButton.performClick();
        Backend.idleUntil(forgot::isFinishing);
        // The list holds only this one entry, so the unknown address sent earlier was never
        // recorded.
        assertEquals("lina.haddad@example.com", server.data.getAsJsonArray("passwordResets").get(0).getAsString());
        assertEquals("A link to reset your password has been sent to lina.haddad@example.com", ShadowToast.getTextOfLatestToast());
    }
}
