package app.home.listeners;

import com.ixletix.tbsdriver.ui.home.activity.HomeActivity;
import app.duty.model.ChatUnread;

import androidx.lifecycle.Observer;

public class HomeStatusObserver implements Observer {
    public final HomeActivity activity;

    public HomeStatusObserver(HomeActivity activity) { this.activity = activity; }

    @Override public void onChanged(Object o) {
        // The cast expects ChatUnread data; any other type throws ClassCastException.
        ChatUnread response = (ChatUnread) o;
        if (response != null) {
            if (response.getChatUnread() == 0) {
                activity.clearState();
            } else {
                response.getChatUnread();
                activity.clearState();
            }
        } else {
            activity.clearState();
        }
    }
}
