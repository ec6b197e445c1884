/*
 * Loads the trips running on one route today, one page at a time, and publishes them through the
 * stops LiveData. loadStops sends routeId with the paging, language and date values and a bearer
 * token. Status handling follows the route list: busy is cleared on success and set otherwise, a
 * 401 posts "401" to authError, and a transport failure sets errorMessage to "fail". routeId must
 * be set before loadStops is called, because it is read only while the map is built.
 */
package app.bus.routes;

import android.app.Application;

import com.ixletix.tbsdriver.data.Response;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;

import app.base.BaseViewModel;
import app.busroutes.model.TripListResponse;
import app.util.DateUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class BusStopViewModel extends BaseViewModel {
    /**
     * Held as a string because it goes straight into the request map under nrouteId.
     */
    public ObservableField<String> routeId = new ObservableField("");
    public MutableLiveData<List<TripListResponse.Trip>> stops = new MutableLiveData();
    public MutableLiveData<String> authError = new MutableLiveData();
    public MutableLiveData<String> errorMessage = new MutableLiveData();

    public ObservableBoolean hasMore = new ObservableBoolean(true);
    /**
     * pageSize 10 per request; a reply shorter than this clears hasMore.
     */
    public int pageNumber = 1, pageSize = 10;

    public BusStopViewModel(Application application) {
        super(application);
        new MutableLiveData<>();
    }

    public void loadStops() {
        setLiveText("");
        HashMap<String, String> map = new HashMap<>();
        map.put("nUserId", "1");
        map.put("cToken", "YOUR_API_TOKEN");
        // The trip date is always today's date from DateUtils.
        map.put("dtTripDate", DateUtils.todayDate());
        map.put("nLanguageId", AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNumber", String.valueOf(pageNumber));
        map.put("nrouteId", routeId.get());
        // Route and stop codes are sent as empty strings on every call, so the route is chosen by
        // nrouteId alone.
        map.put("cRouteCode", "");
        map.put("cStopCode", "");

       getApiService().getBusOnRoute("Bearer " + AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN), map).enqueue(new Callback<Response<TripListResponse>>() {
            @Override
            public void onResponse(Call<Response<TripListResponse>> call, retrofit2.Response<Response<TripListResponse>> response) {
                hideProgress();
                switch (response.raw().code()) {
                    case 200:
                        if (response.body().getSuccess() == 1) {
                            // The new page replaces the stops value rather than extending it.
                            stops.setValue(response.body().getResult().getData());
                            // For example, pageSize 10 and 3 trips returned: hasMore becomes
                            // false.
                            if (stops.getValue().size() < pageSize)
                                hasMore.set(false);
                            busy.set(false);
                        } else {
                            busy.set(true);
                        }
                        break;
                    case 401:
                        authError.setValue("401");
                        busy.set(true);

                        break;
                    default:
                        busy.set(true);
                        break;
                }
            }

            @Override
            public void onFailure(Call<Response<TripListResponse>> call, Throwable t) {
                hideProgress();
                // The stack trace is printed before errorMessage is set to "fail".
                t.printStackTrace();
                errorMessage.setValue("fail");
            }
        });
    }
}
