/*
 * Loads a paged, searchable list of bus routes for today and saves single routes for the current
 * passenger. loadRoutes builds a string map from the three search fields, the paging counters, the
 * saved language and the login state, then sends it with a bearer token. Its reply lands in
 * routes, busy, hasMore, authError or errorMessage, which the UI observes. saveRoute posts a JSON
 * body for one route and hands the reply to SaveRouteCallback, which writes back into this view
 * model. Both requests use enqueue, so every field changes only later, when Retrofit delivers the
 * callback.
 */
package app.bus.routes;

import android.app.Application;

import com.ixletix.tbsdriver.data.Response;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;

import app.base.BaseViewModel;
import app.busroutes.model.RouteListResponse;
import app.util.DateUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.List;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;

public class BusRouteViewModel extends BaseViewModel {
    /**
     * Set to "fail" when a request cannot complete at all (onFailure here or in the callbacks), as
     * opposed to a non-200 status.
     */
    public MutableLiveData<String> errorMessage = new MutableLiveData();
    /**
     * Written by StatusCallback with the row position after a successful status change.
     */
    public MutableLiveData<Integer> selectedId = new MutableLiveData();
    public MutableLiveData<List<RouteListResponse.Route>> routes = new MutableLiveData();
    /**
     * Written by SaveRouteCallback with the row position after a successful save, right after
     * savedRouteId.
     */
    public MutableLiveData<Integer> selectedPosition = new MutableLiveData();
    /**
     * Receives "401" whenever the server answers a request from this view model with HTTP 401.
     */
    public MutableLiveData<String> authError = new MutableLiveData();
    /**
     * The search fields start as empty strings, so the request map carries "" rather than null
     * when nothing is entered.
     */
    public ObservableField<String> searchRoute = new ObservableField("");
    public ObservableField<String> searchStop = new ObservableField("");
    public ObservableField<String> searchType = new ObservableField("");
    /**
     * Id returned by the last successful save; 0 until then.
     */
    public ObservableField<Integer> savedRouteId = new ObservableField(0);
    /**
     * Starts true and is cleared in loadRoutes once a page comes back shorter than pageSize.
     */
    public ObservableBoolean hasMore = new ObservableBoolean(true);
    /**
     * Both are sent as strings; with pageSize 10, a reply of 7 routes means there is no further
     * page.
     */
    public int pageNumber = 1, pageSize = 10;

    public BusRouteViewModel(Application application) {
        super(application);
        new MutableLiveData<>();
    }

    public void loadRoutes() {
        setLiveText("");
        HashMap<String, String> map = new HashMap<>();
        map.put("nUserId", "1");
        map.put("cToken", "YOUR_API_TOKEN");
        map.put("cSearchRoute", searchRoute.get());
        map.put("cSearchStop", searchStop.get());
        map.put("cType", searchType.get());
        // The language id is read from preferences as a string and sent unchanged.
        map.put("nLanguageId", AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
        // The trip date is today's date from DateUtils on every call, so results are for the
        // current day.
        map.put("dtTripDate", DateUtils.todayDate());
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNumber", String.valueOf(pageNumber));
        // A logged-in user sends their app user id as nPassengerId; a guest sends "0".
        if (AppPreference.getInstance(context).getBoolean(AppPreferenceKey.PREF_IS_LOGIN)) {
            map.put("nPassengerId", String.valueOf(AppPreference.getInstance(context).getUser().getnAppUserId()));
        } else {
            map.put("nPassengerId", "0");
        }

       // The header value is "Bearer " followed by the stored auth token; saveRoute builds it the
       // same way.
       getApiService().getBusRoute("Bearer " + AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN), map).enqueue(new Callback<Response<RouteListResponse>>() {
            @Override
            public void onResponse(Call<Response<RouteListResponse>> call, retrofit2.Response<Response<RouteListResponse>> response) {
                hideProgress();
                // The branch follows the raw HTTP status code; the body's success flag is checked
                // only for 200.
                switch (response.raw().code()) {
                    case 200:
                        if (response.body().getSuccess() == 1) {
                            // Each successful page replaces the routes value rather than being
                            // appended to it.
                            routes.setValue(response.body().getResult().getData());
                            // busy is cleared only on this success path; every other outcome below
                            // sets it.
                            busy.set(false);
                            // A short page marks the end: for example, 10 requested and 4
                            // returned, so hasMore becomes false.
                            if (routes.getValue().size() < pageSize)
                                hasMore.set(false);
                        } else {
                            busy.set(true);
                        }
                        break;
                    case 401:
                        // The "401" string is the signal observers of authError react to; busy is
                        // set as for other errors.
                        authError.setValue("401");
                        busy.set(true);

                        break;
                    default:
                        busy.set(true);
                        break;
                }
            }

            @Override
            public void onFailure(Call<Response<RouteListResponse>> call, Throwable t) {
                // Network or conversion failure: busy is left unchanged and only errorMessage
                // reports it.
                hideProgress();
                errorMessage.setValue("fail");
            }
        });
    }

    /**
     * Saves the route at the given row for this user; SaveRouteCallback marks the row as saved.
     */
    public void saveRoute(int position, Integer routeId) {
        setLiveText("");
        JsonObject params = new JsonObject();
        params.addProperty("nUserId", "1");
        params.addProperty("cToken", "YOUR_API_TOKEN");
        // The route id goes in as a JSON number, while the other fields are JSON strings.
        params.addProperty("nRouteId", routeId);
        params.addProperty("nLanguageId", AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
        if (AppPreference.getInstance(context).getBoolean(AppPreferenceKey.PREF_IS_LOGIN)) {
            params.addProperty("nPassengerId", String.valueOf(AppPreference.getInstance(context).getUser().getnAppUserId()));
        } else {
            params.addProperty("nPassengerId", "0");
        }
        // The row position travels with the callback so the reply can be tied back to the row that
        // was tapped.
        getApiService().insertSaveRoutes("Bearer " + AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN), params).enqueue(new SaveRouteCallback(this, position));
    }
}
