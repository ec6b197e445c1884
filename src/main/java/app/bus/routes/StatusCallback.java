package app.bus.routes;

import com.ixletix.tbsdriver.data.Response;

import f.c.c.o;

import m.a0;
import m.d_2;
import m.f_2;

/**
 * Handles a status-change reply; the body is read only for getSuccess().
 */
public class StatusCallback implements f_2<Response<o>> {
    public final BusRouteViewModel viewModel;
    public final int position;

    public StatusCallback(BusRouteViewModel viewModel, int position) {
        this.viewModel = viewModel;
        this.position = position;
    }

    @Override
    public void a(d_2<Response<o>> call, a0<Response<o>> response) {
        viewModel.hideProgress();
        switch (response.a.p) {
            case 200:
                if (response.b.getSuccess() == 1) {
                    // selectedId receives the row position captured at construction, not an id
                    // from the response.
                    viewModel.selectedId.i(position);
                } else {
                    viewModel.busy.j(true);
                    viewModel.hideProgress();
                }
                break;
            case 401:
                viewModel.authError.i("401");
                viewModel.busy.j(true);

                break;
            default:
                viewModel.busy.j(true);
        }
    }

    @Override
    public void b(d_2<Response<o>> call, Throwable t) {
        t.printStackTrace();
        viewModel.errorMessage.i("fail");
    }
}
