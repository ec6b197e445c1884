/*
 * Holds the session form fields bound from the screen, all starting empty, plus the LiveData that
 * SessionCallback fills. It sets user after a successful response, unauthorized on 401, and
 * failure for any other error. Beyond the fields of LoginViewModel it also carries language and
 * phone entries.
 */
package driver.login.viewmodel;

import android.app.Application;

import com.ixletix.tbsdriver.model.User;

import app.base.BaseViewModel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

public class SessionViewModel extends BaseViewModel {

    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> deviceId3 = new ObservableField<>("");
    public ObservableField<String> language = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");

    public MutableLiveData<User> user = new MutableLiveData<>();
    public MutableLiveData<String> unauthorized = new MutableLiveData<>();
    public MutableLiveData<String> failure = new MutableLiveData<>();

    public SessionViewModel(Application application) {
        super(application);
    }
}
