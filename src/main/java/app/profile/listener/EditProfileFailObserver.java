package app.profile.listener;

import android.content.Intent;

import com.ixletix.tbsdriver.ui.home.activity.NoDataScreenActivity;
import com.ixletix.tbsdriver.ui.profile.activity.EditProfileActivity;

import androidx.lifecycle.Observer;

/**
 * The type Edit profile fail observer.
 */
public class EditProfileFailObserver implements Observer<Object> {

    /**
     * The Activity.
     */
    final public EditProfileActivity activity;

    /**
     * Instantiates a new Edit profile fail observer.
     *
     * @param activity the activity
     */
    public EditProfileFailObserver(EditProfileActivity activity) {
        this.activity = activity;
    }

    /**
     * Only "fail" opens NoDataScreenActivity. Each match starts a new one, and the edit screen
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
