/*
 * Fetches the driver's unseen-notification count and publishes it through LiveData, with status
 * strings for other outcomes. loadNotificationCount sends the stored nAppUserId with cType Driver
 * under the saved bearer token; on HTTP 200 with success 1 it posts the result, 401 posts "401" to
 * unauthorizedMessage, other statuses go to reportError, and a transport failure hides progress,
 * posts "fail" and reports the URL and message.
 */
package app.duty.viewmodel2;

import android.app.Application;

import app.base.BaseViewModel;
import app.duty.model.ChatUnread;
import app.duty.model.UnseenNotification;

import com.ixletix.tbsdriver.data.Response;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;


public class NotificationViewModel extends BaseViewModel {
    public MutableLiveData<String> notificationMessage = new MutableLiveData<>();
    public ObservableField<String> requestTag = new ObservableField<>("");
    public MutableLiveData<String> unauthorizedMessage = new MutableLiveData<>();
    public MutableLiveData<String> failMessage = new MutableLiveData<>();
    public MutableLiveData<UnseenNotification> unseenNotificationData = new MutableLiveData<>();
    public MutableLiveData<ChatUnread> chatUnreadData = new MutableLiveData<>();

    public NotificationViewModel(Application application) {
        super(application);
        new MutableLiveData<>();
    }


    /**
     * Clears the live text before sending; the reply arrives later, so callers observe
     * unseenNotificationData, unauthorizedMessage or failMessage.
     */
    public void loadNotificationCount() {
        setLiveText("");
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
                    Response<UnseenNotification> model = response.body();
                    // A 200 reply without success 1 leaves the previous count in place.
                    if (model.getSuccess() == 1) {
                        UnseenNotification data = model.getResult();
                        unseenNotificationData.setValue(data);
                    }
                } else if (code == 401) {
                    // Unlike MainViewModel, which posts to errorMessage, this model reports 401
                    // through unauthorizedMessage, so its observers must watch that field.
                    unauthorizedMessage.setValue("401");
                } else {
                    reportError(call.request().url().toString(), response.raw().message(), String.valueOf(response.raw().code()));
                }
            }

            @Override
            public void onFailure(retrofit2.Call<Response<UnseenNotification>> call, Throwable t) {
                // Only the failure path hides progress; the response path leaves it untouched.
                hideProgress();
                t.printStackTrace();
                // Here failMessage is posted before the error is reported, the reverse of
                // MainViewModel's order.
                failMessage.setValue("fail");
                reportError(call.request().url().toString(), t.getMessage(), "");
            }
        });
    }
}
