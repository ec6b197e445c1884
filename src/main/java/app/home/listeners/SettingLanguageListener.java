package app.home.listeners;

import android.content.Intent;
import android.view.View;

import com.ixletix.tbsdriver.ui.home.activity.SettingActivity;
import com.ixletix.tbsdriver.ui.login.activity.SelectLanguageActivity;

public class SettingLanguageListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingLanguageListener(SettingActivity activity) { this.activity = activity; }

    /**
     * Settings stays in the back stack, so leaving language selection returns here.
     */
    @Override public void onClick(View v) { activity.startActivity(new Intent(activity, SelectLanguageActivity.class)); }
}
