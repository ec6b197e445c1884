package app.login.listeners;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.login.activity.ForgotPasswordActivity;

public class ForgotPasswordSentObserver implements Observer<Object> {
    private final ForgotPasswordActivity activity;

    public ForgotPasswordSentObserver(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object data) {
        // Once the link is sent (the server message is already shown), back to the login screen.
        if (((String) data).equals("sent")) {
            activity.finish();
        }
    }
}
