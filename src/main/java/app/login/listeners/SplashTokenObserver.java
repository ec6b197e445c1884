package app.login.listeners;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.login.activity.SplashActivity;

import driver.auth.model.TokenInfo;

/**
 * Stores the issued auth token and refresh token, which every later request sends as its bearer,
 * then lets the splash move on if the labels are already there.
 */
public class SplashTokenObserver implements Observer<Object> {
    private final SplashActivity activity;

    public SplashTokenObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object data) {
        TokenInfo tokenInfo = (TokenInfo) data;
        AppPreference.getInstance(activity).saveString(AppPreferenceKey.PREF_AUTH_TOKEN, tokenInfo.getToken());
        AppPreference.getInstance(activity).saveString(AppPreferenceKey.PREF_AUTH_REFRESH_TOKEN, tokenInfo.getRefreshToken());
        activity.token = tokenInfo.getToken();
        activity.openNextScreen();
    }
}
