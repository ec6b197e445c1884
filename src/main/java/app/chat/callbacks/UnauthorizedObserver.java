/*
 * Shows the activity's session-expired dialog when the observed error type equals "401". Any other
 * value is ignored.
 */
package app.chat.callbacks;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.chat.activity.MessageSendNewActivity;

public class UnauthorizedObserver implements Observer<String> {
    public final MessageSendNewActivity activity;

    public UnauthorizedObserver(MessageSendNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String errorType) {
        if (errorType.equals("401")) {
            activity.showSessionExpiredDialog(activity);
        }
    }
}
