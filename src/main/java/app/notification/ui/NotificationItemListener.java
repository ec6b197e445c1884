/*
 * Holds NotificationFragment so the row click listener can reach the screen; its interface
 * declares no methods.
 */
package app.notification.ui;

import app.notification.adapter.NotificationAdapter;

public class NotificationItemListener implements NotificationAdapter.ItemActionListener {
    public final NotificationFragment fragment;
    public NotificationItemListener(NotificationFragment fragment) {
        this.fragment = fragment;
    }
}
