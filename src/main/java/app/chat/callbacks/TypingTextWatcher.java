/*
 * Reports typing activity on the chat socket. The first change after isTyping was cleared emits
 * "istyping" and sets the flag, so a burst of keystrokes sends it only once. An emptied field
 * emits "istypingstop" at once. Every change also restarts a 600 ms timer that runs the activity's
 * typingStopper.
 */
package app.chat.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.ui.chat.activity.MessageSendNewActivity;

import app.databinding.NotificationFragmentBinding;

import org.json.JSONObject;

public class TypingTextWatcher implements TextWatcher {
    public final MessageSendNewActivity activity;

    public TypingTextWatcher(MessageSendNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // SendClickListener clears this flag after a send, which starts a new burst.
        if (!activity.isTyping) {
            activity.isTyping = true;
            JSONObject jsonObjectIstyping = new JSONObject();
            try {
                jsonObjectIstyping.put("id", AppPreference.getInstance(activity.getApplicationContext()).getUser().getnAppUserId());
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.socket.emit("istyping", jsonObjectIstyping);
            Log.e("typing array", jsonObjectIstyping.toString());
        }

        // When the user deletes everything, "istypingstop" is sent right away instead of waiting
        // for the timer.
        if (((NotificationFragmentBinding) activity.binding).etSearch.getText().toString().equals("")) {
            JSONObject isTypingstop = new JSONObject();
            try {
                isTypingstop.put("id", AppPreference.getInstance(activity.getApplicationContext()).getUser().getnAppUserId());
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.socket.emit("istypingstop", isTypingstop);
            Log.e(" stop typing array", isTypingstop.toString());
        }

        // Removing and re-posting gives a debounce: typingStopper runs only 600 ms after the last
        // change. Changes at 0, 400 and 900 ms make it run at 1500 ms.
        activity.handler.removeCallbacks(activity.typingStopper);
        activity.handler.postDelayed(activity.typingStopper, 600);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
