/*
 * Holds the two password entries bound from the form, plus the LiveData that
 * ChangePasswordCallback sets: changeStatus on success, unauthorized on 401, and failure on any
 * other error.
 */
package driver.login.viewmodel;

import android.app.Application;

import app.base.BaseViewModel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

public class ChangePasswordViewModel extends BaseViewModel {
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> confirmPassword = new ObservableField<>("");

    public MutableLiveData<String> changeStatus = new MutableLiveData<>();
    public MutableLiveData<String> unauthorized = new MutableLiveData<>();
    public MutableLiveData<String> failure = new MutableLiveData<>();

    public ChangePasswordViewModel(Application application) {
        super(application);
    }
}
