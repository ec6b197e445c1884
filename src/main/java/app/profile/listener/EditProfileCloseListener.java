package app.profile.listener;

import android.view.View;

import com.ixletix.tbsdriver.ui.profile.activity.EditProfileActivity;

/**
 * The type Edit profile close listener.
 */
public class EditProfileCloseListener implements View.OnClickListener {

    /**
     * The Activity.
     */
    public final EditProfileActivity activity;

    /**
     * Instantiates a new Edit profile close listener.
     *
     * @param activity the activity
     */
    public EditProfileCloseListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes the edit screen without sending anything, so unsaved edits are not submitted.
     */
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
