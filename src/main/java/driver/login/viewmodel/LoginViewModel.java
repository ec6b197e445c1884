package driver.login.viewmodel;

import android.app.Application;

import com.ixletix.tbsdriver.model.User;

import app.base.BaseViewModel;

import e.k.j_2;
import e.p.o;

/**
 * Input fields start empty. LoginCallback fills user on success and writes 401 or fail to
 * unauthorized and failure.
 */
public class LoginViewModel extends BaseViewModel {

    public j_2<String> email = new j_2<>("");
    public j_2<String> password = new j_2<>("");
    public j_2<String> deviceId2 = new j_2<>("");

    public o<User> user = new o<>();
    public o<String> unauthorized = new o<>();
    public o<String> failure = new o<>();

    public LoginViewModel(Application application) {
        super(application);
    }
}
