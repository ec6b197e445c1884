package app.notification.viewmodel;

import android.app.Application;

import com.ixletix.tbsdriver.data.Response;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;

import app.base.BaseViewModel;
import app.notification.model.NotificationPage;

import e.k.i_2;
import e.p.o;

import java.util.HashMap;
import java.util.List;

import m.a0;
import m.d_2;
import m.f_2;

/**
 * The type Notification view model.
 */
public class NotificationViewModel extends BaseViewModel {

  /**
   * The Notifications.
   */
  public o<List<NotificationPage.NotificationItem>> notifications = new o<>();
  /**
   * The Selected id.
   */
  public o<Integer> selectedId = new o<>();
  /**
   * The Auth error.
   */
  public o<String> authError = new o<>();
  /**
   * The Load error.
   */
  public o<String> loadError = new o<>();
  /**
   * The Loading.
   */
  public i_2 loading = new i_2(false);
  /**
   * The Has more.
   */
  public i_2 hasMore = new i_2(true);

  /**
   * The Page number.
   */
  public int pageNumber = 1;
  /**
   * The Page size.
   */
  public int pageSize = 10;

  /**
   * Instantiates a new Notification view model.
   *
   * @param application the application
   */
  public NotificationViewModel(Application application) {
    super(application);
  }

  /**
   * Load notifications.
   */
  public void loadNotifications() {

    // Requests page pageNumber of pageSize items for the stored user and language, using the
    // stored auth token as a Bearer header. Both paging values are read when the call is made.
    setLiveText("");

    HashMap<String, String> loginParameters = new HashMap<>();
    loginParameters.put("nUserId", "1");
    loginParameters.put("cToken", "YOUR_API_TOKEN");
    loginParameters.put("nSenderId", String.valueOf(AppPreference.getInstance(application).getUser().getnAppUserId()));
    loginParameters.put("cSenderType", "Driver");
    loginParameters.put("nLanguageId", AppPreference.getInstance(application).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
    loginParameters.put("pageSize", String.valueOf(pageSize));
    loginParameters.put("pageNumber", String.valueOf(pageNumber));

    getApiService2().getAllNotification("Bearer " + AppPreference.getInstance(application).getString(AppPreferenceKey.PREF_AUTH_TOKEN), loginParameters)
        .x(new f_2<Response<NotificationPage>>() {

          @Override
          public void a(d_2<Response<NotificationPage>> call, a0<Response<NotificationPage>> response) {


            // Progress and loading are cleared before the switch, so every outcome ends the
            // loading state.
            hideProgress();
            loading.j(false);
            switch (response.a.p) {

              case 200:
                if (response.b.getSuccess() == 1) {
                  notifications.i(response.b.getResult().getData());
                  busy.j(false);
                  // A short page is treated as the last one. With pageSize 10, 7 items clear
                  // hasMore, while exactly 10 leave it set.
                  if (notifications.d().size() < pageSize) hasMore.j(false);


                } else {
                  busy.j(true);
                }
                break;

              case 401:
                // Observers compare against the literal "401", so this string must stay in step
                // with them.
                authError.i("401");
                loading.j(false);
                busy.j(true);

                break;

              default:
                busy.j(true);
                reportError(call.b().b.j, response.a.o, String.valueOf(response.a.p));
                break;
            }

          }

          @Override
          public void b(d_2<Response<NotificationPage>> call, Throwable t) {
            hideProgress();
            t.printStackTrace();
            // busy is set on failure only when pageNumber is 1.
            if (pageNumber == 1)
              busy.j(true);
            loading.j(false);
            reportError(call.b().b.j, t.getMessage(), "");
            // Observers compare against the literal "fail".
            loadError.i("fail");
          }
        });

  }


}
