/*
 * Turns one incoming JSON payload into a ChatMessage, appends it to the chat adapter and scrolls
 * to it. It touches views, so it has to run on the main thread.
 */
package app.chat.callbacks;

import com.ixletix.tbsdriver.ui.chat.activity.MessageSendNewActivity;

import app.databinding.NotificationFragmentBinding;
import app.model.ChatMessage;

import org.json.JSONObject;

public class IncomingMessageRunnable implements Runnable {
    public final MessageSendNewActivity activity;
    public final String payload;

    public IncomingMessageRunnable(MessageSendNewActivity activity, String payload) {
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public void run() {
        String TAG = activity.logTag;
        try {
            JSONObject jsonObject = new JSONObject(payload);

            ChatMessage chatMessage = new ChatMessage();
            // getString and getInt throw JSONException when a key is missing or has the wrong
            // type. The catch below then prints the error and the message is dropped, with nothing
            // added.
            String messageType = jsonObject.getString("cMessageType");
            chatMessage.setMessage(jsonObject.getString("cMessage"));
            chatMessage.setMessageType(messageType);
            chatMessage.setRecipientId(jsonObject.getInt("nRecipientId"));
            chatMessage.setSenderId(jsonObject.getInt("nSenderId"));
            chatMessage.setUpdatedDatetime(jsonObject.getString("dtUpdatedDatetime"));

            if (messageType.equals("acceptedbooking")) {
                TAG = activity.logTag;
            } else if (messageType.equals("declinedbooking")) {
                TAG = activity.logTag;
            } else {
                TAG = activity.logTag;
            }

            // addMessage notifies only the inserted index. The scroll target, count minus one, is
            // the index of the message just added.
            activity.chatAdapter.addMessage(chatMessage);
            ((NotificationFragmentBinding) activity.binding).recyclerList.scrollToPosition(activity.chatAdapter.getItemCount() - 1);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
