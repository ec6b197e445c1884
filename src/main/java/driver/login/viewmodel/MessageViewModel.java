/*
 * Holds a bound text field that starts empty and a message2 LiveData with no initial value,
 * alongside what the base view model provides.
 */
package driver.login.viewmodel;

import android.app.Application;

import app.base.BaseViewModel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

public class MessageViewModel extends BaseViewModel {
    public ObservableField<String> text = new ObservableField<>("");
    public MutableLiveData<String> message2 = new MutableLiveData<>();

    public MessageViewModel(Application application) {
        super(application);
        new MutableLiveData<>();
    }
}
