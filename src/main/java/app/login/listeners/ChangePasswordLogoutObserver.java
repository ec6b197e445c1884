package app.login.listeners;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.ui.login.activity.ChangePasswordActivity;
import com.ixletix.tbsdriver.ui.login.activity.SplashActivity;

public class ChangePasswordLogoutObserver implements Observer<Object> {
    private final ChangePasswordActivity activity;

    public ChangePasswordLogoutObserver(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object data) {
        // After a changed password the session ends: stored data is cleared and the app starts
        // again at the splash with the task cleared, as on logout.
        if (((String) data).equals("change")) {
            AppPreference.getInstance(activity).clearData();
            Intent intent = new Intent(activity, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
