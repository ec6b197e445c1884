package app.profile.listener;

import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.ui.profile.activity.ProfileActivity;

import app.databinding.HomeHeaderBaseBinding;
import app.profile.viewmodel.DriverProfileViewModel;

import e.p.p;

/**
 * The type Profile image observer.
 */
public class ProfileImageObserver implements p<Object>{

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

    /**
     * Reacts only to "profile". When image is null or empty it loads the launcher icon into the
     * header's callButton; otherwise it does nothing.
     */
    @Override
    public void onChanged(Object o) {
        if (((String) o).equals("profile")) {
            if(((DriverProfileViewModel)activity.viewModel).image.n==null ||
                    ((String)((DriverProfileViewModel)activity.viewModel).image.n).equals("")){
                f.b.a.b.f(activity).p(R.mipmap.ic_launcher)
                        .a(new f.b.a.q.f_2().p(new f.b.a.m.w.c.k_2(), true))
                        .B(((HomeHeaderBaseBinding)activity.binding).callButton);
            }
        }
    }
}
