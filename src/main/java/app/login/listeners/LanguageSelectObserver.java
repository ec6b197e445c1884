/*
 * Reacts to a language ID posted through LiveData. It sets the locale, then replaces the whole
 * task with the home screen if the stored login flag is true, or with the login screen otherwise.
 * When the picker was opened with a true isSplash extra, it also saves the first-time flag.
 */
package app.login.listeners;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.home.activity.HomeActivity;
import com.ixletix.tbsdriver.ui.login.activity.LoginActivity;
import com.ixletix.tbsdriver.ui.login.activity.SelectLanguageActivity;

public class LanguageSelectObserver implements Observer<Object> {
    private final SelectLanguageActivity activity;

    public LanguageSelectObserver(SelectLanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object data) {
        // The posted value must be a non-null String; any other type fails the cast.
        String languageID = (String) data;
        // Only ID "2" selects Arabic; every other value, the empty string included, falls back to
        // English.
        if (languageID.equals("2")) {
            activity.setLocale("ar");
        } else {
            activity.setLocale("en");
        }
        if (!languageID.isEmpty()) {
            if (AppPreference.getInstance(activity).getBoolean(AppPreferenceKey.PREF_IS_LOGIN)) {
                Intent intent = new Intent(activity, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
            } else {
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
            }
            // finish() only marks the activity to close, so this check still runs after the
            // redirect has been started.
            if (activity.getIntent().hasExtra("isSplash") && activity.getIntent().getExtras().getBoolean("isSplash")) {
                AppPreference.getInstance(activity).saveBoolean(AppPreferenceKey.PREF_IS_FIRST_TIME, true);
            }
        }
    }
}
