package driver.login.viewmodel;

import com.ixletix.tbsdriver.data.Response;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.model.User;

import m.a0;

public class SessionCallback implements m.f_2<Response<User>> {

    public final SessionViewModel viewModel;

    public SessionCallback(SessionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(m.d_2<Response<User>> call, a0<Response<User>> response) {
        viewModel.hideProgress();
        int code = response.a.p;

        // This follows LoginCallback's order: the user is saved first, then the login flag, and
        // only when getSuccess() is 1.
        if (code == 200) {
            if (response.b.getSuccess() == 1) {
                viewModel.user.i(response.b.getResult());
                AppPreference.getInstance(viewModel.application)
                        .saveUser(viewModel.user.d());
                AppPreference.getInstance(viewModel.application)
                        .saveBoolean(AppPreferenceKey.PREF_IS_LOGIN, true);
            } else {
                // A rejected session shows the server message, unlike LoginCallback's fixed label.
                viewModel.message.j(response.b.getMessage());
            }
        } else if (code == 401) {
            viewModel.unauthorized.i("401");
            viewModel.busy.j(true);
        } else {
            viewModel.busy.j(true);
        }
    }

    @Override
    public void b(m.d_2<Response<User>> call, Throwable t) {
        viewModel.hideProgress();
        t.printStackTrace();
        viewModel.failure.i("fail");
    }
}
