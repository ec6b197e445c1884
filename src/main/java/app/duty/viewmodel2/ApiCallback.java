package app.duty.viewmodel2;

import com.ixletix.tbsdriver.data.Response;

import f.c.c.o;

import m.a0;

/**
 * Shared response handler for TripViewModel calls. hideProgress always runs first, whatever the
 * outcome.
 */
public class ApiCallback implements m.f_2<Response<o>> {
    public final TripViewModel viewModel;

    public ApiCallback(TripViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(m.d_2<Response<o>> call, a0<Response<o>> response) {
        viewModel.hideProgress();

        int code = response.a.p;
        if (code == 200) {
            Response<o> model = response.b;
            if (model.getSuccess() == 1) {
                viewModel.successMessage.i("success");
            }
        } else if (code == 401) {
            // busy becomes true on 401 and on other status codes, but not on success or on a
            // Throwable.
            viewModel.unauthorizedMessage.i("401");
            viewModel.busy.j(true);
        } else {
            viewModel.busy.j(true);
            viewModel.reportError(call.b().b.j, response.a.o, String.valueOf(response.a.p));
        }
    }

    @Override
    public void b(m.d_2<Response<o>> call, Throwable t) {
        viewModel.hideProgress();
        viewModel.reportError(call.b().b.j, t.getMessage(), "");
        viewModel.failMessage.i("fail");
    }
}
