package app.login.listeners;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;
import com.ixletix.tbsdriver.ui.login.activity.SplashActivity;

public class SplashNoDataObserver implements Observer<Object> {
    private final SplashActivity activity;

    public SplashNoDataObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object data) {
        // A failed token or label request opens the no-data screen; the splash stays below it.
        if (((String) data).equals("fail")) {
            activity.startActivity(new Intent(activity, NoDataScreenActivity.class));
        }
    }
}
