/*
 * Drives the driver dashboard by filling LiveData and observable fields from five Retrofit calls
 * and from location updates. Each call is enqueued asynchronously and its callback publishes the
 * result or a status string: 401 posts "401" to errorMessage, other HTTP errors go to reportError,
 * and a transport failure reports the URL and posts "fail". onLocation stores the latest
 * coordinates that submitSignOn later sends with the signOn value, so a sign-on made before any
 * fix carries 0.0. User, language and bearer token are read from AppPreference at each call,
 * except that the chat count sends no token.
 */
package app.duty.viewmodel2;

import android.app.Application;
import android.util.Log;

import app.base.BaseViewModel;
import app.duty.model.AppUpdate;
import app.duty.model.ChatUnread;
import app.duty.model.Duty;
import app.duty.model.UnseenNotification;
import app.util.DateUtils;
import app.util.LocationTracker;

import com.ixletix.tbsdriver.IxletixApp;
import com.ixletix.tbsdriver.data.Response;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.model.MyLocation;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;

import java.util.HashMap;


public class MainViewModel extends BaseViewModel implements LocationTracker.LocationUpdateListener {
    public LocationTracker locationManager;
    /**
     * Set true when the dashboard reply is an HTTP error or has success other than 1, false once a
     * duty is published; a transport failure leaves it unchanged.
     */
    public ObservableBoolean noDutyEvent = new ObservableBoolean(false);
    public MutableLiveData<String> successMessage = new MutableLiveData<>();

    /**
     * Both start at 0.0 and change only in onLocation; submitSignOn sends them as strings such as
     * "0.0".
     */
    public ObservableField<Double> latitude = new ObservableField<>(0d);
    public ObservableField<Double> longitude = new ObservableField<>(0d);

    /**
     * Has no initial value; whoever calls submitSignOn must set it first, or the isSignOn property
     * is sent as JSON null.
     */
    public ObservableField<Integer> signOn = new ObservableField<>();

    /**
     * Receives the string "location" after each fix, as a signal to read latitude and longitude.
     */
    public MutableLiveData<String> locationMessage = new MutableLiveData<>();

    /**
     * Every call here posts "401" to this on an unauthorized reply.
     */
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public MutableLiveData<String> failMessage = new MutableLiveData<>();
    public MutableLiveData<UnseenNotification> unseenNotificationData = new MutableLiveData<>();
    public MutableLiveData<ChatUnread> chatUnreadData = new MutableLiveData<>();
    public MutableLiveData<Duty> dutyData = new MutableLiveData<>();
    public MutableLiveData<AppUpdate> updateData = new MutableLiveData<>();
    /**
     * Only the update and dashboard callbacks touch this, and only to clear it.
     */
    public ObservableBoolean loadingEvent = new ObservableBoolean(false);

    public MainViewModel(Application application) {
        super(application);
        new MutableLiveData<>();
    }

    /**
     * Sends the sign-on state for the given duty: duty code and id from the duty, driver id and
     * code from the stored user, plus the current coordinates. The live text is cleared first.
     */
    public void submitSignOn(Duty duty) {
        setLiveText("");
        JsonObject params = new JsonObject();
        params.addProperty("nUserId", "1");
        params.addProperty("cToken", "YOUR_API_TOKEN");
        params.addProperty("nDriverId", String.valueOf(AppPreference.getInstance(context).getUser().getId()));
        params.addProperty("cDutyCode", duty.getDutyCode());
        params.addProperty("cDriverCode", AppPreference.getInstance(context).getUser().getDriverCode());
        params.addProperty("dutieId", duty.getDutyId());
        // signOn.get() is an Integer, so addProperty stores it as a JSON number.
        params.addProperty("isSignOn", signOn.get());
        params.addProperty("nLanguageId", AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));

        params.addProperty("cLatitude", String.valueOf(latitude.get()));
        params.addProperty("cLongitude", String.valueOf(longitude.get()));

