/*
 * Reacts to selectedId, which holds a row position. It marks that item seen, so the row rebinds
 * with the seen background, and then shows the dialog for selectedNotification. A null value or an
 * empty list does nothing.
 */
package app.notification.ui;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

public class SeenObserver implements Observer<Object> {
    public final NotificationFragment fragment;
    public SeenObserver(NotificationFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onChanged(@Nullable Object o) {
        var position= (Integer) o;
        if (position != null) {
            if (fragment.notifications != null && fragment.notifications.size() > 0) {
                fragment.notifications.get(position).setSeen(true);
                fragment.adapter.notifyDataSetChanged();
                fragment.showNotificationDialog();
            }
        }
    }
}
