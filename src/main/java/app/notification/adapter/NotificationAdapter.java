/*
 * RecyclerView adapter that draws notification rows and drives paging. Each bind fills date,
 * title, initial and content, and picks backgrounds from the seen flag and priority. It also
 * attaches a click listener that holds the row position. When the third-last row is bound it asks
 * the fragment's view model for the next page, or opens the no-internet screen when offline. The
 * fragment owns the data: it assigns items and sets loadMoreListener, which must be a
 * NotificationFragment because it is cast back to reach the view model.
 */
package app.notification.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;

import app.databinding.ChatListItemBinding;
import app.notification.model.NotificationPage.NotificationItem;
import app.notification.ui.NotificationFragment;
import app.notification.viewmodel.NotificationViewModel;
import app.util.DateFormatter;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter {
    /**
     * NotificationListObserver replaces this wholesale with the fragment's list, so adapter and
     * fragment share one list; getItemCount reads its current size.
     */
    public List<NotificationItem> items = new ArrayList<>();
    public Context context;
    public NotificationAdapter(Context context) {
        this.context = context;
    }
    @Override
    public int getItemCount() {
        return items.size();
    }
    /**
     * These marker interfaces declare no methods, so their implementers are reached by casting to
     * concrete classes.
     */
    public interface LoadMoreListener {
    }
    public interface ItemActionListener {
    }
    public LoadMoreListener loadMoreListener;
    public ItemActionListener listener;
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {
        NotificationViewHolder viewHolder = (NotificationViewHolder) holder;
        // Date, title and content are set only when non-null and non-empty. Holders are recycled,
        // so a missing field is cleared rather than keeping the last item's text.
        if (items != null && items.size() > 0) {
            if (items.get(position).getCreatedDate() != null &&
                    !items.get(position).getCreatedDate().isEmpty()) {
                // The creation string is parsed by DateFormatter.parseDateTime and the result is
                // passed to timeAgo for display.
                viewHolder.binding.dateText.
                        setText(DateFormatter.
                                timeAgo(DateFormatter.
                                        parseDateTime(items.get(position).getCreatedDate())));
            } else {
                viewHolder.binding.dateText.setText("");
            }
            if (items.get(position).getTitle() != null &&
                    !items.get(position).getTitle().isEmpty()) {
                viewHolder.binding.nameText.
                        setText(items.get(position).getTitle());

                // The first character of the title becomes the avatar letter, e.g. "Shift change"
                // gives "S"; the non-empty check above keeps substring(0, 1) from throwing.
                String fchar = items.get(position).getTitle().substring(0, 1);
                viewHolder.binding.firstCharText.
                        setText(fchar);
            } else {
                viewHolder.binding.nameText.setText("");
                viewHolder.binding.firstCharText.setText("");
            }
            if (items.get(position).getContent() != null &&
                    !items.get(position).getContent().isEmpty()) {
                viewHolder.binding.lastMessageText.
                        setText(items.get(position).getContent());
            } else {
                viewHolder.binding.lastMessageText.setText("");
            }
        }
        // The listener keeps the bind-time position and later uses it to index items as they are
        // when the click happens.
        viewHolder.binding.rootLayout.setOnClickListener(new NotificationItemClickListener(this, position));
        // Boolean.TRUE.equals treats a null seen flag as unseen. Seen rows get the seen
        // backgrounds whatever the priority. Unseen rows compare priority case-insensitively with
        // "Urgent", so "URGENT" also selects the urgent background. All branches make the
        // initial's text white.
        if (Boolean.TRUE.equals(items.get(position).getSeen())) {
            viewHolder.binding.rootLayout.
                    setBackgroundResource(R.drawable.bg_for_seen_notifiaction);
            viewHolder.binding.firstCharText.
                    setBackgroundResource(R.drawable.bg_for_seen_notification_image);
            viewHolder.binding.firstCharText.
                    setTextColor(context.
                            getColor(R.color.white));
        } else {
            if(items.get(position).getPriority()
                    .equalsIgnoreCase("Urgent")) {
                viewHolder.binding.rootLayout.
                        setBackgroundResource(R.drawable.bg_for_urgent_notify);
                viewHolder.binding.firstCharText.
                        setBackgroundResource(R.drawable.bg_for_image_notification);
                viewHolder.binding.firstCharText.
                        setTextColor(context.
                                getColor(R.color.white));
            }
            else {
                viewHolder.binding.rootLayout.
                        setBackgroundResource(R.drawable.bg_for_notfication);
                viewHolder.binding.firstCharText.
                        setBackgroundResource(R.drawable.bg_for_image_notification);
                viewHolder.binding.firstCharText.
                        setTextColor(context.
                                getColor(R.color.white));
            }
        }
        // Request the next page when the third-last item is bound
        if (items.size() - 3 == position) {
            if (loadMoreListener != null) {
                var fragment = (NotificationFragment) loadMoreListener;
                if (fragment.isNetworkConnected()) {
                    var viewModel = (NotificationViewModel) fragment.viewModel;
                    if (viewModel.hasMore.get()) {
                        viewModel.pageNumber = viewModel.pageNumber + 1;
                        viewModel.loadNotifications();
                    }
                } else {
                    // Request code 101 makes the fragment's onActivityResult call
                    // loadNotifications when the no-internet screen returns.
                    fragment.startActivityForResult(new Intent(fragment.getActivity(),
                            NoInternetActivity.class), 101);
                }
            }
        }
        // Applies pending binding changes now instead of on the next frame, so the row is measured
        // with its new content.
        viewHolder.binding.executePendingBindings();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                              int viewType) {
        // Inflates item_notification through data binding and casts the result to
        // ChatListItemBinding, whose views the bind step fills.
        var binder = (ChatListItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_notification, parent, false);
        return new NotificationViewHolder(binder);
    }
    /**
     * Keeps the row's binding so onBindViewHolder reaches its views without lookups.
     */
    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        public ChatListItemBinding binding;
        public NotificationViewHolder(ChatListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
