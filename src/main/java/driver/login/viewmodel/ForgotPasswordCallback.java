package driver.login.viewmodel;

import com.ixletix.tbsdriver.data.Response;

import f.c.c.o;

import m.a0;

public class ForgotPasswordCallback implements m.f_2<Response<o>> {
    public final ForgotPasswordViewModel viewModel;

    public ForgotPasswordCallback(ForgotPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(m.d_2<Response<o>> call, a0<Response<o>> response) {
        viewModel.hideProgress();

        int code = response.a.p;

        if (code == 200) {
            if (response.b.getSuccess() == 1) {
                viewModel.message.j(response.b.getMessage());
                viewModel.resetSent.i("sent");
            } else {
                // A rejected request shows the lbl_forgot_fail label instead of the server
                // message.
                viewModel.message.j(f.c.a.c.a.M(viewModel.application, "", "lbl_forgot_fail"));
            }
        } else if (code == 401) {
            viewModel.unauthorized.i("401");
            viewModel.busy.j(true);
        } else {
            viewModel.busy.j(true);
            viewModel.reportError(call.b().b.j, response.a.o,String.valueOf(response.a.p));

        }
    }

    @Override
    public void b(m.d_2<Response<o>> call, Throwable t) {

        viewModel.hideProgress();

        // A transport failure has no HTTP status, so the code argument is an empty string.
        viewModel.reportError(call.b().b.j,t.getMessage(),"");
        t.printStackTrace();
        viewModel.failure.i("fail");
    }
}
