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

import e.k.i_2;
import e.k.j_2;
import e.k.k_2;
import e.p.o;

import f.c.c.r;

import m.a0;
import m.f_2;

/**
 * Shared UI state for screens. A non-empty message is shown as a toast by the toast observers.
 */
public class BaseViewModel extends e.p.a {
    public String appVersion = "";
    public i_2 busy = new i_2(false);
    public String deviceId = "";
    public k_2 helper;
    public j_2 liveText = new j_2<>("");
    public o message = new o<>("");
    public i_2 showProgress = new i_2(false);

    public BaseViewModel(Application application) {
        super(application);
        new o<>("");
        new o<>();
        this.helper = new k_2(0);
    }

    public ApiService getApiService() {
        return IxletixApp.getRetrofit().getApiService();
    }

    public void setLiveText(String text) {
        j_2 liveText = this.liveText;
        // notify observers only when the value actually changed
        if (text != liveText.n) {
            liveText.n = text;
            liveText.e();
        }
        // Showing live text also turns progress on. hideProgress turns it off.
        this.showProgress.j(true);
    }

    /**
     * Builds an error report with device details and sends it. If the reply succeeds, the server's
     * message lands in message.
     */
    public void reportError(String apiUrl, String errorMessage, String errorCode) {
        try {
            try {
                // If the package lookup fails, appVersion keeps its previous value, "" at first.
                // Any other exception leaves deviceId unchanged.
                this.appVersion = this.a_4.getPackageManager().getPackageInfo(this.a_4.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            this.deviceId = Settings.Secure.getString(this.a_4.getContentResolver(), "android_id").toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Report layout is the error, a newline, "Android Id: ..." and then one "\n Label: value"
        // line per build field.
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
            // androidId holds the lines gathered before the failure. These are sent with a marker
            // line, so the report still goes out.
            deviceInfo = new StringBuilder().append(androidId).append("\n --ExceptionInfo--").toString();
        }
        errorMessage = new StringBuilder().append(errorMessage).append(deviceInfo).toString();
        r requestParams = new r();
        requestParams.e("nUserId", "1");
        requestParams.e("cToken", "YOUR_API_TOKEN");
        requestParams.e("cAPIUrl", apiUrl);
        requestParams.e("cError", errorMessage);
        requestParams.e("cErrorCode", errorCode);
        requestParams.e("cType", "api");
        requestParams.e("cAppName", "Driver");
        requestParams.e("cAppVersion", this.appVersion);
        requestParams.e("cDeviceId", this.deviceId);
        requestParams.e("cDeviceName", "Android");
        // The stored auth token is sent with a "Bearer " prefix.
        getApiService().apiFail(new StringBuilder().append("Bearer ").append(AppPreference.getInstance(this.a_4).getString(AppPreferenceKey.PREF_AUTH_TOKEN)).toString(), requestParams).x(new f_2<Response<f.c.c.o>>() {

            @Override
            public void a(m.d_2<Response<f.c.c.o>> call, a0<Response<f.c.c.o>> response) {
                try {
                    // The message is posted only when the code is 200 and getSuccess() is 1. Any
                    // other reply, or an exception while reading it, posts nothing.
                    if (response.a.p == 200 && response.b.getSuccess() == 1) {
                        BaseViewModel.this.message.j(response.b.getMessage());
                    }
                } catch (Exception e) {
                    Log.e("NullPointerException", e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void b(m.d_2<Response<f.c.c.o>> call, Throwable th) {
                // Failures are only printed. No message is posted and nothing is retried.
                th.printStackTrace();
            }
        });
    }

    public void hideProgress() {
        this.showProgress.j(false);
    }
}
