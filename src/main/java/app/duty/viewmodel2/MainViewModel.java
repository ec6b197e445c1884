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

import com.ixletix.tbsdriver.data.Response;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.model.MyLocation;

import e.k.i_2;
import e.k.j_2;
import e.p.o;

import f.c.c.r;

import java.util.HashMap;

import m.a0;

/**
 * Handles sign-on, the app update check and today's duty. As a LocationTracker listener it keeps
 * the latest coordinates that sign-on sends.
 */
public class MainViewModel extends BaseViewModel implements LocationTracker.LocationUpdateListener {
    public LocationTracker locationManager;
    public i_2 noDutyEvent = new i_2(false);
    public o<String> successMessage = new o<>();

    /**
     * These start at 0d. Within this class only onLocation changes them, so a sign-on before the
     * first location sends the initial values.
     */
    public j_2<Double> latitude = new j_2<>(0d);
    public j_2<Double> longitude = new j_2<>(0d);

    public j_2<Integer> signOn = new j_2<>();

    public o<String> locationMessage = new o<>();

    public o<String> errorMessage = new o<>();
    public o<String> failMessage = new o<>();
    public o<UnseenNotification> unseenNotificationData = new o<>();
    public o<ChatUnread> chatUnreadData = new o<>();
    public o<Duty> dutyData = new o<>();
    public o<AppUpdate> updateData = new o<>();
    public i_2 loadingEvent = new i_2(false);

    public MainViewModel(Application application) {
        super(application);
        new o<>();
    }

    /**
     * Sends the current signOn value and coordinates for the given duty. A 200 whose success is
     * not 1 sets no message field, so observers see nothing in that case.
     */
    public void submitSignOn(Duty duty) {
        setLiveText("");
        r params = new r();
        params.e("nUserId", "1");
        params.e("cToken", "YOUR_API_TOKEN");
        params.e("nDriverId", String.valueOf(AppPreference.getInstance(context).getUser().getId()));
        params.e("cDutyCode", duty.getDutyCode());
        params.e("cDriverCode", AppPreference.getInstance(context).getUser().getDriverCode());
        params.e("dutieId", duty.getDutyId());
        params.d("isSignOn", signOn.n);
        params.e("nLanguageId", AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));

        params.e("cLatitude", String.valueOf(latitude.n));
        params.e("cLongitude", String.valueOf(longitude.n));

        // The token is read fresh on each call and sent as a Bearer authorization header.
        getApiService2().callSignOn("Bearer " + AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN), params).x(new m.f_2<Response<f.c.c.o>>() {
            @Override
            public void a(m.d_2<Response<f.c.c.o>> call, a0<Response<f.c.c.o>> response) {
                hideProgress();

                int code = response.a.p;
                if (code == 200) {
                    Response<f.c.c.o> model = response.b;
                    if (model.getSuccess() == 1) {
                        successMessage.i("success");
                    } else {
                        hideProgress();
                    }
                } else if (code == 401) {
                    errorMessage.i("401");
                } else {
                    // Any other status goes to reportError with its code as text, and no message
                    // field is set.
                    reportError(call.b().b.j, response.a.o, String.valueOf(response.a.p));
                }
            }

            @Override
            public void b(m.d_2<Response<f.c.c.o>> call, Throwable t) {
                t.printStackTrace();
                hideProgress();
                reportError(call.b().b.j, t.getMessage(), "");
                failMessage.i("fail");
            }
        });
    }


    /**
     * Asks about an update for the app named "Driver". updateData gets a value only for a 200 with
     * success 1 and a non-null result.
     */
    public void checkAppUpdate() {
        HashMap<String, String> params = new HashMap<>();
        params.put("nUserId", "1");
        params.put("cToken", "YOUR_API_TOKEN");
        params.put("cAndroidVersion", "");
        params.put("cIOSVersion", "0");
        params.put("cAppName", "Driver");

        getApiService2().updateApp("Bearer " + AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN), params).x(new m.f_2<Response<AppUpdate>>() {
            @Override
            public void a(m.d_2<Response<AppUpdate>> call, a0<Response<AppUpdate>> response) {
                // Any exception thrown while handling the response is logged and not rethrown, so
                // no message field is set for it.
                try {
                    loadingEvent.j(false);

                    int code = response.a.p;
                    if (code == 200) {
                        Response<AppUpdate> model = response.b;
                        if (model.getSuccess() == 1) {
                            AppUpdate data = model.getResult();
                            if (data != null) {
                                updateData.i(data);
                            }
                        }
                    } else if (code == 401) {
                        errorMessage.i("401");
                    } else {
                        reportError(call.b().b.j, response.a.o, String.valueOf(response.a.p));
                    }
                } catch (Exception t) {
                    Log.e("NullPointerException", String.valueOf(t.getMessage()));
                    t.printStackTrace();
                }

            }

            @Override
            public void b(m.d_2<Response<AppUpdate>> call, Throwable t) {
                // loadingEvent is reset first on both paths, so it ends false whatever the
                // outcome.
                loadingEvent.j(false);
                t.printStackTrace();

                reportError(call.b().b.j, t.getMessage(), "");
                failMessage.i("fail");
            }
        });
    }

    /**
     * Requests only today's duty, because dateFrom and dateTo are both DateUtils.todayDate().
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

        getApiService2().getDashboardDuty("Bearer " + AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN), params).x(new m.f_2<Response<Duty>>() {
            @Override
            public void a(m.d_2<Response<Duty>> call, a0<Response<Duty>> response) {
                loadingEvent.j(false);

                int code = response.a.p;
                if (code == 200) {
                    Response<Duty> model = response.b;
                    if (model.getSuccess() == 1) {
                        // The result is passed on without a null check, unlike in checkAppUpdate.
                        Duty data = model.getResult();
                        dutyData.i(data);

                        noDutyEvent.j(false);
                    } else {
                        noDutyEvent.j(true);
                    }
                } else if (code == 401) {
                    errorMessage.i("401");
                    noDutyEvent.j(true);
                } else {
                    noDutyEvent.j(true);
                    reportError(call.b().b.j, response.a.o, String.valueOf(response.a.p));
                }
            }

            @Override
            public void b(m.d_2<Response<Duty>> call, Throwable t) {
                t.printStackTrace();
                loadingEvent.j(false);
                reportError(call.b().b.j, t.getMessage(), "");
                failMessage.i("fail");
            }
        });
    }

    @Override
    public void onLocation(MyLocation location) {
        Log.e("LocationManager", location.getAddress());
        latitude.j(location.getLatitude());
        longitude.j(location.getLongitude());
        locationMessage.i("location");
        Log.e("location.getLatitude", String.valueOf(location.getLatitude()));
        Log.e("location.getLongitude", String.valueOf(location.getLongitude()));
    }
}
