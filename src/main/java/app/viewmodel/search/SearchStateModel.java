package app.viewmodel.search;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.model.search.RouteResponse;
import app.model.stop.Stop;

import java.util.List;

/**
 * Shared search state. The Retrofit callbacks write to it on the main thread, where setValue must
 * run.
 */
public class SearchStateModel extends BaseViewModel {

    public MutableLiveData<String> message3 = new MutableLiveData<>();

    public ObservableField<String> query = new ObservableField<>("");
    private MutableLiveData<String> selectedLocation = new MutableLiveData<>();
    public MutableLiveData<List<Stop>> stops = new MutableLiveData<>();
    public MutableLiveData<RouteResponse> routeResponse = new MutableLiveData<>();
    public MutableLiveData<String> error = new MutableLiveData<>();

    /**
     * Starts true and is only cleared by a callback receiving a page shorter than pageSize.
     */
    public ObservableBoolean hasMore = new ObservableBoolean(true);
    public int page = 1;
    /**
     * The last-page check compares against this value, so it must equal the page size requested
     * from the server.
     */
    public int pageSize = 10;

    public SearchStateModel(Application app) {
        super(app);
    }

}
