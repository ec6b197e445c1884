/*
 * A ViewModel with no state or behaviour beyond what BaseViewModel gives it.
 */
package app.training.viewmodel;

import android.app.Application;

import app.base.BaseViewModel;

public class TrainingDetailViewModel extends BaseViewModel {


    public TrainingDetailViewModel(Application application) {
        super(application);
    }
}
