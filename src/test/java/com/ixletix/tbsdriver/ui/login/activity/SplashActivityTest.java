package com.ixletix.tbsdriver.ui.login.activity;

import static org.junit.Assert.assertEquals;

import com.ixletix.tbsdriver.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstStartAsksTheLanguageAndTheNextGoesToLogin() {
        assertEquals(Arrays.asList("SplashActivity", "SelectLanguageActivity", "LoginActivity", "SplashActivity", "LoginActivity"),
                AppStart.run());
    }
}
