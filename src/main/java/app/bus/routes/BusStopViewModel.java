package app.bus.routes;

import android.app.Application;

import com.ixletix.tbsdriver.data.Response;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;

import app.base.BaseViewModel;
import app.busroutes.model.TripListResponse;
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
 * Loads one page of today's trips on the route in routeId and publishes them in stops.
 */
public class BusStopViewModel extends BaseViewModel {
    /**
     * Must hold the route id before loadStops; the empty default is sent as it is.
     */
    public j_2<String> routeId = new j_2("");
    public o<List<TripListResponse.Trip>> stops = new o();
    public o<String> authError = new o();
    public o<String> errorMessage = new o();

    public i_2 hasMore = new i_2(true);
    public int pageNumber = 1, pageSize = 10;

    public BusStopViewModel(Application application) {
        super(application);
        new o<>();
    }

    public void loadStops() {
        setLiveText("");
        HashMap<String, String> map = new HashMap<>();
        map.put("nUserId", "1");
        map.put("cToken", "YOUR_API_TOKEN");
        map.put("dtTripDate", DateUtils.todayDate());
        map.put("nLanguageId", AppPreference.getInstance(application).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNumber", String.valueOf(pageNumber));
        // Only nrouteId picks the route; the route and stop codes are always sent empty.
        map.put("nrouteId", routeId.n);
        map.put("cRouteCode", "");
        map.put("cStopCode", "");

       // The auth token goes in an HTTP Bearer header, apart from the body fields.
       getApiService2().getBusOnRoute("Bearer " + AppPreference.getInstance(application).getString(AppPreferenceKey.PREF_AUTH_TOKEN), map).x(new f_2<Response<TripListResponse>>() {
            @Override
            public void a(d_2<Response<TripListResponse>> call, a0<Response<TripListResponse>> response) {
                hideProgress();
                switch (response.a.p) {
                    case 200:
                        if (response.b.getSuccess() == 1) {
                            stops.i(response.b.getResult().getData());
                            // A page shorter than pageSize ends paging, e.g. 4 trips against 10
                            // clears hasMore.
                            if (stops.d().size() < pageSize)
                                hasMore.j(false);
                            busy.j(false);
                        } else {
                            // A success flag other than 1 counts as an error: busy is set and
                            // stops stays unchanged.
                            busy.j(true);
                        }
                        break;
                    case 401:
                        authError.i("401");
                        busy.j(true);

                        break;
                    default:
                        busy.j(true);
                        break;
                }
            }

            @Override
            public void b(d_2<Response<TripListResponse>> call, Throwable t) {
                hideProgress();
                t.printStackTrace();
                errorMessage.i("fail");
            }
        });
    }
}
