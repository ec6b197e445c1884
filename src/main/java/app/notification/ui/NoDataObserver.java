/*
 * Watches the view model's loadError and opens the no-data screen only when the value equals
 * "fail". The value is cast to String before the comparison.
 */
package app.notification.ui;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;

public class NoDataObserver implements Observer<Object> {
    public final NotificationFragment fragment;
    public NoDataObserver(NotificationFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onChanged(@Nullable Object o) {
        var s = (String) o;
        if (s.equals("fail")) {
            var intent= new Intent(fragment.getActivity(), NoDataScreenActivity.class);
            fragment.startActivity(intent);
        }
    }
}
