package app.dashboard;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Update button of the update dialog: opens this app's page in the store. The dialog stays up, so
 * the app can't be used past it until it is updated.
 */
public class UpdateClickListener implements View.OnClickListener {
    public final DashboardFragment dashboard;

    public UpdateClickListener(DashboardFragment dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        String packageName = dashboard.getActivity().getPackageName();
        // The store app first; its web page when no store app is installed.
        try {
            dashboard.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            dashboard.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
