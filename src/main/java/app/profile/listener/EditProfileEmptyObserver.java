package app.profile.listener;

import com.ixletix.tbsdriver.ui.profile.activity.EditProfileActivity;

import e.p.p;

/**
 * The type Edit profile empty observer.
 */
public class EditProfileEmptyObserver implements p<Object>{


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
