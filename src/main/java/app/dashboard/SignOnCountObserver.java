/*
 * Shows the unseen notification count on the dashboard's sign-on badge and hides the badge when
 * the count is zero or the data is null.
 */
package app.dashboard;

import android.view.View;

import app.databinding.ProfileScreenBinding;
import app.duty.model.UnseenNotification;

public class SignOnCountObserver implements androidx.lifecycle.Observer {

    private final DashboardFragment fragment;

    public SignOnCountObserver(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        UnseenNotification data = (UnseenNotification) o;
        if (data != null) {
            // Zero both hides the badge and empties its text. Any other count, such as 3, shows
            // the badge with "3". A null object only hides the badge and leaves the last text in
            // place.
            if (data.getUnseenNotification() == 0) {
                ((ProfileScreenBinding) fragment.binding).signOnCountBadge.setVisibility(View.GONE);
                ((ProfileScreenBinding) fragment.binding).signOnCountText.setText("");
            } else {
                ((ProfileScreenBinding) fragment.binding).signOnCountBadge.setVisibility(View.VISIBLE);
                ((ProfileScreenBinding) fragment.binding).signOnCountText.setText(data.getUnseenNotification().toString());
            }
        } else {
            ((ProfileScreenBinding) fragment.binding).signOnCountBadge.setVisibility(View.GONE);
        }
    }
}
