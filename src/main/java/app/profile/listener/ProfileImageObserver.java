/*
 * LiveData observer for the profile screen that puts a circular launcher icon into the header
 * binding's callButton view when DriverProfileViewModel has no image.
 */
package app.profile.listener;

import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.ui.profile.activity.ProfileActivity;

import app.databinding.HomeHeaderBaseBinding;
import app.profile.viewmodel.DriverProfileViewModel;

import androidx.lifecycle.Observer;

/**
 * The type Profile image observer.
 */
public class ProfileImageObserver implements Observer<Object>{

    /**
     * The Activity.
     */
    final public ProfileActivity activity;

    /**
     * Instantiates a new Profile image observer.
     *
     * @param activity the activity
     */
    public ProfileImageObserver(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // Reacts only to the value "profile"; any other string is ignored, and a value that is not
        // a String would fail the cast.
        if (((String) o).equals("profile")) {
            // Null and empty both count as missing; with an image present, nothing is loaded here.
            if(((DriverProfileViewModel)activity.viewModel).image.get()==null ||
                    ((String)((DriverProfileViewModel)activity.viewModel).image.get()).equals("")){
                com.bumptech.glide.Glide.with(activity).load(R.mipmap.ic_launcher)
                        .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()))
                        .into(((HomeHeaderBaseBinding)activity.binding).callButton);
            }
        }
    }
}
