package app.profile.listener;

import com.ixletix.tbsdriver.ui.profile.activity.EditProfileActivity;

import androidx.lifecycle.Observer;

/**
 * The type Edit profile empty observer.
 */
public class EditProfileEmptyObserver implements Observer<Object>{


    /**
     * Instantiates a new Edit profile empty observer.
     *
     * @param activity the activity
     */
    public EditProfileEmptyObserver(EditProfileActivity activity) {

    }

    /**
     * The value must be a String, and anything else fails the cast.
     */
    @Override
    public void onChanged(Object o) {
        if (!((String)o).isEmpty());
    }
}
