/*
 * Loads one page of notifications for the signed-in driver and exposes the outcome as LiveData and
 * observable flags. loadNotifications builds the request from stored preferences and the public
 * pageNumber and pageSize fields. The inline callback then writes the page into notifications,
 * updates hasMore, and sets busy, authError or loadError on the failure paths. Callers set
 * pageNumber before calling; nothing here advances it.
 */
package app.notification.viewmodel;

import android.app.Application;

import com.ixletix.tbsdriver.data.Response;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;

import app.base.BaseViewModel;
import app.notification.model.NotificationPage;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The type Notification view model.
 */
public class NotificationViewModel extends BaseViewModel {

  /**
   * The Notifications.
   */
  public MutableLiveData<List<NotificationPage.NotificationItem>> notifications = new MutableLiveData<>();
  /**
   * The Selected id.
   */
  public MutableLiveData<Integer> selectedId = new MutableLiveData<>();
  /**
   * The Auth error.
   */
  public MutableLiveData<String> authError = new MutableLiveData<>();
  /**
   * The Load error.
   */
  public MutableLiveData<String> loadError = new MutableLiveData<>();
  /**
   * The Loading.
   */
  public ObservableBoolean loading = new ObservableBoolean(false);
  /**
   * The Has more.
   */
  public ObservableBoolean hasMore = new ObservableBoolean(true);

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

    setLiveText("");

    // Every value is a string, so numeric ids and the paging fields go through String.valueOf.
    HashMap<String, String> loginParameters = new HashMap<>();
    loginParameters.put("nUserId", "1");
    loginParameters.put("cToken", "YOUR_API_TOKEN");
    // Sender id and language come from AppPreference, so a stored user and a selected language
    // must exist before loading.
    loginParameters.put("nSenderId", String.valueOf(AppPreference.getInstance(context).getUser().getnAppUserId()));
    loginParameters.put("cSenderType", "Driver");
    loginParameters.put("nLanguageId", AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
    loginParameters.put("pageSize", String.valueOf(pageSize));
    loginParameters.put("pageNumber", String.valueOf(pageNumber));

    // The header is the stored auth token prefixed with "Bearer ".
    getApiService().getAllNotification("Bearer " + AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN), loginParameters)
        .enqueue(new Callback<Response<NotificationPage>>() {

          @Override
          public void onResponse(Call<Response<NotificationPage>> call, retrofit2.Response<Response<NotificationPage>> response) {


            hideProgress();
            // loading is cleared as soon as any response arrives, before the status is examined.
            loading.set(false);
            switch (response.raw().code()) {

              case 200:
                if (response.body().getSuccess() == 1) {
                  // setValue replaces the list with this page's items rather than appending them.
                  notifications.setValue(response.body().getResult().getData());
                  busy.set(false);
                  // A short page ends paging: with pageSize 10, a page of 7 items clears hasMore,
                  // while a full page of 10 leaves it true.
                  if (notifications.getValue().size() < pageSize) hasMore.set(false);


                } else {
                  busy.set(true);
                }
                break;

              case 401:
                authError.setValue("401");
                loading.set(false);
                busy.set(true);

                break;

              default:
                busy.set(true);
                reportError(call.request().url().toString(), response.raw().message(), String.valueOf(response.raw().code()));
                break;
            }

          }

          @Override
          public void onFailure(Call<Response<NotificationPage>> call, Throwable t) {
            hideProgress();
            t.printStackTrace();
            // busy is set on failure only for the first page; a failed later page leaves busy as
            // it was.
            if (pageNumber == 1)
              busy.set(true);
            loading.set(false);
            reportError(call.request().url().toString(), t.getMessage(), "");
            loadError.setValue("fail");
          }
        });

  }


}
