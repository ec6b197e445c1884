package app.profile.listener;

import android.content.Intent;
import android.view.View;

import com.ixletix.tbsdriver.ui.profile.activity.EditProfileActivity;
import com.ixletix.tbsdriver.ui.profile.activity.ProfileActivity;

/**
 * The type Profile edit listener.
 */
public class ProfileEditListener implements View.OnClickListener {

    /**
     * The Activity.
     */
    final public ProfileActivity activity;

    /**
     * Instantiates a new Profile edit listener.
     *
     * @param activity the activity
     */
    public ProfileEditListener(ProfileActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the edit screen on top. This activity is not finished, so going back returns to it.
     */
    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, EditProfileActivity.class));
    }
}
