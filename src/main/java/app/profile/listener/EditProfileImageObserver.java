/*
 * LiveData observer for the edit-profile screen that shows a circular launcher icon in the
 * editImage view when the view model has no profile image.
 */
package app.profile.listener;

import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.ui.profile.activity.EditProfileActivity;

import app.databinding.EditProfileBaseBinding;
import app.profile.viewmodel.ProfileEditViewModel;

import androidx.lifecycle.Observer;

/**
 * The type Edit profile image observer.
 */
public class EditProfileImageObserver implements Observer<Object> {

    /**
     * The Activity.
     */
    final public EditProfileActivity activity;

    /**
     * Instantiates a new Edit profile image observer.
     *
     * @param activity the activity
     */
    public EditProfileImageObserver(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // Only the value "profile" triggers a check; the cast assumes every emitted value is a
        // String.
        if (((String) o).equals("profile")) {
            // Both null and the empty string count as no image; when an image string is present,
            // nothing is loaded here.
            if (((ProfileEditViewModel) activity.viewModel).image.get() == null ||
                    ((String) ((ProfileEditViewModel) activity.viewModel).image.get()).equals("")) {
                com.bumptech.glide.Glide.with(activity).load(R.mipmap.ic_launcher)
                        .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()))
                        .into(((EditProfileBaseBinding) activity.binding).editImage);
            }
        }
    }
}
