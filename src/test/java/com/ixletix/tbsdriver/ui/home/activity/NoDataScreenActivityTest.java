/*
 * Checks the labels on the connection-failed screen: with no language stored it shows the English
 * defaults and Retry finishes it, while after signing in and storing language "2" it shows that
 * language's text.
 */
package com.ixletix.tbsdriver.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixletix.tbsdriver.Backend;
import com.ixletix.tbsdriver.Screens;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NoDataScreenActivityTest {

    @Before
    public void setUp() {
        // No driver is signed in here, so the first test runs with no labels stored.
        Backend.start();
    }

    private static NoDataScreenActivity open() {
        return Screens.open(new Intent(RuntimeEnvironment.getApplication(), NoDataScreenActivity.class));
    }

    @Test
    public void withNoLabelsStoredItSpeaksEnglishAndRetryCloses() {
        NoDataScreenActivity failed = open();
        assertEquals(Arrays.asList("Connection Failed", "Please retry again to connect", "Retry"), Screens.texts(failed));
        Screens.tap(failed, "Retry");
        assertTrue(failed.isFinishing());
    }

    @Test
    public void itShowsTheLabelsOfTheChosenLanguage() {
        Backend.signIn("D1002");
        // The language is stored after signIn and before the screen opens, so the screen already
        // finds it when it is created.
        AppPreference.getInstance(RuntimeEnvironment.getApplication()).saveString(AppPreferenceKey.PREF_SELECTED_LANGUAGE, "2");
        assertTrue(Screens.texts(open()).contains("فشل الاتصال"));
    }
}
