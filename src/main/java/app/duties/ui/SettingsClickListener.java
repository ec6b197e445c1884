/*
 * Sends the user from the GPS dialog to this app's system settings page. It closes the dialog and
 * sets needsReload on the activity before starting the settings intent.
 */
package app.duties.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixletix.tbsdriver.ui.duties.activity.BusInfoActivity;

public class SettingsClickListener implements View.OnClickListener {
    public final BusInfoActivity activity;

    public SettingsClickListener(BusInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.gpsDialog.dismiss();
        activity.needsReload = true;
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package",
                activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
    }
}
