/*
 * Watches an error-type string for the chat screen and opens NoDataScreenActivity only when the
 * value equals "fail". Other values are ignored.
 */
package app.chat.callbacks;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.chat.activity.MessageSendNewActivity;
import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;

public class ChatNoDataObserver implements Observer<String> {
    public final MessageSendNewActivity activity;

    public ChatNoDataObserver(MessageSendNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String errorType) {
        // A null value would throw here, because equals is called on the value itself.
        if (errorType.equals("fail")) {
            activity.startActivity(new Intent(activity, NoDataScreenActivity.class));
        }
    }
}
