/*
 * Follows choosing Arabic from settings: the language screen shows its close button when reached
 * that way. Tapping the Arabic label stores "2" as the selected language, sets the default locale
 * to "ar", finishes the screen and starts Home with new-task and clear-task flags. The rebuilt
 * Home then shows its drawer titles in Arabic.
 */
package com.ixletix.tbsdriver.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ixletix.tbsdriver.Backend;
import com.ixletix.tbsdriver.Screens;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.home.activity.HomeActivity;
import com.ixletix.tbsdriver.ui.home.activity.SettingActivity;
import com.ixletix.tbsdriver.ui.home.activity.SettingActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SelectLanguageActivityTest {

    @Test
    public void arabicChosenFromSettingsIsStoredAndHomeReopensInArabic() {
        Backend.start();
        Backend.signIn("D1001");
        SettingActivity settings = SettingActivityTest.fromTheDrawer();
        settings.binding.layoutFirst.performClick();
        SelectLanguageActivity language = Screens.next(settings);
        // Reached from settings, the screen shows a close button to leave without choosing.
        assertEquals(View.VISIBLE, language.binding.closeButton.getVisibility());

        Screens.tap(language, "العربية");
        assertEquals("2", AppPreference.getInstance(language).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
        // Locale.getDefault is shared across the whole JVM, so this change reaches everything else
        // that runs later in the same process.
        assertEquals("ar", Locale.getDefault().getLanguage());
        assertTrue(language.isFinishing());
        HomeActivity home = Screens.next(language);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getIntent().getFlags());
        // Item 1 is the profile entry, which HomeActivityTest reads as "Profile" in English.
        assertEquals("الملف الشخصي", home.binding.navigationView.getMenu().getItem(1).getTitle().toString());
    }
}
