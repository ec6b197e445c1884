/*
 * Retrofit callback for the profile save, which writes the outcome into the ProfileEditViewModel
 * it holds. It branches on HTTP status the same way the photo upload does: 200 reads the body, 401
 * flags unauthorized, any other code is reported, and a transport failure sets failure to "fail".
 */
package app.profile.viewmodel;

import com.ixletix.tbsdriver.data.Response;

import com.google.gson.JsonElement;

/**
 * Handles the reply to a profile edit. The server message is shown either way; updateStatus gets
 * "success" only when getSuccess() is 1.
 */
public class UpdateProfileCallback implements retrofit2.Callback<Response<JsonElement>> {
    public final ProfileEditViewModel viewModel;

    public UpdateProfileCallback(ProfileEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(retrofit2.Call<Response<JsonElement>> call, retrofit2.Response<Response<JsonElement>> response) {
        viewModel.hideProgress();
        int code = response.raw().code();
        if (code == 200) {
            // Posted before the success check, so a refusal's message reaches the toast as well.
            viewModel.message.postValue(response.body().getMessage());
            if (response.body().getSuccess() == 1) {
                viewModel.updateStatus.setValue("success");
            }
        } else if (code == 401) {
            // No error report for 401; the screen's observer handles the session.
            viewModel.unauthorized.setValue("401");
            viewModel.busy.set(true);
        } else {
            viewModel.busy.set(true);
            viewModel.reportError(call.request().url().toString(), response.raw().message(), String.valueOf(code));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<Response<JsonElement>> call, Throwable t) {
        viewModel.hideProgress();
        // Empty code because the call never got an HTTP status.
        viewModel.reportError(call.request().url().toString(), t.getMessage(), "");
        viewModel.failure.setValue("fail");
    }
}
