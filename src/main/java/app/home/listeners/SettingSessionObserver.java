package app.home.listeners;

import com.ixletix.tbsdriver.ui.home.activity.SettingActivity;

import androidx.lifecycle.Observer;

public class SettingSessionObserver implements Observer {
    public final SettingActivity activity;

    public SettingSessionObserver(SettingActivity activity) { this.activity = activity; }

    @Override public void onChanged(Object o) {
        // Only the exact string "401" triggers the dialog; any other value is ignored.
        if (o.equals("401")) activity.showSessionExpiredDialog(activity);
    }
}
