/*
 * Receives the result of the installation-id request made from the splash screen and writes it to
 * the error log under the tag "Installations": either the id, or the failure along with its
 * exception.
 */
package app.login.listeners;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ixletix.tbsdriver.ui.login.activity.SplashActivity;

/**
 * Logs the Firebase installation id, as the splash logs the device id. Nothing is stored.
 */
public class SplashInstallationIdListener implements OnCompleteListener<String> {
    private final SplashActivity activity;

    public SplashInstallationIdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<String> task) {
        // getResult is read only when the task succeeded; a failed task is logged with
        // getException instead.
        if (task.isSuccessful()) {
            Log.e("Installations", "Installation ID: " + task.getResult());
        } else {
            Log.e("Installations", "Unable to get Installation ID", task.getException());
        }
    }
}
