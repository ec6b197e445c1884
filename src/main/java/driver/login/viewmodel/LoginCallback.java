/*
 * Handles the login response for a LoginViewModel. On status 200 with success 1 it publishes the
 * User, then saves that same User and a logged-in flag through AppPreference. A 200 with any other
 * success value posts the lbl_dr_login_fail label, and a 401 sets unauthorized. Other statuses go
 * to reportError. A transport failure reports the error, sets failure and posts the same label.
 */
package driver.login.viewmodel;

import com.ixletix.tbsdriver.data.Response;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.model.User;
import common.binding.BindingAdapters;


public class LoginCallback implements retrofit2.Callback<Response<User>> {

    public final LoginViewModel viewModel;

    public LoginCallback(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(retrofit2.Call<Response<User>> call, retrofit2.Response<Response<User>> response) {
        viewModel.hideProgress();

        int code = response.raw().code();

        if (code == 200) {
            if (response.body().getSuccess() == 1) {
                // Must come before saveUser, which reads the User back through getValue. setValue
                // updates the value at once, so the saved User is the one just received. Using
                // postValue here would update later, and the save would pick up the previous
                // value.
                viewModel.user.setValue(response.body().getResult());

                AppPreference.getInstance(viewModel.context)
                        .saveUser(viewModel.user.getValue());
                AppPreference.getInstance(viewModel.context)
                        .saveBoolean(AppPreferenceKey.PREF_IS_LOGIN, true);
            } else {
                viewModel.message.postValue(BindingAdapters.getLabel(viewModel.context, "", "lbl_dr_login_fail"));
            }
        } else if (code == 401) {
            viewModel.unauthorized.setValue("401");
            viewModel.busy.set(true);
        } else {
            viewModel.busy.set(true);
            viewModel.reportError(call.request().url().toString(), response.raw().message(),String.valueOf(response.raw().code()));

        }
    }

    @Override
    public void onFailure(retrofit2.Call<Response<User>> call, Throwable t) {
        viewModel.hideProgress();
        viewModel.reportError(call.request().url().toString(),t.getMessage(),"");

        viewModel.failure.setValue("fail");
        // Unlike the other non-200 branch, a transport failure also shows the login-failure label
        // to the user.
        viewModel.message.postValue(BindingAdapters.getLabel(viewModel.context, "", "lbl_dr_login_fail"));
        t.printStackTrace();
    }
}
