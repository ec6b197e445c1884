package app.home.listeners;

import android.content.DialogInterface;

import com.ixletix.tbsdriver.ui.home.activity.SettingActivity;

public class SettingLogoutCancelListener implements DialogInterface.OnClickListener {
    public SettingLogoutCancelListener(SettingActivity activity) { }

    /**
     * This only dismisses the dialog; no logout request is sent.
     */
    @Override public void onClick(DialogInterface dialog, int which) { dialog.dismiss(); }
}
