/*
 * Follows a first start with the network down: the splash opens a single no-internet screen for
 * result 101, that screen stays open while the network is off, and once the network is back it
 * finishes with result 101. Given that result, the splash goes on to language selection.
 */
package com.ixletix.tbsdriver.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixletix.tbsdriver.Backend;
import com.ixletix.tbsdriver.Screens;
import com.ixletix.tbsdriver.ui.login.activity.SelectLanguageActivity;
import com.ixletix.tbsdriver.ui.login.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NoInternetActivityTest {

    @Test
    public void anOfflineFirstStartWaitsForTheNetworkThenGoesOn() {
        Backend.start();
        Backend.online(false);
        SplashActivity splash = Screens.open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        // Request code 101 is what ties the no-internet screen's result back to the splash.
        ShadowActivity.IntentForResult asked = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(101, asked.requestCode);
        assertNull(shadowOf(splash).getNextStartedActivityForResult());  // one no-internet screen, not two stacked
        NoInternetActivity offline = Screens.open(asked.intent);

        // Retry while still offline and back both leave the screen open, and back shows the
        // check-your-connection toast.
        offline.binding.actionButton.performClick();
        offline.onBackPressed();
        assertEquals("Please Check Your Internet Connection!!!", ShadowToast.getTextOfLatestToast());
        assertFalse(offline.isFinishing());

        Backend.online(true);
        // With the network back, retry finishes the screen and reports 101, the same number as the
        // request code.
        offline.binding.actionButton.performClick();
        assertTrue(offline.isFinishing());
        assertEquals(101, shadowOf(offline).getResultCode());
        while (shadowOf(splash).getNextStartedActivity() != null) ; // asked once, for the token and the labels together
        // The result is handed to the splash by hand, as the framework would deliver it; the queue
        // was drained just before, so the next screen read is the one chosen in response.
        shadowOf(splash).receiveResult(asked.intent, 101, shadowOf(offline).getResultIntent());
        assertEquals(SelectLanguageActivity.class, Screens.next(splash).getClass());
    }
}
