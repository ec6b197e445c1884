package app.profile.listener;

import com.ixletix.tbsdriver.ui.profile.activity.ProfileActivity;

import androidx.lifecycle.Observer;

/**
 * The type Profile unauthorized observer.
 */
public class ProfileUnauthorizedObserver implements Observer<Object> {

    /**
     * The Activity.
     */
    final public ProfileActivity activity;

    /**
     * Instantiates a new Profile unauthorized observer.
     *
     * @param activity the activity
     */
    public ProfileUnauthorizedObserver(ProfileActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the exact string "401" opens the session-expired dialog. A non-String value fails the
     * cast.
     */
    @Override
    public void onChanged(Object o) {
        if (((String) o).equals("401")) {
            activity.showSessionExpiredDialog(activity);
        }
    }
}
