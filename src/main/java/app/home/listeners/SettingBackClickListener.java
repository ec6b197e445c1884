package app.home.listeners;

import android.view.View;

import com.ixletix.tbsdriver.ui.home.activity.SettingActivity;

public class SettingBackClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingBackClickListener(SettingActivity activity) { this.activity = activity; }

    @Override public void onClick(View v) {
        // Delegating to onBackPressed makes this button behave exactly like the system back key.
        activity.onBackPressed();
    }
}
