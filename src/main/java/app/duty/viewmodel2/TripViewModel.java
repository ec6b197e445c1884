/*
 * Holds the LiveData through which ApiCallback reports trip requests as "success", "401" and
 * "fail" strings, alongside the inherited busy flag and progress that ApiCallback also drives.
 */
package app.duty.viewmodel2;

import android.app.Application;

import app.base.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

public class TripViewModel extends BaseViewModel {
    public MutableLiveData<String> failMessage = new MutableLiveData<>();
    public MutableLiveData<String> unauthorizedMessage = new MutableLiveData<>();
    public MutableLiveData<String> successMessage;

    public TripViewModel(Application application) {
        super(application);
        new MutableLiveData<>();
        successMessage = new MutableLiveData<>();
    }
}
