/*
 * Base Android view model that gives screens shared observable UI state: a busy flag, progress
 * visibility, live text and a one-shot message string that fragments show as toasts. It reaches
 * the REST API through the application's Retrofit service. reportError builds a device-diagnostics
 * report and posts it to the server's failure endpoint. When that call succeeds, the server's
 * reply lands in message, and any observing fragment shows it.
 */
package app.base;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.ixletix.tbsdriver.IxletixApp;
import com.ixletix.tbsdriver.data.Response;
import com.ixletix.tbsdriver.data.api.ApiService;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;

import retrofit2.Callback;

public class BaseViewModel extends androidx.lifecycle.AndroidViewModel {
    public String appVersion = "";
    public Application context;
    public ObservableBoolean busy = new ObservableBoolean(false);
    public String deviceId = "";
    public ObservableInt helper;
    public ObservableField liveText = new ObservableField<>("");
    /**
     * Holds a String; an empty string means there is nothing to show, and observers reset it to ""
     * after showing a value.
     */
    public MutableLiveData message = new MutableLiveData<>("");
    /**
     * Set true by setLiveText and cleared only by hideProgress.
     */
    public ObservableBoolean showProgress = new ObservableBoolean(false);

    public BaseViewModel(Application application) {
        super(application);
        this.context = application;
        new MutableLiveData<>("");
        new MutableLiveData<>();
        this.helper = new ObservableInt(0);
    }

    public ApiService getApiService() {
        return IxletixApp.getRetrofit().getApiService();
    }

    public void setLiveText(String text) {
        ObservableField liveText = this.liveText;
        // notify observers only when the value actually changed
        if (text != liveText.get()) {
            liveText.set(text);
            liveText.notifyChange();
        }
        // Progress is switched on even when the text was not replaced, so every call shows the
        // indicator.
        this.showProgress.set(true);
    }

    public void reportError(String apiUrl, String errorMessage, String errorCode) {
        try {
            try {
                // If the package lookup fails, appVersion keeps its previous value (initially ""),
                // and the device id is still read.
                this.appVersion = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // A null result makes toString throw; the outer catch swallows that, and deviceId
            // keeps its previous value.
            this.deviceId = Settings.Secure.getString(this.context.getContentResolver(), "android_id").toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Example: "Timeout" becomes "Timeout\n", then gets "Android Id: <id>\n OS Version: …"
        // appended, one labelled device property per line.
        errorMessage = new StringBuilder().append(errorMessage).append("\n").toString();
        String androidId = new StringBuilder().append("Android Id: ").append(this.deviceId).toString();
        String deviceInfo;
        try {
            androidId = new StringBuilder().append(androidId).append("\n OS Version: ").append(System.getProperty("os.version")).append("(").append(Build.VERSION.INCREMENTAL).append(")").toString();
            androidId = new StringBuilder().append(androidId).append("\n OS API Level: ").append(Build.VERSION.SDK_INT).toString();
            androidId = new StringBuilder().append(androidId).append("\n Device: ").append(Build.DEVICE).toString();
            androidId = new StringBuilder().append(androidId).append("\n Model (and Product): ").append(Build.MODEL).append(" (").append(Build.PRODUCT).append(")").toString();
            androidId = new StringBuilder().append(androidId).append("\n RELEASE: ").append(Build.VERSION.RELEASE).toString();
            androidId = new StringBuilder().append(androidId).append("\n BRAND: ").append(Build.BRAND).toString();
            androidId = new StringBuilder().append(androidId).append("\n DISPLAY: ").append(Build.DISPLAY).toString();
            androidId = new StringBuilder().append(androidId).append("\n CPU_ABI: ").append(Build.CPU_ABI).toString();
            androidId = new StringBuilder().append(androidId).append("\n CPU_ABI2: ").append(Build.CPU_ABI2).toString();
            androidId = new StringBuilder().append(androidId).append("\n UNKNOWN: ").append(Build.UNKNOWN).toString();
            androidId = new StringBuilder().append(androidId).append("\n HARDWARE: ").append(Build.HARDWARE).toString();
            androidId = new StringBuilder().append(androidId).append("\n Build ID: ").append(Build.ID).toString();
            androidId = new StringBuilder().append(androidId).append("\n MANUFACTURER: ").append(Build.MANUFACTURER).toString();
            androidId = new StringBuilder().append(androidId).append("\n SERIAL: ").append(Build.SERIAL).toString();
            androidId = new StringBuilder().append(androidId).append("\n USER: ").append(Build.USER).toString();
            deviceInfo = new StringBuilder().append(androidId).append("\n HOST: ").append(Build.HOST).toString();
        } catch (Exception e) {
            Log.e("ExceptionInfo", "Error getting Device INFO");
            // If any property read throws, the report keeps the lines gathered so far and ends
            // with a marker line instead.
            deviceInfo = new StringBuilder().append(androidId).append("\n --ExceptionInfo--").toString();
        }
        errorMessage = new StringBuilder().append(errorMessage).append(deviceInfo).toString();
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("nUserId", "1");
        requestParams.addProperty("cToken", "YOUR_API_TOKEN");
        requestParams.addProperty("cAPIUrl", apiUrl);
        requestParams.addProperty("cError", errorMessage);
        requestParams.addProperty("cErrorCode", errorCode);
        requestParams.addProperty("cType", "api");
        requestParams.addProperty("cAppName", "Driver");
        requestParams.addProperty("cAppVersion", this.appVersion);
        requestParams.addProperty("cDeviceId", this.deviceId);
        requestParams.addProperty("cDeviceName", "Android");
        // Authorizes with the stored auth token as a Bearer header; the call is asynchronous and
        // its result only affects message.
        getApiService().apiFail(new StringBuilder().append("Bearer ").append(AppPreference.getInstance(this.context).getString(AppPreferenceKey.PREF_AUTH_TOKEN)).toString(), requestParams).enqueue(new Callback<Response<com.google.gson.JsonElement>>() {

            @Override
            public void onResponse(retrofit2.Call<Response<com.google.gson.JsonElement>> call, retrofit2.Response<Response<com.google.gson.JsonElement>> response) {
                try {
                    // Only an HTTP 200 whose body reports success 1 reaches the UI. A null body
                    // throws here and is caught below, so nothing is posted.
                    if (response.raw().code() == 200 && response.body().getSuccess() == 1) {
                        // postValue is used because it works from any thread and hands the value
                        // to observers on the main thread.
                        BaseViewModel.this.message.postValue(response.body().getMessage());
                    }
                } catch (Exception e) {
                    Log.e("NullPointerException", e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<Response<com.google.gson.JsonElement>> call, Throwable th) {
                th.printStackTrace();
            }
        });
    }

    public void hideProgress() {
        this.showProgress.set(false);
    }
}
