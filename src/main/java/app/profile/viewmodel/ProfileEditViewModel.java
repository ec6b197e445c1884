/*
 * Adds profile photo upload on top of the driver profile view model, and holds the LiveData that
 * the profile save reports into. uploadImage sends the file as a multipart request, with the
 * bearer token read from preferences. Its callback routes the outcome into inherited state: the
 * stored name goes into image and uploadStatus, a server refusal into message, a 401 into
 * unauthorized, other codes to reportError, and a transport failure into failure.
 * UpdateProfileCallback holds this view model and writes updateStatus from outside.
 */
package app.profile.viewmodel;

import android.app.Application;

import com.google.gson.JsonObject;
import com.ixletix.tbsdriver.data.Response;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;

import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The edit form starts from the same driver details as the profile screen. A saved edit sets
 * updateStatus to "success" (UpdateProfileCallback). An uploaded photo's file name becomes image,
 * which the save sends as cImage, and is also set on uploadStatus.
 */
public class ProfileEditViewModel extends DriverProfileViewModel {
    public MutableLiveData<String> updateStatus = new MutableLiveData<>();
    public MutableLiveData<String> uploadStatus = new MutableLiveData<>();

    public ProfileEditViewModel(Application application) {
        super(application);
    }

    /**
     * Sends the picture as the multipart part "file". The reply's result carries the stored name
     * as cFileName.
     */
    public void uploadImage(File file) {
        setLiveText("");
        // Plain form fields sent beside the file part as a string map.
        HashMap<String, String> params = new HashMap<>();
        params.put("nUserId", "1");
        params.put("cToken", "YOUR_API_TOKEN");
        params.put("cType", "Driver");
        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file)));

        // Retrofit on Android delivers enqueue callbacks on the main thread, which is why setValue
        // can be used directly inside them.
        getApiService().uploadProfileImage("Bearer " + AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN), params, parts).enqueue(new retrofit2.Callback<Response<JsonObject>>() {
            @Override
            public void onResponse(retrofit2.Call<Response<JsonObject>> call, retrofit2.Response<Response<JsonObject>> response) {
                hideProgress();
                // Branches on the exact raw HTTP code, so only 200 reaches the body; a 201, for
                // example, falls to the error branch.
                int code = response.raw().code();
                if (code == 200) {
                    if (response.body().getSuccess() == 1) {
                        String fileName = response.body().getResult().get("cFileName").getAsString();
                        // image is set before uploadStatus, so an observer of uploadStatus already
                        // finds the new name in image.
                        image.set(fileName);
                        uploadStatus.setValue(fileName);
                    } else {
                        message.postValue(response.body().getMessage());
                    }
                } else if (code == 401) {
                    // The screen's observer of unauthorized reacts to the text "401".
                    unauthorized.setValue("401");
                    busy.set(true);
                } else {
                    busy.set(true);
                    reportError(call.request().url().toString(), response.raw().message(), String.valueOf(code));
                }
            }

            @Override
            public void onFailure(retrofit2.Call<Response<JsonObject>> call, Throwable t) {
                hideProgress();
                t.printStackTrace();
                // No HTTP reply exists here, so the code argument is empty; failure is set last,
                // after reporting.
                reportError(call.request().url().toString(), t.getMessage(), "");
                failure.setValue("fail");
            }
        });
    }
}
