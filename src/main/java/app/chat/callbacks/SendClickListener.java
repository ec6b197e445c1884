/*
 * Sends the typed chat message over the activity's socket, but only while it is connected;
 * otherwise a tap does nothing. Blank or whitespace-only input just puts focus back on the field.
 * Otherwise it builds a JSON payload with sender, room, recipient, text, type "text" and a
 * timestamp. It then clears the field, emits "sendchat", and emits "istypingstop" for the current
 * user.
 */
package app.chat.callbacks;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.ui.chat.activity.MessageSendNewActivity;

import app.databinding.NotificationFragmentBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class SendClickListener implements View.OnClickListener {
    public final MessageSendNewActivity activity;

    public SendClickListener(MessageSendNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.socket.connected()) {
            // Resetting the flag lets TypingTextWatcher emit "istyping" again at the next
            // keystroke.
            activity.isTyping = false;
            String message = ((NotificationFragmentBinding) activity.binding).etSearch.getText().toString().trim();
            if (TextUtils.isEmpty(message)) {
                ((NotificationFragmentBinding) activity.binding).etSearch.requestFocus();
            } else {
                JSONObject jsonObj = new JSONObject();
                try {
                    Date c = Calendar.getInstance().getTime();
                    // Locale.US keeps the digits ASCII. The trailing Z is literal text from the
                    // pattern.
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                    String currentDateandTime = df.format(c);
                    jsonObj.put("nSenderId", AppPreference.getInstance(activity).getUser().getnAppUserId());
                    jsonObj.put("nRoomId", activity.chatMessage.getRoomId());
                    // If the user is the recipient of the activity's reference message, the reply
                    // goes to that message's sender; otherwise it goes to its recipient. For
                    // example, sender 7 and recipient 42 with user 42 give nRecipientId 7.
                    if (activity.chatMessage.getRecipientId().equals(String.valueOf(AppPreference.getInstance(activity).getUser().getnAppUserId()))) {
                        jsonObj.put("nRecipientId", activity.chatMessage.getSenderId());
                    } else {
                        jsonObj.put("nRecipientId", activity.chatMessage.getRecipientId());
                    }
                    jsonObj.put("cMessage", message);
                    jsonObj.put("cMessageType", "text");
                    jsonObj.put("dtUpdatedDatetime", currentDateandTime);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                ((NotificationFragmentBinding) activity.binding).etSearch.setText("");
                jsonObj.toString();
                // The chat payload is emitted as a string, while the typing-stop payload below is
                // emitted as a JSONObject.
                activity.socket.emit("sendchat", jsonObj.toString());
                JSONObject isTypingstop = new JSONObject();
                try {
                    isTypingstop.put("id", AppPreference.getInstance(activity.getApplicationContext()).getUser().getnAppUserId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity.socket.emit("istypingstop", isTypingstop);
                Log.e(" Stop_typing_array", String.valueOf(isTypingstop));
            }
        }
    }
}
