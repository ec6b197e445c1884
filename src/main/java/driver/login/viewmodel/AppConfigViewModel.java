/*
 * Fetches a generated token and a set of labels from the API asynchronously and publishes each
 * result to LiveData for the screen to observe. Both requests read the selected language id from
 * AppPreference, and both callbacks follow the same pattern. A body whose success value is 1 fills
 * the matching LiveData, and another success value sends a message to the inherited message
 * LiveData. A null body is sent to reportError, and a transport failure is reported and sets
 * failure to "fail". The two requests are independent and can be made in any order.
 */
package driver.login.viewmodel;

import android.app.Application;

import com.ixletix.tbsdriver.data.Response;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;

import app.base.BaseViewModel;

import app.util.DateUtils;

import driver.auth.model.TokenInfo;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;


public class AppConfigViewModel extends BaseViewModel {

    public ObservableField<String> deviceId4 = new ObservableField<>("");

    public MutableLiveData<JsonArray> labels = new MutableLiveData<>();
    /**
     * Set only when the token request returns a body whose success value is 1.
     */
    public MutableLiveData<TokenInfo> token = new MutableLiveData<>();
    /**
     * Set to "fail" by either request only when the call itself fails, not when the server answers
     * with an error body.
     */
    public MutableLiveData<String> failure = new MutableLiveData<>();

    public AppConfigViewModel(Application application) {
        super(application);
    }

    /**
     * Builds a JSON body from the given device value, today's date from DateUtils and the stored
     * language id, then enqueues it. The result arrives later through the callback, not as a
     * return value.
     */
    public void fetchToken(String device) {

        JsonObject params = new JsonObject();

        params.addProperty("cDeviceId", device);
        params.addProperty("dtDate", DateUtils.todayDate());
        params.addProperty("nLanguageId", AppPreference.getInstance(context).
                getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));

        getApiService().getGeneratedToken(params).enqueue(new retrofit2.Callback<Response<TokenInfo>>() {
            @Override
            public void onResponse(retrofit2.Call<Response<TokenInfo>> call, retrofit2.Response<Response<TokenInfo>> response) {

                // evaluated, results unused
                String.valueOf(call.request().url());
                String.valueOf(call.request().url());
                String.valueOf(response.raw().code());
                String.valueOf(response.raw().code());

                String message = response.raw().message();

                // Retrofit leaves body() null when it could not convert a body, for example on a
                // non-2xx status. That case is reported with the URL, the status message and the
                // code instead of being shown to the user.
                if (response.body() != null) {
                    if (response.body().getSuccess() == 1) {
                        // setValue must run on the main thread, and on Android Retrofit's enqueue
                        // delivers its callbacks there.
                        token.setValue(response.body().getResult());
                    } else {
                        // Qualified with the outer class because message is the view model's
                        // inherited LiveData, reached here from inside the anonymous callback.
                        AppConfigViewModel.this.message.postValue(response.body().getMessage());
                    }
                } else reportError(call.request().url().toString(), response.raw().message(),String.valueOf(response.raw().code()));

            }

            @Override
            public void onFailure(retrofit2.Call<Response<TokenInfo>> call, Throwable t) {
                t.printStackTrace();
                // Passes the literal "fail" as the third argument, while fetchLabels passes an
                // empty string for the same case.
                reportError(call.request().url().toString(),t.getMessage(),"fail");
                failure.setValue("fail");
            }
        });
    }

    /**
     * Sends the parameters as a string map with fixed nUserId, cToken and cAppName values and the
     * stored language id.
     */
    public void fetchLabels() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("nUserId", "1");
        params.put("cToken", "YOUR_API_TOKEN");
        params.put("cAppName", "driver");
        params.put("nLanguageId", AppPreference.getInstance(context)
                .getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));

        getApiService().getLabel(params).enqueue(new retrofit2.Callback<Response<JsonArray>>() {
            @Override
            public void onResponse(retrofit2.Call<Response<JsonArray>> call, retrofit2.Response<Response<JsonArray>> response) {

                // evaluated, results unused
                String.valueOf(call.request().url());
                String.valueOf(call.request().url());
                String.valueOf(response.raw().code());
                String.valueOf(response.raw().code());

                String message = response.raw().message();

                if (response.body() != null) {
                    if (response.body().getSuccess() == 1) {
                        // The labels arrive as a JsonArray and are published unchanged.
                        labels.setValue(response.body().getResult());
                    } else {
                        // Unlike fetchToken, this path discards the server's message and posts a
                        // fixed text.
                        AppConfigViewModel.this.message.postValue("no found");
                    }
                } else reportError(call.request().url().toString(), response.raw().message(),String.valueOf(response.raw().code()));

            }

            @Override
            public void onFailure(retrofit2.Call<Response<JsonArray>> call, Throwable t) {
                t.printStackTrace();
                reportError(call.request().url().toString(),t.getMessage(),"");
                failure.setValue("fail");
            }
        });
    }
}
