/*
 * Scrolls the chat screen's list to its last message, reaching the activity through the observer
 * that posted this runnable.
 */
package app.chat.callbacks;

import app.databinding.NotificationFragmentBinding;

public class ScrollToBottomRunnable implements Runnable {
    public final MessagesObserver observer;

    public ScrollToBottomRunnable(MessagesObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        ((NotificationFragmentBinding) observer.activity.binding).recyclerList.scrollToPosition(observer.activity.chatAdapter.getItemCount() - 1);
    }
}
