package app.home.listeners;

import android.content.Intent;
import android.view.View;

import com.ixletix.tbsdriver.ui.home.activity.SettingActivity;
import com.ixletix.tbsdriver.ui.login.activity.ChangePasswordActivity;

public class SettingChangePasswordListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingChangePasswordListener(SettingActivity activity) { this.activity = activity; }

    /**
     * Settings is not finished here, so pressing back from change password returns to it.
     */
    @Override public void onClick(View v) { activity.startActivity(new Intent(activity, ChangePasswordActivity.class)); }
}
