package app.directions.viewmodel;

import com.ixletix.tbsdriver.data.Response;

import app.transit.stops.StopPage;

import m.a0;
import m.d_2;
import m.f_2;

import static java.net.HttpURLConnection.HTTP_OK;
import static java.net.HttpURLConnection.HTTP_UNAUTHORIZED;

/**
 * Delivers the stops of a route into {@link GeometryViewModel#geometryStops}.
 */
public class GeometryCallback implements f_2<Response<StopPage>> {

    /**
     * The model whose fields this callback fills. It writes them directly rather than through
     * methods.
     */
    public final GeometryViewModel viewModel;

    public GeometryCallback(GeometryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(d_2<Response<StopPage>> call, a0<Response<StopPage>> response) {
        // Progress is hidden first, for every status.
        viewModel.hideProgress();
        if (response.a.p == HTTP_OK) {
            if (response.b.getSuccess() == 1) {
                // Only getResult().getData() is posted; the page wrapper itself is not kept.
                viewModel.geometryStops.i(response.b.getResult().getData());
                viewModel.busy.j(false);
            } else {
                viewModel.busy.j(true);
            }
        } else if (response.a.p == HTTP_UNAUTHORIZED) {
            viewModel.errorCode.i("401");
            viewModel.busy.j(true);
        } else {
            viewModel.busy.j(true);
            viewModel.reportError(call.b().b.j, response.a.o, String.valueOf(response.a.p));
        }
    }

    @Override
    public void b(d_2<Response<StopPage>> call, Throwable t) {
        viewModel.reportError(call.b().b.j, t.getMessage(), "");
        t.printStackTrace();
    }
}
