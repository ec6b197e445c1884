/*
 * Renders a chat conversation in a RecyclerView as two kinds of rows: messages sent by the
 * signed-in user and messages from anyone else. Callers fill the public messages list, either by
 * replacing its contents and notifying or by appending through addMessage. getItemViewType
 * compares each sender id with the stored user's id. onCreateViewHolder uses that type to inflate
 * the right-hand or left-hand layout, and onBindViewHolder fills the row with the message text and
 * its formatted time.
 */
package app.chat.adapter;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.model.User;

import app.databinding.BaseMessageBinding;
import app.databinding.MessageBaseBinding;
import app.model.ChatMessage;
import app.model.request.ChatRoom;
import app.util.DateFormatter;
import helper.HtmlBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Other classes write to this list directly, so it has to be changed on the main thread with a
     * matching notify call.
     */
    public List<ChatMessage> messages = new ArrayList<>();
    /**
     * Set once in the constructor and read for every row classification, so a user missing from
     * preferences fails at the first bind.
     */
    public User currentUser;

    public ChatAdapter(Context context,ChatRoom data,String requestId) {
        // The stored user is loaded at construction, so a login change later is not picked up by
        // an adapter that already exists.
        currentUser = AppPreference.getInstance(context).getUser();
    }

    public void addMessage(ChatMessage chatMessage) {
        if (messages.size() >0) {
            messages.get(messages.size() - 1).getUpdatedDatetime();
            Date c = Calendar.getInstance().getTime();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            String currentDateandTime = df.format(c);

        }
        // The message always goes to the end, so with three messages it lands at index 3, and only
        // that index is notified, so the existing rows are not rebound.
        messages.add(chatMessage);
        notifyItemInserted(messages.size() - 1);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        String loginid=  ""+  currentUser.getnAppUserId().toString()+","+messages.get(position).getSenderId();
        Log.e("customerid",loginid);
        // String.valueOf turns both ids into text before comparing, so ids of different numeric
        // types still match. For example, user 42 and sender 42 both give "42" and the row is type
        // 0 (own); sender 7 gives type 1.
        if (String.valueOf(currentUser.getnAppUserId()).equals(String.valueOf(messages.get(position).getSenderId()))) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts hold because the holder was created for the same view type, which
        // getItemViewType derives only from the message at this position.
        if (getItemViewType(position) == 0) {
            OwnMessageViewHolder holderMsg = (OwnMessageViewHolder) holder;
            holderMsg.binding.tvText.setText(messages.get(position).getMessage());
            holderMsg.binding.tvDateTime.setText(DateFormatter.parseTime(messages.get(position).getUpdatedDatetime()));
            // Applies the binding changes now rather than on the next frame, so the row is
            // measured with its real text.
            holderMsg.binding.executePendingBindings();
        } else if (getItemViewType(position) == 1) {
            OtherMessageViewHolder holderMsg = (OtherMessageViewHolder) holder;
            holderMsg.binding.messageText.setText(messages.get(position).getMessage());
            holderMsg.binding.dateTimeText.setText(DateFormatter.parseTime(messages.get(position).getUpdatedDatetime()));
            holderMsg.binding.executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // The parameter is the view type returned by getItemViewType, not a position. Type 0 uses
        // item_chat_right, and every other type falls back to item_chat_left.
        if (position == 0) {
            BaseMessageBinding baseMessageBinding = (BaseMessageBinding) HtmlBuilder.inflateBinding(parent, R.layout.item_chat_right, parent, false);
            return new OwnMessageViewHolder(baseMessageBinding);
        } else if (position == 1) {
            MessageBaseBinding messageItemFromBinding = (MessageBaseBinding) HtmlBuilder.inflateBinding(parent, R.layout.item_chat_left, parent, false);
            return new OtherMessageViewHolder(messageItemFromBinding);
        } else {
            MessageBaseBinding messageItemFromBinding = (MessageBaseBinding) HtmlBuilder.inflateBinding(parent, R.layout.item_chat_left, parent, false);
            return new OtherMessageViewHolder(messageItemFromBinding);

        }
    }

    /**
     * Holds the binding for own-message rows, so onBindViewHolder can reach tvText and tvDateTime
     * without looking up views.
     */
    public class OwnMessageViewHolder extends RecyclerView.ViewHolder {
        public BaseMessageBinding binding;

        public OwnMessageViewHolder(BaseMessageBinding baseMessageBinding) {
            super(baseMessageBinding.getRoot());
            binding = baseMessageBinding;
        }
    }

    /**
     * Holds the binding for rows from other senders, which expose messageText and dateTimeText
     * instead.
     */
    public class OtherMessageViewHolder extends RecyclerView.ViewHolder {
        public MessageBaseBinding binding;

        public OtherMessageViewHolder(MessageBaseBinding messageItemFromBinding) {
            super(messageItemFromBinding.getRoot());
            binding = messageItemFromBinding;
        }
    }
}
