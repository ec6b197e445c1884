package app.duty.viewmodel2;

import android.app.Application;

import app.base.BaseViewModel;

import e.p.o;

/**
 * ApiCallback uses these three fields, so each must be assigned at construction.
 */
public class TripViewModel extends BaseViewModel {
    public o<String> failMessage = new o<>();
    public o<String> unauthorizedMessage = new o<>();
    public o<String> successMessage;

    public TripViewModel(Application application) {
        super(application);
        new o<>();
        successMessage = new o<>();
    }
}
