/*
 * Runs the app's start sequence three times through AppStart.run and checks the screens in order:
 * a first start goes from splash to language choice to login, a second start skips the language,
 * and a signed-in start lands on home. It then reads the stored push token.
 */
package com.ixletix.tbsdriver.ui.login.activity;

import static org.junit.Assert.assertEquals;

import com.ixletix.tbsdriver.AppStart;
import com.ixletix.tbsdriver.data.storage.AppPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstStartAsksTheLanguageTheNextTheLoginAndALoggedInStartGoesStraightHome() {
        assertEquals(Arrays.asList("SplashActivity", "SelectLanguageActivity", "LoginActivity",
                "SplashActivity", "LoginActivity", "HomeActivity",
                "SplashActivity", "HomeActivity"), AppStart.run());
        // Firebase gives no push token under the host: the failure branch stores none
        assertEquals("", AppPreference.getInstance(RuntimeEnvironment.getApplication()).getString("fcm_token"));
    }
}
