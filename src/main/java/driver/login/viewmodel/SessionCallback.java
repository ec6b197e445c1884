/*
 * Handles a response that returns a User for a SessionViewModel, hiding the progress indicator and
 * then branching on the status code. A 200 with success 1 publishes the User and saves it together
 * with the logged-in flag. A 200 with any other success value posts the server's own message. A
 * 401 sets unauthorized, and any other status or a transport failure sets failure without calling
 * reportError.
 */
package driver.login.viewmodel;

import com.ixletix.tbsdriver.data.Response;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.model.User;


public class SessionCallback implements retrofit2.Callback<Response<User>> {

    public final SessionViewModel viewModel;

    public SessionCallback(SessionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(retrofit2.Call<Response<User>> call, retrofit2.Response<Response<User>> response) {
        viewModel.hideProgress();
        int code = response.raw().code();

        if (code == 200) {
            if (response.body().getSuccess() == 1) {
                // Set at once because saveUser on the next line reads it back through getValue, so
                // this order must stay.
                viewModel.user.setValue(response.body().getResult());
                AppPreference.getInstance(viewModel.context)
                        .saveUser(viewModel.user.getValue());
                AppPreference.getInstance(viewModel.context)
                        .saveBoolean(AppPreferenceKey.PREF_IS_LOGIN, true);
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
    public void onFailure(retrofit2.Call<Response<User>> call, Throwable t) {
        viewModel.hideProgress();
        t.printStackTrace();
        viewModel.failure.setValue("fail");
    }
}
