package app.home.listeners;

import android.content.Intent;

import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;
import com.ixletix.tbsdriver.ui.home.activity.SettingActivity;

import androidx.lifecycle.Observer;

public class SettingNoDataObserver implements Observer {
    public final SettingActivity activity;

    public SettingNoDataObserver(SettingActivity activity) { this.activity = activity; }

    @Override public void onChanged(Object o) {
        // Settings is not finished, so closing the no-data screen returns here.
        if (o.equals("fail")) {
            Intent intent = new Intent(activity, NoDataScreenActivity.class);
            activity.startActivity(intent);
        }
    }
}
