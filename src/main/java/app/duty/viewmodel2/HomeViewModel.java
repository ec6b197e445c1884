/*
 * A screen view model that adds nothing beyond BaseViewModel's construction from the Application.
 */
package app.duty.viewmodel2;

import android.app.Application;

import app.base.BaseViewModel;

public class HomeViewModel extends BaseViewModel {
    public HomeViewModel(Application application) {
        super(application);
    }
}
