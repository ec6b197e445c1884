package driver.login.viewmodel;

import com.ixletix.tbsdriver.data.Response;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.model.User;

import m.a0;

public class LoginCallback implements m.f_2<Response<User>> {

    public final LoginViewModel viewModel;

    public LoginCallback(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(m.d_2<Response<User>> call, a0<Response<User>> response) {
        viewModel.hideProgress();

        int code = response.a.p;

        if (code == 200) {
            if (response.b.getSuccess() == 1) {
                // saveUser takes its value from viewModel.user, so this call must stay before it.
                // The login flag is saved only after the user, and only when getSuccess() is 1.
                viewModel.user.i(response.b.getResult());

                AppPreference.getInstance(viewModel.application)
                        .saveUser(viewModel.user.d());
                AppPreference.getInstance(viewModel.application)
                        .saveBoolean(AppPreferenceKey.PREF_IS_LOGIN, true);
            } else {
                // A rejected login shows the lbl_dr_login_fail label, not the server message.
                viewModel.message.j(f.c.a.c.a.M(viewModel.application, "", "lbl_dr_login_fail"));
            }
        } else if (code == 401) {
            viewModel.unauthorized.i("401");
            viewModel.busy.j(true);
        } else {
            // Only this branch reports, with the status as text; 401 is not reported.
            viewModel.busy.j(true);
            viewModel.reportError(call.b().b.j, response.a.o,String.valueOf(response.a.p));

        }
    }

    @Override
    public void b(m.d_2<Response<User>> call, Throwable t) {
        viewModel.hideProgress();
        viewModel.reportError(call.b().b.j,t.getMessage(),"");

        viewModel.failure.i("fail");
        // Transport failures show the same label as a rejected login, after reporting with an
        // empty code string.
        viewModel.message.j(f.c.a.c.a.M(viewModel.application, "", "lbl_dr_login_fail"));
        t.printStackTrace();
    }
}
