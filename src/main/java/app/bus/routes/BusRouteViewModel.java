package app.bus.routes;

import android.app.Application;

import com.ixletix.tbsdriver.data.Response;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;

import app.base.BaseViewModel;
import app.busroutes.model.RouteListResponse;
import app.util.DateUtils;

import e.k.i_2;
import e.k.j_2;
import e.p.o;

import java.util.HashMap;
import java.util.List;

import m.a0;
import m.d_2;
import m.f_2;

/**
 * Loads one page of today's bus routes from the search fields and reports the outcome through the
 * fields below.
 */
public class BusRouteViewModel extends BaseViewModel {
    public o<String> errorMessage = new o();
    public o<Integer> selectedId = new o();
    public o<List<RouteListResponse.Route>> routes = new o();
    public o<Integer> selectedPosition = new o();
    public o<String> authError = new o();
    public j_2<String> searchRoute = new j_2("");
    public j_2<String> searchStop = new j_2("");
    public j_2<String> searchType = new j_2("");
    public j_2<Integer> savedRouteId = new j_2(0);
    public i_2 hasMore = new i_2(true);
    /**
     * pageSize also decides when paging stops: a page shorter than it clears hasMore.
     */
    public int pageNumber = 1, pageSize = 10;

    public BusRouteViewModel(Application application) {
        super(application);
        new o<>();
    }

    /**
     * Every call sends the current pageNumber; the caller must advance it between calls.
     */
    public void loadRoutes() {
        setLiveText("");
        HashMap<String, String> map = new HashMap<>();
        map.put("nUserId", "1");
        map.put("cToken", "YOUR_API_TOKEN");
        map.put("cSearchRoute", searchRoute.n);
        map.put("cSearchStop", searchStop.n);
        map.put("cType", searchType.n);
        map.put("nLanguageId", AppPreference.getInstance(application).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
        map.put("dtTripDate", DateUtils.todayDate());
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNumber", String.valueOf(pageNumber));
        // Logged-in users send their app user id as nPassengerId; guests send "0".
        if (AppPreference.getInstance(application).getBoolean(AppPreferenceKey.PREF_IS_LOGIN)) {
            map.put("nPassengerId", String.valueOf(AppPreference.getInstance(application).getUser().getnAppUserId()));
        } else {
            map.put("nPassengerId", "0");
        }

       getApiService2().getBusRoute("Bearer " + AppPreference.getInstance(application).getString(AppPreferenceKey.PREF_AUTH_TOKEN), map).x(new f_2<Response<RouteListResponse>>() {
            @Override
            public void a(d_2<Response<RouteListResponse>> call, a0<Response<RouteListResponse>> response) {
                // Runs first in every response path, so the progress indicator clears whatever the
                // status.
                hideProgress();
                switch (response.a.p) {
                    case 200:
                        // HTTP 200 alone is not success; getSuccess() must also equal 1, otherwise
                        // it is handled like an error.
                        if (response.b.getSuccess() == 1) {
                            routes.i(response.b.getResult().getData());
                            busy.j(false);
                            // Example: with pageSize 10, a page of 7 routes means there is no
                            // further page.
                            if (routes.d().size() < pageSize)
                                hasMore.j(false);
                        } else {
                            busy.j(true);
                        }
                        break;
                    case 401:
                        // Passes HTTP 401 Unauthorized on to whoever watches authError; busy is
                        // still set.
                        authError.i("401");
                        busy.j(true);

                        break;
                    default:
                        busy.j(true);
                        break;
                }
            }

            @Override
            public void b(d_2<Response<RouteListResponse>> call, Throwable t) {
                hideProgress();
                // "fail" marks a call that got no HTTP response at all.
                errorMessage.i("fail");
            }
        });
    }
}
