/*
 * Holds a duty location screen's state and receives GPS fixes as a LocationTracker listener; each
 * fix updates latitude and longitude and fires locationMessage. The duty lists, dutyStatus and the
 * message fields are filled by PrimaryListCallback, SecondaryListCallback and DutyStatusCallback,
 * which write straight into these public fields.
 */
package app.duty.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.ixletix.tbsdriver.model.MyLocation;

import app.base.BaseViewModel;
import app.duty.DutyRecord;
import app.util.LocationTracker;

import java.util.List;

public class DutyLocationViewModel extends BaseViewModel implements LocationTracker.LocationUpdateListener {

    /**
     * Starts at -1, so observers can tell that no status change has succeeded yet;
     * DutyStatusCallback sets it to the id it was constructed with.
     */
    public MutableLiveData<Integer> dutyStatus;
    /**
     * 0.0 until the first fix arrives through onLocation, as is longitude.
     */
    public ObservableField<Double> latitude;
    public ObservableField<Double> longitude;

    public LocationTracker locationManager;
    public ObservableField<Integer> selectedStatus;
    public MutableLiveData<String> locationMessage;
    public MutableLiveData<String> errorMessage;
    public MutableLiveData<String> failMessage;
    public MutableLiveData<List<DutyRecord>> primaryList;
    public MutableLiveData<List<DutyRecord>> secondaryList;
    public ObservableField<String> searchText;
    public ObservableBoolean isLoading;
    /**
     * isSignOn sent by a duty row's sign-on button (SignOnClickListener). The row button only signs
     * on, so it stays 1.
     */
    public ObservableField<Integer> signOn = new ObservableField<>(1);

    public DutyLocationViewModel(@NonNull Application application) {
        super(application);

        dutyStatus = new MutableLiveData<>(-1);
        latitude = new ObservableField<>(0.0D);
        longitude = new ObservableField<>(0.0D);
        selectedStatus = new ObservableField<>();
        locationMessage = new MutableLiveData<>();
        errorMessage = new MutableLiveData<>();
        failMessage = new MutableLiveData<>();
        primaryList = new MutableLiveData<>();
        secondaryList = new MutableLiveData<>();
        searchText = new ObservableField<>("");
        isLoading = new ObservableBoolean(true);
    }

    @Override
    public void onLocation(MyLocation location) {
        Log.e("LocationManager", location.getAddress());

        latitude.set(location.getLatitude());
        longitude.set(location.getLongitude());

        // The same "location" string is set on every fix; LiveData still notifies active observers
        // on each setValue, so every fix produces a callback.
        locationMessage.setValue("location");
        Log.e("dutylocationgetLati", String.valueOf(location.getLatitude()));
        Log.e("dutylocationgetLongi",String.valueOf(location.getLongitude()));
    }

}
