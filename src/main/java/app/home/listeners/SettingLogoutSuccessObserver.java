package app.home.listeners;

import android.content.Intent;

import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.ui.home.activity.SettingActivity;
import com.ixletix.tbsdriver.ui.login.activity.SplashActivity;

import androidx.lifecycle.Observer;

public class SettingLogoutSuccessObserver implements Observer {
    public final SettingActivity activity;

    public SettingLogoutSuccessObserver(SettingActivity activity) { this.activity = activity; }

    @Override public void onChanged(Object o) {
        // The match ignores case, so "SUCCESS" also works. Other strings do nothing, and the value
        // must be a non-null String.
        if (((String) o).equalsIgnoreCase("success")) {
            AppPreference.getInstance(activity).clearData();
            Intent intent = new Intent(activity, SplashActivity.class);
            // NEW_TASK with CLEAR_TASK removes the existing back stack, so Back from the splash
            // screen cannot reach a signed-in screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
