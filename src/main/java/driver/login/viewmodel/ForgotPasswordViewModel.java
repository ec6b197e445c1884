package driver.login.viewmodel;

import android.app.Application;

import app.base.BaseViewModel;

import e.k.j_2;
import e.p.o;

/**
 * email starts empty. ForgotPasswordCallback writes sent, 401 or fail into the three o fields.
 */
public class ForgotPasswordViewModel extends BaseViewModel {
    public j_2<String> email = new j_2<>("");
    public o<String> resetSent = new o<>();
    public o<String> unauthorized = new o<>();
    public o<String> failure = new o<>();

    public ForgotPasswordViewModel(Application application) {
        super(application);
    }
}
