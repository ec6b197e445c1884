/*
 * Holds the login form fields bound from the screen, plus the LiveData that LoginCallback fills.
 * It sets user after a successful login, unauthorized on 401, and failure when the call fails.
 * LoginCallback is given this view model and writes straight into these public fields.
 */
package driver.login.viewmodel;

import android.app.Application;

import com.ixletix.tbsdriver.model.User;

import app.base.BaseViewModel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

public class LoginViewModel extends BaseViewModel {

    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> deviceId2 = new ObservableField<>("");

    public MutableLiveData<User> user = new MutableLiveData<>();
    public MutableLiveData<String> unauthorized = new MutableLiveData<>();
    public MutableLiveData<String> failure = new MutableLiveData<>();

    public LoginViewModel(Application application) {
        super(application);
    }
}
