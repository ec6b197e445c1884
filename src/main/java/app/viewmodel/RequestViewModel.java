/*
 * State for the driver's request screen. fetchRequestList and updateRequestStatus send their calls
 * from here, while DetailResultCallback and TrainingCategoryListCallback fill detailResult,
 * categoryList and failMessage from outside. Each shown call reads the auth token and language
 * from AppPreference at call time. Replies branch on the HTTP code: a 200 with success 1 fills the
 * matching LiveData, a 401 sets busy, other codes go to reportError, and a transport failure sets
 * failMessage to "fail".
 */
package app.viewmodel;

import android.app.Application;

import com.ixletix.tbsdriver.data.Response;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;

import app.base.BaseViewModel;
import app.model.TrainingCategory;
import app.model.request.RequestItem;
import app.model.request.RequestPage;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The driver's requests: the list, the categories a new request can take, the creation of one and
 * the status change of a pending one.
 */
public class RequestViewModel extends BaseViewModel {

    /**
     * The status sent by updateRequestStatus, "resend" or "cancelled", written by the dialog
     * buttons just before the call.
     */
    public ObservableField<String> searchText = new ObservableField<>("");
    /**
     * The fetched list as received, for display.
     */
    public MutableLiveData<List<RequestItem>> requestList = new MutableLiveData<>();
    /**
     * A separate ArrayList holding the same item objects, so changing one list's membership leaves
     * the other intact.
     */
    public MutableLiveData<ArrayList<RequestItem>> rawItems = new MutableLiveData<>();
    public MutableLiveData<List<TrainingCategory>> categoryList = new MutableLiveData<>();
    /**
     * Set by DetailResultCallback when a new request succeeds.
     */
    public MutableLiveData<JsonElement> detailResult = new MutableLiveData<>();
    /**
     * Set by updateRequestStatus on a successful status change.
     */
    public MutableLiveData<JsonElement> updateResult = new MutableLiveData<>();
    /**
     * Gets "fail" when a call could not reach the server.
     */
    public MutableLiveData<String> failMessage = new MutableLiveData<>();

    public RequestViewModel(Application application) {
        super(application);
    }

    /**
     * Loads all requests the current driver sent (page size 0 asks for every row). An empty list
     * sets busy, which shows the empty state.
     */
    public void fetchRequestList() {
        setLiveText("");
        HashMap<String, String> params = new HashMap<>();
        params.put("nUserId", "1");
        params.put("cToken", "YOUR_API_TOKEN");
        // Sender id comes from the stored user, so the list covers only the logged-in driver.
        params.put("nSenderId", String.valueOf(AppPreference.getInstance(context).getUser().getnAppUserId()));
        params.put("nLanguageId", AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
        params.put("pageSize", "0");
        params.put("pageNumber", "0");
        getApiService().getRequestList("Bearer " + AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN), params).enqueue(new Callback<Response<RequestPage>>() {
            @Override
            public void onResponse(Call<Response<RequestPage>> call, retrofit2.Response<Response<RequestPage>> response) {
                hideProgress();
                switch (response.raw().code()) {
                    case 200:
                        // Null data is handled like a refusal: busy is set and requestList keeps
                        // its previous value.
                        if (response.body().getSuccess() == 1 && response.body().getResult().getData() != null) {
                            List<RequestItem> items = response.body().getResult().getData();
                            // rawItems is set before requestList, so an observer of requestList
                            // already finds the matching rawItems.
                            rawItems.setValue(new ArrayList<>(items));
                            requestList.setValue(items);
                            // For example, 0 items sets busy to true and 3 items sets it to false.
                            busy.set(items.isEmpty());
                        } else {
                            busy.set(true);
                        }
                        break;
                    case 401:
                        // A 401 sets only busy here; nothing reports unauthorized.
                        busy.set(true);
                        break;
                    default:
                        busy.set(true);
                        reportError(call.request().url().toString(), response.raw().message(), String.valueOf(response.raw().code()));
                        break;
                }
            }

            @Override
            public void onFailure(Call<Response<RequestPage>> call, Throwable t) {
                hideProgress();
                t.printStackTrace();
                // Unlike the status update's failure path, this one also sets busy.
                busy.set(true);
                reportError(call.request().url().toString(), t.getMessage(), "");
                failMessage.setValue("fail");
            }
        });
    }

    /**
     * Sends searchText as the new status of the request; updateResult gets the reply, which reloads
     * the list.
     */
    public void updateRequestStatus(String requestId) {
        setLiveText("");
        // The status update sends a JSON body, whereas the list fetch sends a string map.
        JsonObject params = new JsonObject();
        params.addProperty("nUserId", "1");
        params.addProperty("cToken", "YOUR_API_TOKEN");
        params.addProperty("nLanguageId", AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
        params.addProperty("nRequestId", requestId);
        // searchText is read when the call is built, so it must hold the new status before this
        // method runs.
        params.addProperty("cStatus", searchText.get());
        getApiService().updateRequestList("Bearer " + AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN), params).enqueue(new Callback<Response<JsonElement>>() {
            @Override
            public void onResponse(Call<Response<JsonElement>> call, retrofit2.Response<Response<JsonElement>> response) {
                hideProgress();
                switch (response.raw().code()) {
                    case 200:
                        if (response.body().getSuccess() == 1) {
                            updateResult.setValue(response.body().getResult());
                        } else {
                            // The server's reason is shown as a toast.
                            message.postValue(response.body().getMessage());
                        }
                        break;
                    case 401:
                        // As in fetchRequestList, a 401 sets only busy.
                        busy.set(true);
                        break;
                    default:
                        // Unlike the list fetch, other codes do not set busy here.
                        reportError(call.request().url().toString(), response.raw().message(), String.valueOf(response.raw().code()));
                        break;
                }
            }

            @Override
            public void onFailure(Call<Response<JsonElement>> call, Throwable t) {
                hideProgress();
                t.printStackTrace();
                reportError(call.request().url().toString(), t.getMessage(), "");
                // Nothing is cleared here; failMessage "fail" is the only signal to the screen
                // apart from the error report.
                failMessage.setValue("fail");
            }
        });
    }
}
