/*
 * Loads the signed-in driver's details into bindable fields for the profile screen and reports
 * outcomes through LiveData. loadProfile builds the request from stored preferences and sends it
 * asynchronously. The callback copies each profile value into its ObservableField before it sets
 * profileMessage, so observers of that LiveData find the fields already filled. Server-side
 * failure text goes to the inherited message LiveData, and other HTTP codes are passed to
 * reportError.
 */
package app.profile.viewmodel;

import android.app.Application;

import app.base.BaseViewModel;

import com.ixletix.tbsdriver.data.Response;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import driver.profile.model.DriverProfile;

import java.util.HashMap;

/**
 * The signed-in driver's details as the profile screen shows them. loadProfile fills the fields
 * and then posts "profile" to profileMessage; 401 goes to unauthorized and a failed call to
 * failure as "fail".
 */
public class DriverProfileViewModel extends BaseViewModel {
    /**
     * Each field starts as an empty string, so bound views show blank text until a profile
     * arrives.
     */
    public ObservableField<String> firstName = new ObservableField<>("");
    public ObservableField<String> lastName = new ObservableField<>("");
    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<String> contactNumber = new ObservableField<>("");
    public ObservableField<String> address = new ObservableField<>("");
    public ObservableField<String> image = new ObservableField<>("");
    public ObservableField<String> driverCode = new ObservableField<>("");

    /**
     * These three LiveData each carry one fixed marker string: "profile", "401" or "fail".
     */
    public MutableLiveData<String> profileMessage = new MutableLiveData<>();
    public MutableLiveData<String> unauthorized = new MutableLiveData<>();
    public MutableLiveData<String> failure = new MutableLiveData<>();

    public DriverProfileViewModel(Application application) {
        super(application);
    }

    /**
     * Asks for the details of the stored user's nAppUserId, as the other driver calls do.
     */
    public void loadProfile() {
        // Resets the inherited live text to empty before the new call.
        setLiveText("");
        HashMap<String, String> params = new HashMap<>();
        params.put("nUserId", "1");
        params.put("cToken", "YOUR_API_TOKEN");
        // The stored user's nAppUserId is sent as text; for example, 42 becomes "42".
        params.put("nId", String.valueOf(AppPreference.getInstance(context).getUser().getnAppUserId()));
        params.put("cType", "Driver");
        params.put("nLanguageId", AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));

        // The stored auth token goes in the header after "Bearer ". Retrofit on Android runs the
        // callback on the main thread, which is why setValue can be used inside it.
        getApiService().getDriverDetail("Bearer " + AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN), params).enqueue(new retrofit2.Callback<Response<DriverProfile>>() {
            @Override
            public void onResponse(retrofit2.Call<Response<DriverProfile>> call, retrofit2.Response<Response<DriverProfile>> response) {
                // The progress indicator is hidden before any branch runs, so it goes away on both
                // success and error.
                hideProgress();
                // The raw HTTP status chooses the branch. A 200 whose success flag is not 1 posts
                // the server's message instead of filling the fields.
                int code = response.raw().code();
                if (code == 200) {
                    if (response.body().getSuccess() == 1) {
                        DriverProfile profile = response.body().getResult();
                        firstName.set(profile.getFirstName());
                        lastName.set(profile.getLastName());
                        email.set(profile.getEmail());
                        contactNumber.set(profile.getContactNumber());
                        address.set(profile.getAddress());
                        image.set(profile.getImage());
                        driverCode.set(profile.getDriverCode());
                        // This is set only after all seven fields, so an observer that reacts to
                        // "profile" reads complete data.
                        profileMessage.setValue("profile");
                    } else {
                        message.postValue(response.body().getMessage());
                    }
                } else if (code == 401) {
                    // A 401 sends the screen its session-expired signal. busy is set to true both
                    // here and in the generic error branch.
                    unauthorized.setValue("401");
                    busy.set(true);
                } else {
                    busy.set(true);
                    // Any other status is reported with the request URL, the HTTP reason phrase
                    // and the code as text; for example, 500 becomes "500".
                    reportError(call.request().url().toString(), response.raw().message(), String.valueOf(code));
                }
            }

            @Override
            public void onFailure(retrofit2.Call<Response<DriverProfile>> call, Throwable t) {
                hideProgress();
                t.printStackTrace();
                // A network-level failure has no status code, so an empty string is reported in
                // its place before failure receives "fail".
                reportError(call.request().url().toString(), t.getMessage(), "");
                failure.setValue("fail");
            }
        });
    }
}
