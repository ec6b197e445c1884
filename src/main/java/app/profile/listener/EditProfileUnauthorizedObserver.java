package app.profile.listener;

import com.ixletix.tbsdriver.ui.profile.activity.EditProfileActivity;

import androidx.lifecycle.Observer;

/**
 * The type Edit profile unauthorized observer.
 */
public class EditProfileUnauthorizedObserver implements Observer<Object> {

    /**
     * The Activity.
     */
    final public EditProfileActivity activity;

    /**
     * Instantiates a new Edit profile unauthorized observer.
     *
     * @param activity the activity
     */
    public EditProfileUnauthorizedObserver(EditProfileActivity activity) {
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
