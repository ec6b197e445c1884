package app.login.listeners;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.ui.login.activity.SplashActivity;

/**
 * Stores the device's push token as "fcm_token", which the login request sends as cDeviceToken.
 * A failed request stores nothing, so the stored token keeps its old value.
 */
public class SplashFcmTokenListener implements OnCompleteListener<String> {
    private final SplashActivity activity;

    public SplashFcmTokenListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<String> task) {
        if (!task.isSuccessful()) {
            Log.e("FirebaseMessaging", "Fetching the FCM token failed", task.getException());
            return;
        }
        AppPreference.getInstance(activity).saveString("fcm_token", task.getResult());
    }
}
