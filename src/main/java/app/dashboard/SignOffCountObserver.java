/*
 * Shows the unread chat count on the dashboard's sign-off badge and hides the badge when the count
 * is zero or the data is null.
 */
package app.dashboard;

import android.view.View;

import app.databinding.ProfileScreenBinding;
import app.duty.model.ChatUnread;

public class SignOffCountObserver implements androidx.lifecycle.Observer {

    private final DashboardFragment fragment;

    public SignOffCountObserver(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        ChatUnread data = (ChatUnread) o;
        if (data != null) {
            // A zero count also clears the text, so no stale number shows when the badge appears
            // again. A null data object hides the badge but keeps its old text.
            if (data.getChatUnread() == 0) {
                ((ProfileScreenBinding) fragment.binding).signOffCountBadge.setVisibility(View.GONE);
                ((ProfileScreenBinding) fragment.binding).signOffCountText.setText("");
            } else {
                ((ProfileScreenBinding) fragment.binding).signOffCountBadge.setVisibility(View.VISIBLE);
                ((ProfileScreenBinding) fragment.binding).signOffCountText.setText(data.getChatUnread().toString());
            }
        } else {
            ((ProfileScreenBinding) fragment.binding).signOffCountBadge.setVisibility(View.GONE);
        }
    }
}
