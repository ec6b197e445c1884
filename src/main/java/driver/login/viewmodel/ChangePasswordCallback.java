/*
 * Handles the change-password response for a ChangePasswordViewModel. It hides the progress
 * indicator first, then routes the outcome into the view model's LiveData by HTTP status. On 200
 * it posts the server message and, when success is 1, also sets changeStatus to "change". A 401
 * sets unauthorized, and any other status or a transport failure sets failure.
 */
package driver.login.viewmodel;

import com.ixletix.tbsdriver.data.Response;

import com.google.gson.JsonElement;


public class ChangePasswordCallback implements retrofit2.Callback<Response<JsonElement>> {
    public final ChangePasswordViewModel viewModel;

    public ChangePasswordCallback(ChangePasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(retrofit2.Call<Response<JsonElement>> call, retrofit2.Response<Response<JsonElement>> response) {

        viewModel.hideProgress();

        // Branches on the exact raw status code rather than on any 2xx. A 201, for example, falls
        // through to the final branch and sets failure.
        int code = response.raw().code();
        if (code == 200) {
            if (response.body().getSuccess() == 1) {
                viewModel.message.postValue(response.body().getMessage());
                viewModel.changeStatus.setValue("change");
            } else {
                viewModel.message.postValue(response.body().getMessage());
            }
        } else if (code == 401) {
            viewModel.unauthorized.setValue("401");
            viewModel.busy.set(true);
        } else {
            viewModel.busy.set(true);
            viewModel.failure.setValue("fail");
        }
    }

    @Override
    public void onFailure(retrofit2.Call<Response<JsonElement>> call, Throwable t) {
        viewModel.hideProgress();
        viewModel.failure.setValue("fail");
    }
}
