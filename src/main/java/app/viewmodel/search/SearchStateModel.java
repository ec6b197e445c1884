/*
 * Holds the search screen's state and sends the route and stop search requests. The query text,
 * page and pageSize go into the request parameters built by searchParams. Results come back
 * asynchronously through RoutesCallback and StopsCallback, which set routeResponse or stops
 * together with hasMore, busy, error and message3, and the screen observes those fields.
 */
package app.viewmodel.search;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;

import app.base.BaseViewModel;
import app.model.search.RouteResponse;
import app.model.stop.Stop;

import java.util.HashMap;
import java.util.List;

public class SearchStateModel extends BaseViewModel {

    public MutableLiveData<String> message3 = new MutableLiveData<>();

    public ObservableField<String> query = new ObservableField<>("");
    private MutableLiveData<String> selectedLocation = new MutableLiveData<>();
    public MutableLiveData<List<Stop>> stops = new MutableLiveData<>();
    public MutableLiveData<RouteResponse> routeResponse = new MutableLiveData<>();
    public MutableLiveData<String> error = new MutableLiveData<>();

    /**
     * Starts true and is set to false only by the callbacks when a short page arrives.
     */
    public ObservableBoolean hasMore = new ObservableBoolean(true);
    /**
     * This class never changes page; each request sends its current value as pageNumber.
     */
    public int page = 1;
    /**
     * Sent with each request and compared by both callbacks against the returned count to detect
     * the last page.
     */
    public int pageSize = 10;

    public SearchStateModel(Application app) {
        super(app);
    }

    /**
     * Looks up routes whose name (mode 0) or number (mode 1) matches query, page by page;
     * RoutesCallback posts them to routeResponse.
     */
    public void searchRoutes(int mode) {
        // The auth token is read from preferences on every call and sent with a "Bearer " prefix.
        getApiService().getSearchRoute("Bearer " + AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN), searchParams("cSearchRoute", mode)).enqueue(new RoutesCallback(this));
    }

    /**
     * Looks up stops whose name (mode 0) or number (mode 1) matches query, page by page;
     * StopsCallback posts them to stops.
     */
    public void searchStops(int mode) {
        getApiService().getSearchListApi("Bearer " + AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN), searchParams("cSearchStop", mode)).enqueue(new StopsCallback(this));
    }

    /**
     * queryKey names the parameter that carries the query text, "cSearchRoute" for routes and
     * "cSearchStop" for stops; a new map is built for every request.
     */
    public HashMap<String, String> searchParams(String queryKey, int mode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("nUserId", "1");
        map.put("cToken", "YOUR_API_TOKEN");
        // Before anything is typed, this sends the empty string that query starts with.
        map.put(queryKey, query.get());
        // Any mode other than 1 sends "name", so modes 0 and 2 both search by name.
        map.put("cType", mode == 1 ? "code" : "name");
        map.put("nLanguageId", AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNumber", String.valueOf(page));
        return map;
    }

}
