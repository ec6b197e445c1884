package app.bus.routes;

import com.ixletix.tbsdriver.data.Response;
import com.ixletix.tbsdriver.model.AddSaveRouteModel;

import m.a0;
import m.d_2;
import m.f_2;

/**
 * Handles the save-route reply for the row at position, captured when the call was made.
 */
public class SaveRouteCallback implements f_2<Response<AddSaveRouteModel>> {

    public final BusRouteViewModel viewModel;
    public final int position;

    public SaveRouteCallback(BusRouteViewModel viewModel, int position) {
        this.viewModel = viewModel;
        this.position = position;
    }

    @Override
    public void a(d_2<Response<AddSaveRouteModel>> call, a0<Response<AddSaveRouteModel>> response) {
        viewModel.hideProgress();
        switch (response.a.p) {
            case 200:
                if (response.b.getSuccess() == 1) {
                    // savedRouteId is set before selectedPosition; keep this order if observers of
                    // the position read the id.
                    viewModel.savedRouteId.j(response.b.getResult().getnSavedRoutesId());
                    viewModel.selectedPosition.i(this.position);
                } else {
                    viewModel.hideProgress();
                }
                break;
            case 401:
                viewModel.authError.i("401");
                viewModel.busy.j(true);

                break;
            default:
                // Any status other than 200 or 401 sets busy with no message.
                viewModel.busy.j(true);
        }
    }

    @Override
    public void b(d_2<Response<AddSaveRouteModel>> call, Throwable t) {
        viewModel.hideProgress();
        t.printStackTrace();
        viewModel.errorMessage.i("fail");
    }
}
