package driver.login.viewmodel;

import android.app.Application;

import app.base.BaseViewModel;

import e.k.j_2;
import e.p.o;

/**
 * password and confirmPassword start empty. ChangePasswordCallback writes change, 401 or fail to
 * the three o fields.
 */
public class ChangePasswordViewModel extends BaseViewModel {
    public j_2<String> password = new j_2<>("");
    public j_2<String> confirmPassword = new j_2<>("");

    public o<String> changeStatus = new o<>();
    public o<String> unauthorized = new o<>();
    public o<String> failure = new o<>();

    public ChangePasswordViewModel(Application application) {
        super(application);
    }
}
