package app.duty.viewmodel2;

import android.app.Application;

import app.base.BaseViewModel;
import app.duty.model.ChatUnread;
import app.duty.model.UnseenNotification;

import com.ixletix.tbsdriver.data.Response;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;

import e.k.j_2;
import e.p.o;

import java.util.HashMap;

import m.a0;

/**
 * Fetches the driver's unseen notification count. A 401 goes to unauthorizedMessage, since this
 * class has no errorMessage field.
 */
public class NotificationViewModel extends BaseViewModel {
    public o<String> notificationMessage = new o<>();
    public j_2<String> requestTag = new j_2<>("");
    public o<String> unauthorizedMessage = new o<>();
    public o<String> failMessage = new o<>();
    public o<UnseenNotification> unseenNotificationData = new o<>();
    public o<ChatUnread> chatUnreadData = new o<>();

    public NotificationViewModel(Application application) {
        super(application);
        new o<>();
    }


    /**
     * Uses the user's nAppUserId, not the driver id, together with cType "Driver".
     * unseenNotificationData is set only for a 200 with success 1, and the result may be null.
     */
    public void loadNotificationCount() {
        setLiveText("");
        HashMap<String, String> params = new HashMap<>();
        params.put("nUserId", "1");
        params.put("cToken", "YOUR_API_TOKEN");
        params.put("nId", String.valueOf(AppPreference.getInstance(context).getUser().getnAppUserId()));
        params.put("cType", "Driver");
        params.put("nLanguageId", AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));

        getApiService2().getAllNotificationCount("Bearer " + AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN), params).x(new m.f_2<Response<UnseenNotification>>() {
            @Override
            public void a(m.d_2<Response<UnseenNotification>> call, a0<Response<UnseenNotification>> response) {
                int code = response.a.p;
                if (code == 200) {
                    Response<UnseenNotification> model = response.b;
                    if (model.getSuccess() == 1) {
                        UnseenNotification data = model.getResult();
                        unseenNotificationData.i(data);
                    }
                } else if (code == 401) {
                    unauthorizedMessage.i("401");
                } else {
                    reportError(call.b().b.j, response.a.o, String.valueOf(response.a.p));
                }
            }

            @Override
            public void b(m.d_2<Response<UnseenNotification>> call, Throwable t) {
                hideProgress();
                t.printStackTrace();
                failMessage.i("fail");
                reportError(call.b().b.j, t.getMessage(), "");
            }
        });
    }
}
