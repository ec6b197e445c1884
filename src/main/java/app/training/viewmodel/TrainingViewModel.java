/*
 * Fetches the training categories, and the documents of one category, from the API and publishes
 * the results through LiveData fields for observers. Each load method builds a parameter map that
 * includes the stored language preference, sends a Bearer header built from the stored auth token,
 * and enqueues the call. Its callback hides progress, then routes the outcome by HTTP code to the
 * data field, unauthorizedEvent or failureEvent, and sets busy false or true to match.
 */
package app.training.viewmodel;

import android.app.Application;

import com.ixletix.tbsdriver.data.Response;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.training.model.TrainingCategory;
import app.training.model.TrainingDocPage;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class TrainingViewModel extends BaseViewModel {

    /**
     * Both load methods set this to "401" when the server answers with that status, so observers
     * react without inspecting the response.
     */
    public MutableLiveData<String> unauthorizedEvent = new MutableLiveData<>();
    /**
     * Set to "fail" only from onFailure, that is, when no HTTP response was received or it could
     * not be processed.
     */
    public MutableLiveData<String> failureEvent = new MutableLiveData<>();
    public MutableLiveData<List<TrainingCategory>> categories = new MutableLiveData<>();
    public MutableLiveData<List<TrainingDocPage.TrainingDoc>> trainingDocs = new MutableLiveData<>();

    public TrainingViewModel(Application application) {
        super(application);
    }



    public void loadTrainingDocs(Integer catId) {
        setLiveText("");
        HashMap<String, String> params = new HashMap<>();
        params.put("nUserId", "1");
        params.put("cToken", "YOUR_API_TOKEN");
        // String.valueOf turns a null catId into the text "null" rather than throwing.
        params.put("nTrainingCategoryId", String.valueOf(catId));
        params.put("pageSize", "0");
        params.put("pageNumber", "0");
        params.put("nLanguageId", AppPreference.getInstance(getApplication()).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
        // Enqueuing makes this method return at once; the callbacks below run later on Retrofit's
        // callback executor, which on Android is the main thread, so setValue is allowed there.
        getApiService().getTrainingType("Bearer " + AppPreference.getInstance(getApplication()).getString(AppPreferenceKey.PREF_AUTH_TOKEN), params).enqueue(new Callback<Response<TrainingDocPage>>() {
            @Override
            public void onResponse(Call<Response<TrainingDocPage>> call, retrofit2.Response<Response<TrainingDocPage>> response) {
                hideProgress();
                // The switch uses the raw HTTP code; for 200 the body's success flag still decides
                // whether the docs are published.
                switch (response.raw().code()) {
                    case 200:
                        // A success flag other than 1 leaves trainingDocs unchanged and sets busy
                        // to true, the same as an error status.
                        if (response.body().getSuccess() == 1) {
                            trainingDocs.setValue(response.body().getResult().getDocs());
                            busy.set(false);
                        } else {
                            busy.set(true);
                        }
                        break;
                    case 401:
                        unauthorizedEvent.setValue("401");
                        busy.set(true);
                        break;
                    default:
                        busy.set(true);
                        // Any status other than 200 or 401 is reported with the request URL, the
                        // HTTP message and the code as text.
                        reportError(call.request().url().toString(), response.raw().message(), String.valueOf(response.raw().code()));
                        break;

                }
            }

            @Override
            public void onFailure(Call<Response<TrainingDocPage>> call, Throwable t) {
                hideProgress();
                busy.set(true);
                // The code argument is empty because a failed call has no HTTP status.
                reportError(call.request().url().toString(), t.getMessage(), "");
                failureEvent.setValue("fail");
                t.printStackTrace();
            }
        });

    }



    public void loadTrainingCategories() {
        setLiveText("");
        HashMap<String, String> params = new HashMap<>();
        params.put("nUserId", "1");
        params.put("cToken", "YOUR_API_TOKEN");
        params.put("nLanguageId", AppPreference.getInstance(getApplication()).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
        getApiService().getTrainingCategory("Bearer " + AppPreference.getInstance(getApplication()).getString(AppPreferenceKey.PREF_AUTH_TOKEN), params).enqueue(new Callback<Response<List<TrainingCategory>>>() {
            @Override
            public void onResponse(Call<Response<List<TrainingCategory>>> call, retrofit2.Response<Response<List<TrainingCategory>>> response) {
                hideProgress();
                switch (response.raw().code()) {
                    case 200:
                        // Here a success flag other than 1 leaves both categories and busy
                        // untouched.
                        if (response.body().getSuccess() == 1) {
                            // getResult is the category list itself rather than a page wrapper, so
                            // it is published as is.
                            categories.setValue(response.body().getResult());
                            busy.set(false);
                        }
                        break;
                    case 401:

                        unauthorizedEvent.setValue("401");
                        busy.set(true);
                        break;
                    default:
                        busy.set(true);
                        reportError(call.request().url().toString(), response.raw().message(), String.valueOf(response.raw().code()));
                        break;
                }
            }

            @Override
            public void onFailure(Call<Response<List<TrainingCategory>>> call, Throwable t) {
                hideProgress();
                busy.set(true);
                reportError(call.request().url().toString(), t.getMessage(),"");
                failureEvent.setValue("fail");
                t.printStackTrace();
            }
        });

    }
}
