/*
 * Watches a string LiveData for the forgot-password screen and starts the no-data screen on top of
 * it. The forgot-password activity is not finished, so it stays below the new screen.
 */
package app.login.listeners;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;
import com.ixletix.tbsdriver.ui.login.activity.ForgotPasswordActivity;

public class ForgotPasswordNoDataObserver implements Observer<Object> {
    private final ForgotPasswordActivity activity;

    public ForgotPasswordNoDataObserver(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object data) {
        // Only "fail" opens the no-data screen.
        if (((String) data).equals("fail")) {
            activity.startActivity(new Intent(activity, NoDataScreenActivity.class));
        }
    }
}
