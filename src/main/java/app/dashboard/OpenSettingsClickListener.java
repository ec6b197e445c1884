/*
 * Allow button of the location dialog: it dismisses gpsDialog, flags the dashboard so its next
 * onResume requests location permission again, and opens this app's details page in system
 * settings.
 */
package app.dashboard;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

public class OpenSettingsClickListener implements View.OnClickListener {
    public final DashboardFragment dashboard;

    public OpenSettingsClickListener(DashboardFragment dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        dashboard.gpsDialog.dismiss();
        dashboard.returnedFromSettings = true;
        final Intent i = new Intent();
        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI built from the app's own package name picks which app's details page
        // opens.
        i.setData(Uri.fromParts("package", dashboard.getActivity().getPackageName(), null));
        dashboard.startActivity(i);
    }
}
