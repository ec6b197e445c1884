package driver.login.viewmodel;

import android.app.Application;

import app.base.BaseViewModel;

import e.k.j_2;
import e.p.o;

public class MessageViewModel extends BaseViewModel {
    /**
     * text starts as an empty string, so its first value is not null.
     */
    public j_2<String> text = new j_2<>("");
    public o<String> message2 = new o<>();

    public MessageViewModel(Application application) {
        super(application);
        new o<>();
    }
}
