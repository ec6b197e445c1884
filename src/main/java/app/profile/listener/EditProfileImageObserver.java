package app.profile.listener;

import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.ui.profile.activity.EditProfileActivity;

import app.databinding.EditProfileBaseBinding;
import app.profile.viewmodel.ProfileEditViewModel;

import e.p.p;

/**
 * The type Edit profile image observer.
 */
public class EditProfileImageObserver implements p<Object> {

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

    /**
     * Reacts only to "profile". When image is null or empty it loads the launcher icon into
     * editImage; otherwise it leaves the view untouched.
     */
    @Override
    public void onChanged(Object o) {
        if (((String) o).equals("profile")) {
            if (((ProfileEditViewModel) activity.viewModel).image.n == null ||
                    ((String) ((ProfileEditViewModel) activity.viewModel).image.n).equals("")) {
                f.b.a.b.f(activity).p(R.mipmap.ic_launcher)
                        .a(new f.b.a.q.f_2().p(new f.b.a.m.w.c.k_2(), true))
                        .B(((EditProfileBaseBinding) activity.binding).editImage);
            }
        }
    }
}
