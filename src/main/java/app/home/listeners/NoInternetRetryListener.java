package app.home.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;

public class NoInternetRetryListener implements View.OnClickListener {
    public final NoInternetActivity activity;

    public NoInternetRetryListener(NoInternetActivity activity) { this.activity = activity; }

    @Override public void onClick(View v) {
        if (activity.isNetworkConnected()) {
            Intent returnIntent = new Intent();
            // Result code 101 equals the request code SettingLogoutConfirmListener uses to open
            // this screen. The empty intent carries no data.
            activity.setResult(101, returnIntent);
            activity.finish();
        } else {
            // Without a connection the screen stays open, so the user can tap retry again.
            Toast.makeText(activity, "Please Check Your Internet Connection!!!", Toast.LENGTH_SHORT).show();
        }
    }
}
