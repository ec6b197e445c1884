/*
 * Retrofit callback for request creation, writing into the RequestViewModel it holds. A 200 with
 * success 1 sets detailResult; otherwise the server message is posted. A 401 only sets busy, other
 * codes are reported without setting busy, and a transport failure sets failMessage to "fail".
 */
package app.viewmodel;

import com.ixletix.tbsdriver.data.Response;

import com.google.gson.JsonElement;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Receives the reply to a new request; on success detailResult gets it, which reloads the list.
 */
public class DetailResultCallback implements Callback<Response<JsonElement>> {
    public final RequestViewModel viewModel;

    public DetailResultCallback(RequestViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<Response<JsonElement>> call, retrofit2.Response<Response<JsonElement>> response) {
        viewModel.hideProgress();
        switch (response.raw().code()) {
            case 200:
                if (response.body().getSuccess() == 1) {
                    // Takes the result element as sent; its shape is not checked here.
                    viewModel.detailResult.setValue(response.body().getResult());
                } else {
                    // The server's reason is shown as a toast.
                    viewModel.message.postValue(response.body().getMessage());
                }
                break;
            case 401:
                // No unauthorized signal exists on this view model, so a 401 only sets busy.
                viewModel.busy.set(true);
                break;
            default:
                // Reports the URL, the HTTP reason text and the code as text, for example "500".
                viewModel.reportError(call.request().url().toString(), response.raw().message(), String.valueOf(response.raw().code()));
                break;
        }
    }

    @Override
    public void onFailure(Call<Response<JsonElement>> call, Throwable t) {
        viewModel.hideProgress();
        t.printStackTrace();
        viewModel.reportError(call.request().url().toString(), t.getMessage(), "");
        // Reported first, then failMessage is set so the screen's observer can react.
        viewModel.failMessage.setValue("fail");
    }
}