        // The bearer header is the stored auth token prefixed with "Bearer "; the reply arrives
        // later on the callback, so callers observe successMessage, errorMessage or failMessage
        // rather than a return value.
        getApiService().callSignOn("Bearer " + AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN), params).enqueue(new retrofit2.Callback<Response<com.google.gson.JsonElement>>() {
            @Override
            public void onResponse(retrofit2.Call<Response<com.google.gson.JsonElement>> call, retrofit2.Response<Response<com.google.gson.JsonElement>> response) {
                hideProgress();

                int code = response.raw().code();
                if (code == 200) {
                    Response<com.google.gson.JsonElement> model = response.body();
                    if (model.getSuccess() == 1) {
                        successMessage.setValue("success");
                    } else {
                        hideProgress();
                    }
                } else if (code == 401) {
                    // Unauthorized replies only post "401"; they are not passed to reportError.
                    errorMessage.setValue("401");
                } else {
                    reportError(call.request().url().toString(), response.raw().message(), String.valueOf(response.raw().code()));
                }
            }

            @Override
            public void onFailure(retrofit2.Call<Response<com.google.gson.JsonElement>> call, Throwable t) {
                t.printStackTrace();
                hideProgress();
                reportError(call.request().url().toString(), t.getMessage(), "");
                failMessage.setValue("fail");
            }
        });
    }


    /**
     * Asks whether a newer Driver app build exists and publishes the AppUpdate only when the reply
     * has success 1 and a non-null result.
     */
    public void checkAppUpdate() {
        HashMap<String, String> params = new HashMap<>();
        params.put("nUserId", "1");
        params.put("cToken", "YOUR_API_TOKEN");
        params.put("cAndroidVersion", "");
        params.put("cIOSVersion", "0");
        params.put("cAppName", "Driver");

        getApiService().updateApp("Bearer " + AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN), params).enqueue(new retrofit2.Callback<Response<AppUpdate>>() {
            @Override
            public void onResponse(retrofit2.Call<Response<AppUpdate>> call, retrofit2.Response<Response<AppUpdate>> response) {
                // Any exception while handling the reply, such as one from a missing body, is
                // logged and swallowed rather than escaping the callback.
                try {
                    // Cleared before anything that can throw, so the loading flag drops even when
                    // the catch below runs.
                    loadingEvent.set(false);

                    int code = response.raw().code();
                    if (code == 200) {
                        Response<AppUpdate> model = response.body();
                        if (model.getSuccess() == 1) {
                            AppUpdate data = model.getResult();
                            if (data != null) {
                                updateData.setValue(data);
                            }
                        }
                    } else if (code == 401) {
                        errorMessage.setValue("401");
                    } else {
                        reportError(call.request().url().toString(), response.raw().message(), String.valueOf(response.raw().code()));
                    }
                } catch (Exception t) {
                    // The log tag reads NullPointerException whatever the exception type, and
                    // String.valueOf turns a null message into the text "null".
                    Log.e("NullPointerException", String.valueOf(t.getMessage()));
                    t.printStackTrace();
                }

            }

            @Override
            public void onFailure(retrofit2.Call<Response<AppUpdate>> call, Throwable t) {
                loadingEvent.set(false);
                t.printStackTrace();

                // The failure is reported before failMessage is posted, as in the other callbacks
                // of this class.
                reportError(call.request().url().toString(), t.getMessage(), "");
                failMessage.setValue("fail");
            }
        });
    }

    /**
     * Fetches today's duty for the stored driver; dateFrom and dateTo both come from
     * DateUtils.todayDate(), so the range covers that one day.
     */
    public void loadDashboardDuty() {
        HashMap<String, String> params = new HashMap<>();
        params.put("nUserId", "1");
        params.put("cToken", "YOUR_API_TOKEN");
        params.put("cDutyCode", "0");
        params.put("driverCode", String.valueOf(AppPreference.getInstance(context).getUser().getDriverCode()));
        params.put("nDriverId", String.valueOf(AppPreference.getInstance(context).getUser().getId()));
        params.put("dateFrom", DateUtils.todayDate());
        params.put("dateTo", DateUtils.todayDate());
        params.put("nLanguageId", AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));

        getApiService().getDashboardDuty("Bearer " + AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN), params).enqueue(new retrofit2.Callback<Response<Duty>>() {
            @Override
            public void onResponse(retrofit2.Call<Response<Duty>> call, retrofit2.Response<Response<Duty>> response) {
                loadingEvent.set(false);

                int code = response.raw().code();
                if (code == 200) {
                    Response<Duty> model = response.body();
                    if (model.getSuccess() == 1) {
                        Duty data = model.getResult();
                        // Posted without a null check, unlike checkAppUpdate, so observers can
                        // receive null while noDutyEvent is false.
                        dutyData.setValue(data);

                        noDutyEvent.set(false);
                    } else {
                        // A 200 reply without success 1 is treated as no duty for today.
                        noDutyEvent.set(true);
                    }
                } else if (code == 401) {
                    errorMessage.setValue("401");
                    // Unauthorized also counts as no duty, so noDutyEvent is raised alongside the
                    // 401 signal.
                    noDutyEvent.set(true);
                } else {
                    noDutyEvent.set(true);
                    reportError(call.request().url().toString(), response.raw().message(), String.valueOf(response.raw().code()));
                }
            }

            @Override
            public void onFailure(retrofit2.Call<Response<Duty>> call, Throwable t) {
                t.printStackTrace();
                // noDutyEvent is not touched here, so the dashboard keeps whatever no-duty state
                // it had before.
                loadingEvent.set(false);
                reportError(call.request().url().toString(), t.getMessage(), "");
                failMessage.setValue("fail");
            }
        });
    }

    /**
     * Feeds the dashboard's unseen-notification badge. Uses the user's nAppUserId with cType
     * "Driver", as the home screen's count does.
     */
    public void loadNotificationCount() {
        HashMap<String, String> params = new HashMap<>();
        params.put("nUserId", "1");
        params.put("cToken", "YOUR_API_TOKEN");
        params.put("nId", String.valueOf(AppPreference.getInstance(context).getUser().getnAppUserId()));
        params.put("cType", "Driver");
        params.put("nLanguageId", AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
        getApiService().getAllNotificationCount("Bearer " + AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN), params).enqueue(new retrofit2.Callback<Response<UnseenNotification>>() {
            @Override
            public void onResponse(retrofit2.Call<Response<UnseenNotification>> call, retrofit2.Response<Response<UnseenNotification>> response) {
                int code = response.raw().code();
                if (code == 200) {
                    // Only success 1 updates the badge; other values keep the last count. No
                    // loading flag or progress is touched by this call.
                    if (response.body().getSuccess() == 1) {
                        unseenNotificationData.setValue(response.body().getResult());
                    }
                } else if (code == 401) {
                    errorMessage.setValue("401");
                } else {
                    reportError(call.request().url().toString(), response.raw().message(), String.valueOf(code));
                }
            }

            @Override
            public void onFailure(retrofit2.Call<Response<UnseenNotification>> call, Throwable t) {
                t.printStackTrace();
                reportError(call.request().url().toString(), t.getMessage(), "");
                failMessage.setValue("fail");
            }
        });
    }

    /**
     * Feeds the dashboard's unread-chat badge from the chat host, which takes no bearer token and
     * knows the driver by nAppUserId (as its message history does, under nSenderId).
     */
    public void loadChatCount() {
        HashMap<String, String> params = new HashMap<>();
        params.put("nSenderId", String.valueOf(AppPreference.getInstance(context).getUser().getnAppUserId()));
        // Goes through the separate chat Retrofit instance from IxletixApp rather than
        // getApiService().
        IxletixApp.getChatRetrofit().getApiService().getChatCount(params).enqueue(new retrofit2.Callback<Response<ChatUnread>>() {
            @Override
            public void onResponse(retrofit2.Call<Response<ChatUnread>> call, retrofit2.Response<Response<ChatUnread>> response) {
                int code = response.raw().code();
                if (code == 200) {
                    // As with the notification count, a reply without success 1 leaves the
                    // previous unread count in place.
                    if (response.body().getSuccess() == 1) {
                        chatUnreadData.setValue(response.body().getResult());
                    }
                } else if (code == 401) {
                    errorMessage.setValue("401");
                } else {
                    reportError(call.request().url().toString(), response.raw().message(), String.valueOf(code));
                }
            }

            @Override
            public void onFailure(retrofit2.Call<Response<ChatUnread>> call, Throwable t) {
                t.printStackTrace();
                reportError(call.request().url().toString(), t.getMessage(), "");
                failMessage.setValue("fail");
            }
        });
    }

    /**
     * Stores each fix and only then posts "location", so observers reacting to the post read the
     * new coordinates. The three values are logged at error level.
     */
    @Override
    public void onLocation(MyLocation location) {
        Log.e("LocationManager", location.getAddress());
        latitude.set(location.getLatitude());
        longitude.set(location.getLongitude());
        locationMessage.setValue("location");
        Log.e("location.getLatitude", String.valueOf(location.getLatitude()));
        Log.e("location.getLongitude", String.valueOf(location.getLongitude()));
    }
}
