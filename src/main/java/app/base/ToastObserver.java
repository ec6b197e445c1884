package app.base;

import android.widget.Toast;

import com.ixletix.tbsdriver.base.BaseActivity;

import androidx.lifecycle.Observer;

public final class ToastObserver implements Observer {
    public final BaseActivity activity;

    @Override
    public final void onChanged(Object it) {
        // The value must be a String; null or any other type throws here. An empty string means
        // there is nothing to show.
        String message = (String) it;
        if (!message.equals("")) {
            Toast.makeText(this.activity, message, Toast.LENGTH_LONG).show();
        }
    }

    public ToastObserver(BaseActivity activity) {
        this.activity = activity;
    }
}
