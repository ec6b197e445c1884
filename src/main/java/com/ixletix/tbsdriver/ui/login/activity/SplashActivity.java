/*
 * Runs the startup sequence. It initialises Firebase, asks for the messaging token and
 * installation id, fetches an auth token when none is stored, and fetches the labels when online.
 * When offline it opens NoInternetActivity once with request 101, and on return fetches both
 * labels and token. The view model's failure, token and labels LiveData feed observers holding
 * this activity. openNextScreen moves on once labels and a stored auth token both exist.
 */
package com.ixletix.tbsdriver.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.base.BaseActivity;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.home.activity.HomeActivity;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;

import app.base.BaseViewModel;
import app.login.listeners.SplashFcmTokenListener;
import app.login.listeners.SplashInstallationIdListener;
import app.login.listeners.SplashLabelsObserver;
import app.login.listeners.SplashNoDataObserver;
import app.login.listeners.SplashTokenObserver;

import driver.login.viewmodel.AppConfigViewModel;

public class SplashActivity extends BaseActivity<ViewDataBinding,AppConfigViewModel> {

    /**
     * Public and empty here; this class never writes it, so any value comes from objects holding
     * this activity.
     */
    public  String token = "";
    /**
     * Empty unless the launching intent carries a pageid extra; openNextScreen forwards it to
     * HomeActivity under the key pageId.
     */
    public  String pageId = "";
    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public AppConfigViewModel createViewModel() {
        return new ViewModelProvider(getViewModelStore(),
                new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(AppConfigViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request 101, from NoInternetActivity, is handled, and resultCode is ignored. Any
        // return therefore refetches labels and token; for example, an offline launch with a
        // stored token comes back here and fetches a token anyway.
        switch (requestCode) {

            case 101:
                viewModel.fetchLabels();
                String androidId = Settings.Secure.getString(getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                viewModel.fetchToken(androidId);
            break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseApp.initializeApp(this);

        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new SplashFcmTokenListener(this));
        FirebaseInstallations.getInstance().getId().addOnCompleteListener(new SplashInstallationIdListener(this));

        String androidId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        Log.e("androidUniqueId",androidId);
        // An empty stored auth token means a token must be fetched with the Android ID before
        // openNextScreen can proceed.
        if(AppPreference.getInstance(getApplication()).getString(AppPreferenceKey.PREF_AUTH_TOKEN).equals(""))
        {
            // When offline, NoInternetActivity is started with request code 101. With no stored
            // token, only this check starts it; the labels check below then does not.
            if(isNetworkConnected())
                viewModel.fetchToken(androidId);
            else
                startActivityForResult(new Intent(this, NoInternetActivity.class),101);
        }
        final Bundle extras = new Bundle();
        // Both checks are needed because getExtras() returns null when the intent carries no
        // extras at all.
        if( getIntent().getExtras() != null &&  getIntent().getExtras().containsKey("pageid"))
            pageId =  getIntent().getExtras().getString("pageid");
        if(isNetworkConnected())
        {
            viewModel.fetchLabels();
        }
        else if(!AppPreference.getInstance(getApplication()).getString(AppPreferenceKey.PREF_AUTH_TOKEN).equals("")) {
            startActivityForResult(new Intent(this, NoInternetActivity.class),101);
        }
        viewModel.deviceId4.set("1.9");

        // Observers are registered last; LiveData delivers any value already set once the activity
        // is active, so a fast response is not lost.
        viewModel.failure.observe(this, new SplashNoDataObserver(this));
        viewModel.token.observe(this, new SplashTokenObserver(this));
        viewModel.labels.observe(this, new SplashLabelsObserver(this));

    }

    /**
     * Called by the token and labels observers; moves on once the labels are stored and an auth
     * token is held, so a token asked for at start must have arrived too. The first run goes to
     * the language choice, a logged-in driver to home with the notification's page id, anyone
     * else to login.
     */
    public void openNextScreen() {
        // Example: the labels have arrived but the token request is still running, so
        // PREF_AUTH_TOKEN is empty and this returns; a later call moves on.
        if (viewModel.labels.getValue() == null
                || AppPreference.getInstance(this).getString(AppPreferenceKey.PREF_AUTH_TOKEN).equals(""))
            return;
        Intent intent;
        // Note the negation: a false PREF_IS_FIRST_TIME leads to language selection, and only
        // otherwise is PREF_IS_LOGIN checked to choose between home and login.
        if (!AppPreference.getInstance(this).getBoolean(AppPreferenceKey.PREF_IS_FIRST_TIME))
            intent = new Intent(this, SelectLanguageActivity.class).putExtra("isSplash", true);
        else if (AppPreference.getInstance(this).getBoolean(AppPreferenceKey.PREF_IS_LOGIN))
            intent = new Intent(this, HomeActivity.class).putExtra("pageId", pageId);
        else
            intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        // finish removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }
}
