package app.profile.listener;

import android.content.Intent;

import com.ixletix.tbsdriver.ui.profile.activity.EditProfileActivity;
import com.ixletix.tbsdriver.ui.profile.activity.ProfileActivity;

import androidx.lifecycle.Observer;

/**
 * The type Edit profile success observer.
 */
public class EditProfileSuccessObserver implements Observer<Object> {

    /**
     * The Activity.
     */
    final public EditProfileActivity activity;

    /**
     * Instantiates a new Edit profile success observer.
     *
     * @param activity the activity
     */
    public EditProfileSuccessObserver(EditProfileActivity activity) {
        this.activity = activity;
    }

    /**
     * Any non-empty string opens ProfileActivity, and an empty one is ignored. This observer does
     * not finish the edit screen.
     */
    @Override
    public void onChanged(Object o) {
        if (!((String) o).isEmpty()) {
            activity.startActivity(new Intent(activity, ProfileActivity.class));

        }
    }
}
