/*
 * Retrofit callback that turns a Response<JsonElement> reply into signals on the TripViewModel it
 * was built with. Each reply first hides progress; HTTP 200 with success 1 posts "success" and
 * other success values change nothing, 401 posts "401" to unauthorizedMessage and sets busy, any
 * other status sets busy and reports the URL, message and code, and a transport failure reports
 * the error, then posts "fail".
 */
package app.duty.viewmodel2;

import com.ixletix.tbsdriver.data.Response;

import com.google.gson.JsonElement;


public class ApiCallback implements retrofit2.Callback<Response<JsonElement>> {
    public final TripViewModel viewModel;

    public ApiCallback(TripViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(retrofit2.Call<Response<JsonElement>> call, retrofit2.Response<Response<JsonElement>> response) {
        viewModel.hideProgress();

        int code = response.raw().code();
        if (code == 200) {
            Response<JsonElement> model = response.body();
            if (model.getSuccess() == 1) {
                viewModel.successMessage.setValue("success");
            }
        } else if (code == 401) {
            viewModel.unauthorizedMessage.setValue("401");
            viewModel.busy.set(true);
        } else {
            viewModel.busy.set(true);
            viewModel.reportError(call.request().url().toString(), response.raw().message(), String.valueOf(response.raw().code()));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<Response<JsonElement>> call, Throwable t) {
        viewModel.hideProgress();
        viewModel.reportError(call.request().url().toString(), t.getMessage(), "");
        viewModel.failMessage.setValue("fail");
    }
}
