/*
 * Retrofit callback that loads request categories into the RequestViewModel it holds. A 200 with
 * success 1 sets categoryList; a 401 sets busy; other codes are reported; a transport failure sets
 * failMessage to "fail".
 */
package app.viewmodel;

import com.ixletix.tbsdriver.data.Response;

import app.model.TrainingCategory;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Receives the request categories; on success categoryList gets them for the category dialog.
 */
public class TrainingCategoryListCallback implements Callback<Response<List<TrainingCategory>>> {
    public final RequestViewModel viewModel;

    public TrainingCategoryListCallback(RequestViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<Response<List<TrainingCategory>>> call, retrofit2.Response<Response<List<TrainingCategory>>> response) {
        viewModel.hideProgress();
        switch (response.raw().code()) {
            case 200:
                // Any other success value leaves categoryList unchanged and posts no message, so
                // nothing visible happens.
                if (response.body().getSuccess() == 1) {
                    viewModel.categoryList.setValue(response.body().getResult());
                }
                break;
            case 401:
                // Only busy is set; no dialog or message is raised from here.
                viewModel.busy.set(true);
                break;
            default:
                // Other codes do not set busy, matching DetailResultCallback.
                viewModel.reportError(call.request().url().toString(), response.raw().message(), String.valueOf(response.raw().code()));
                break;
        }
    }

    @Override
    public void onFailure(Call<Response<List<TrainingCategory>>> call, Throwable t) {
        viewModel.hideProgress();
        t.printStackTrace();
        viewModel.reportError(call.request().url().toString(), t.getMessage(), "");
        // Reported before failMessage is set, so the error report goes out even if the screen has
        // moved on.
        viewModel.failMessage.setValue("fail");
    }
}
