package app.profile.listener;

import android.view.View;

import com.ixletix.tbsdriver.ui.profile.activity.ProfileActivity;

/**
 * The type Profile close listener.
 */
public class ProfileCloseListener implements View.OnClickListener {

    /**
     * The Activity.
     */
    public final ProfileActivity activity;

    /**
     * Instantiates a new Profile close listener.
     *
     * @param activity the activity
     */
    public ProfileCloseListener(ProfileActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes the profile screen, and nothing is saved or sent here.
     */
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
