package driver.login.viewmodel;

import com.ixletix.tbsdriver.data.Response;

import f.c.c.o;

import m.a0;

public class ChangePasswordCallback implements m.f_2<Response<o>> {
    public final ChangePasswordViewModel viewModel;

    public ChangePasswordCallback(ChangePasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(m.d_2<Response<o>> call, a0<Response<o>> response) {

        viewModel.hideProgress();

        // Only status 200 counts as a completed call. The server message is shown whether or not
        // getSuccess() is 1, but changeStatus gets "change" only on success.
        int code = response.a.p;
        if (code == 200) {
            if (response.b.getSuccess() == 1) {
                viewModel.message.j(response.b.getMessage());
                viewModel.changeStatus.i("change");
            } else {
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
    public void b(m.d_2<Response<o>> call, Throwable t) {
        viewModel.hideProgress();
        viewModel.failure.i("fail");
    }
}
