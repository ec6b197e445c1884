package app.profile.listener;

import android.content.Intent;

import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;
import com.ixletix.tbsdriver.ui.profile.activity.ProfileActivity;

import androidx.lifecycle.Observer;

/**
 * The type Profile fail observer.
 */
public class ProfileFailObserver implements Observer<Object>{

    /**
     * The Activity.
     */
    final public ProfileActivity activity;

    /**
     * Instantiates a new Profile fail observer.
     *
     * @param activity the activity
     */
    public ProfileFailObserver(ProfileActivity activity) {
        this.activity = activity;
    }

    /**
     * Only "fail" opens NoDataScreenActivity. Each match starts a new one, and the profile screen
     * stays open.
     */
    @Override
    public void onChanged(Object o) {
        if (((String) o).equals("fail")) {
            Intent intent = new Intent(activity, NoDataScreenActivity.class);
            activity.startActivity(intent);
        }
    }
}
