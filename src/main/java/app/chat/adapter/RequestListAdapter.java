package app.chat.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.data.storage.AppPreference;

import androidx.databinding.ObservableInt;

import app.databinding.DutyTimeBinding;
import app.model.request.ChatRoom;
import app.model.request.RequestItem;
import app.util.DateFormatter;
import helper.HtmlBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds date, operator, request id, status and an unread badge for each request row, and gives
 * each row its own click listener.
 */
public class RequestListAdapter extends RecyclerView.Adapter {
    public List<RequestItem> items = new ArrayList<>();
    public OnRequestClickListener listener;
    /**
     * Shared with RequestClickListener, which calls j on it. This adapter only logs its n.
     */
    public ObservableInt readState = new ObservableInt() ;
    public Context context;

    public RequestListAdapter(Context context) {
        this.context = context;

    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holde, int position) {
        RequestViewHolder holder = (RequestViewHolder) holde;

        // Each field is set only when present and non-empty. Because holders are recycled, a row
        // with a missing field is cleared.
        if ( items!= null && items.size() > 0) {
            if (items.get(position).getDate() != null && !items.get(position).getDate().isEmpty()) {
                holder.binding.startText.setText(DateFormatter.formatDate(items.get(position).getDate()));
            } else {
                holder.binding.startText.setText("");
            }
            if (items.get(position).getOperatorName() != null && !items.get(position).getOperatorName().isEmpty()) {
                holder.binding.timeText.setText(items.get(position).getOperatorName());
            } else {
                holder.binding.timeText.setText("");
            }
            // Ids of 0 or below are not shown.
            if (items.get(position).getRequestId() != null && items.get(position).getRequestId()>0) {
                holder.binding.endText.setText(items.get(position).getRequestId().toString());
            } else {
                holder.binding.endText.setText("");
            }

            if (items.get(position).getStatus() != null && !items.get(position).getStatus().isEmpty()) {
                holder.binding.middleText.setText(items.get(position).getStatus());
            } else {
                holder.binding.middleText.setText("");
            }
        }

        // This sits outside the size check above, so position must be below items.size().
        if (items.get(position).getChatDetails() != null) {
            ChatRoom chatRoom = items.get(position).getChatDetails();
            // Ids are compared as strings, so equal numeric values match whatever their boxed
            // type.
            if (!String.valueOf(chatRoom.getRecipientIdMessage()).equals(AppPreference.getInstance(context).getUser().getnAppUserId().toString())) {
                holder.binding.statusText.setVisibility(View.GONE);
                holder.binding.statusText.setText( "0");
                Log.e("msg update 1", String.valueOf(readState.get()));
            }
            else if (chatRoom.getTotalIsRead() != 0) {
                holder.binding.statusText.setVisibility(View.VISIBLE);
                holder.binding.statusText.setText(chatRoom.getTotalIsRead().toString());
                Log.e("getIsRead", String.valueOf(readState.get()));

            }else {
                holder.binding.statusText.setVisibility(View.GONE);
                holder.binding.statusText.setText("0");
                Log.e("getIsRead", String.valueOf(readState.get()));
            }
        }else {
            // Without chat details the badge is always hidden.
            holder.binding.statusText.setVisibility(View.GONE);
        }

        // A new listener is made on every bind, so it carries this position.
        holder.binding.container.setOnClickListener(new RequestClickListener(this, position, holder));
        // Only the last row hides its divider. For example, with 5 items that is position 4.
        if (items.size() - 1 == position) {
            holder.binding.divider.setVisibility(View.GONE);
        } else {
            holder.binding.divider.setVisibility(View.VISIBLE);
        }
        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        DutyTimeBinding dutyTimeBinding = (DutyTimeBinding) HtmlBuilder.inflateBinding(parent, R.layout.item_request_list, parent, false);
        return new RequestViewHolder(dutyTimeBinding);
    }

    public class RequestViewHolder extends RecyclerView.ViewHolder {
        public DutyTimeBinding binding;

        public RequestViewHolder(DutyTimeBinding dutyTimeBinding) {
            super(dutyTimeBinding.getRoot());
            binding = dutyTimeBinding;
        }
    }

    /**
     * Declares no methods. RequestClickListener casts the listener to MessageItemListener to reach
     * the fragment.
     */
    public interface OnRequestClickListener {

    }
}
