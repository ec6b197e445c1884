/*
 * Handles the forgot-password response for a ForgotPasswordViewModel, hiding the progress
 * indicator before any branch so it clears on every outcome. A 200 with success 1 posts the server
 * message and sets resetSent to "sent". A 200 with any other success value posts the
 * lbl_forgot_fail label instead. A 401 sets unauthorized, other statuses go to reportError, and a
 * transport failure is reported, logged and sets failure.
 */
package driver.login.viewmodel;

import com.ixletix.tbsdriver.data.Response;

import com.google.gson.JsonElement;
import common.binding.BindingAdapters;


public class ForgotPasswordCallback implements retrofit2.Callback<Response<JsonElement>> {
    public final ForgotPasswordViewModel viewModel;

    public ForgotPasswordCallback(ForgotPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(retrofit2.Call<Response<JsonElement>> call, retrofit2.Response<Response<JsonElement>> response) {
        viewModel.hideProgress();

        int code = response.raw().code();

        if (code == 200) {
            if (response.body().getSuccess() == 1) {
                viewModel.message.postValue(response.body().getMessage());
                viewModel.resetSent.setValue("sent");
            } else {
                // Takes the text from the lbl_forgot_fail label key through BindingAdapters rather
                // than from the server's message.
                viewModel.message.postValue(BindingAdapters.getLabel(viewModel.context, "", "lbl_forgot_fail"));
            }
        } else if (code == 401) {
            viewModel.unauthorized.setValue("401");
            viewModel.busy.set(true);
        } else {
            // For statuses other than 200 and 401 this branch only reports the error and does not
            // set failure, unlike in ChangePasswordCallback.
            viewModel.busy.set(true);
            viewModel.reportError(call.request().url().toString(), response.raw().message(),String.valueOf(response.raw().code()));

        }
    }

    @Override
    public void onFailure(retrofit2.Call<Response<JsonElement>> call, Throwable t) {

        viewModel.hideProgress();

        viewModel.reportError(call.request().url().toString(),t.getMessage(),"");
        t.printStackTrace();
        viewModel.failure.setValue("fail");
    }
}
