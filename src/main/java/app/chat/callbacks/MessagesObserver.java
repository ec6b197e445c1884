/*
 * Replaces the chat adapter's messages with each list that is emitted, redraws every row, then
 * posts a scroll to the newest message.
 */
package app.chat.callbacks;

import android.os.Handler;

import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.ui.chat.activity.MessageSendNewActivity;

import app.model.ChatMessage;

import java.util.List;

public class MessagesObserver implements Observer<List<ChatMessage>> {
    public final MessageSendNewActivity activity;

    public MessagesObserver(MessageSendNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<ChatMessage> messages) {
        activity.chatAdapter.messages.clear();
        activity.chatAdapter.messages.addAll(messages);
        activity.chatAdapter.notifyDataSetChanged();
        // Posting delays the scroll until after the RecyclerView has handled the data change, so
        // the last index already exists.
        new Handler().post(new ScrollToBottomRunnable(this));
    }
}
