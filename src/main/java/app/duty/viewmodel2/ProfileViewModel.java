/*
 * A screen view model that adds nothing beyond what BaseViewModel builds from the Application.
 */
package app.duty.viewmodel2;

import android.app.Application;

import app.base.BaseViewModel;

public class ProfileViewModel extends BaseViewModel {
    public ProfileViewModel(Application application) {
        super(application);
    }
}
