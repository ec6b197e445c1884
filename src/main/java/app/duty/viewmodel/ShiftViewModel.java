package app.duty.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

/**
 * Display state for a shift. dutyDate starts empty and isShiftActive starts true, while dutyTitle
 * and dutySubtitle stay null until set.
 */
public class ShiftViewModel extends BaseViewModel {
    public MutableLiveData<String> dutyTitle;
    public MutableLiveData<String> dutySubtitle;
    public ObservableField<String> dutyDate;
    public ObservableBoolean isShiftActive;

    public ShiftViewModel(@NonNull Application application) {
        super(application);
        dutyTitle = new MutableLiveData<>();
        dutySubtitle = new MutableLiveData<>();
        dutyDate = new ObservableField<>("");
        new MutableLiveData<>();
        isShiftActive = new ObservableBoolean(true);
    }
}
