/*
 * Merges each page delivered by the view model into the fragment's list. On page 1 it first clears
 * both the adapter's and the fragment's lists, so a refresh replaces rows; later pages are
 * appended. The adapter's items then points at the fragment's list and is redrawn. A null delivery
 * is ignored.
 */
package app.notification.ui;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.notification.model.NotificationPage.NotificationItem;
import app.notification.viewmodel.NotificationViewModel;

import java.util.List;

public class NotificationListObserver implements Observer<Object> {
    public final NotificationFragment fragment;
    public NotificationListObserver(NotificationFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onChanged(@Nullable Object o) {
        var list = (List<NotificationItem>) o;
        if (list != null) {
            // First page replaces whatever was shown before
            if (((NotificationViewModel) fragment.viewModel).pageNumber == 1) {
                fragment.adapter.items.clear();
                fragment.adapter.notifyDataSetChanged();
                fragment.notifications.clear();
            }
            fragment.notifications.addAll(list);
            fragment.adapter.items = fragment.notifications;
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
