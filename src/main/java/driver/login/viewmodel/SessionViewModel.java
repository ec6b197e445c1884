package driver.login.viewmodel;

import android.app.Application;

import com.ixletix.tbsdriver.model.User;

import app.base.BaseViewModel;

import e.k.j_2;
import e.p.o;

/**
 * All input fields start as empty strings. SessionCallback writes the user, 401 or fail to the
 * three o fields.
 */
public class SessionViewModel extends BaseViewModel {

    public j_2<String> email = new j_2<>("");
    public j_2<String> password = new j_2<>("");
    public j_2<String> deviceId3 = new j_2<>("");
    public j_2<String> language = new j_2<>("");
    public j_2<String> phone = new j_2<>("");

    public o<User> user = new o<>();
    public o<String> unauthorized = new o<>();
    public o<String> failure = new o<>();

    public SessionViewModel(Application application) {
        super(application);
    }
}
