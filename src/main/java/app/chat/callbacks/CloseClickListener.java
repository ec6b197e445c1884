/*
 * Closes the chat screen by finishing MessageSendNewActivity when the bound view is tapped.
 */
package app.chat.callbacks;

import android.view.View;

import com.ixletix.tbsdriver.ui.chat.activity.MessageSendNewActivity;

public class CloseClickListener implements View.OnClickListener {
    public final MessageSendNewActivity activity;

    public CloseClickListener(MessageSendNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
