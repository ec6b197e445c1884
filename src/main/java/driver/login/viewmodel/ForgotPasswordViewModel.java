/*
 * Holds the email entry bound from the form, plus the LiveData that ForgotPasswordCallback sets:
 * resetSent when the reset is accepted, unauthorized on 401, and failure when the call fails.
 */
package driver.login.viewmodel;

import android.app.Application;

import app.base.BaseViewModel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

public class ForgotPasswordViewModel extends BaseViewModel {
    public ObservableField<String> email = new ObservableField<>("");
    public MutableLiveData<String> resetSent = new MutableLiveData<>();
    public MutableLiveData<String> unauthorized = new MutableLiveData<>();
    public MutableLiveData<String> failure = new MutableLiveData<>();

    public ForgotPasswordViewModel(Application application) {
        super(application);
    }
}
